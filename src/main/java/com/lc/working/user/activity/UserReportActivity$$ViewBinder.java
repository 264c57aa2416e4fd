/*
 * Binds UserReportActivity's views for ButterKnife. bind looks up each of 26 view ids in the given
 * source and casts each result into the matching activity field. It also wires 13 of those views
 * to the activity's onViewClicked through debouncing click listeners. unbind sets the same 26
 * fields back to null. bind must run after the layout holding these ids is in place, because every
 * lookup is required.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

/**
 * The type parameter is bounded by UserReportActivity, so the binder can serve that activity or a
 * subclass, writing straight into its package-visible fields.
 */
public class UserReportActivity$$ViewBinder<T extends UserReportActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves every view in turn. finder hides where the lookup happens (the source may be an
   * activity, a view or a dialog). The quoted description only feeds ButterKnife's error message
   * when a required id is absent, so a missing id stops binding at that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener captures target, not view, so
    // reusing it does not change which object a click reaches.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView casts to the field's declared type, here TitleView, and reports a type mismatch
    // using the same id and description.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.report_list, "field 'reportList'");
    target.reportList = finder.castView(view, R.id.report_list, "field 'reportList'");
    view = finder.findRequiredView(source, R.id.step_1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step_1, "field 'step1'");
    view = finder.findRequiredView(source, R.id.reason_text, "field 'reasonText'");
    target.reasonText = finder.castView(view, R.id.reason_text, "field 'reasonText'");
    view = finder.findRequiredView(source, R.id.position_text, "field 'positionText'");
    target.positionText = finder.castView(view, R.id.position_text, "field 'positionText'");
    view = finder.findRequiredView(source, R.id.detail_edit, "field 'detailEdit'");
    target.detailEdit = finder.castView(view, R.id.detail_edit, "field 'detailEdit'");
    view = finder.findRequiredView(source, R.id.step_2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step_2, "field 'step2'");
    // From here on the description names both the field and the click method, because these views
    // also get a click listener.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable it
    // posts after the previous click has run. Two taps handled in the same frame therefore produce
    // a single onViewClicked call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the same onViewClicked, which switches on the clicked view's
        // id to tell the 13 sources apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img5, "field 'img5' and method 'onViewClicked'");
    target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img6, "field 'img6' and method 'onViewClicked'");
    target.img6 = finder.castView(view, R.id.img6, "field 'img6'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The del1 to del6 listeners differ from the img ones only in their id; the activity decides
    // from the id whether to pick an image or remove one.
    view = finder.findRequiredView(source, R.id.del1, "field 'del1' and method 'onViewClicked'");
    target.del1 = finder.castView(view, R.id.del1, "field 'del1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del2, "field 'del2' and method 'onViewClicked'");
    target.del2 = finder.castView(view, R.id.del2, "field 'del2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del3, "field 'del3' and method 'onViewClicked'");
    target.del3 = finder.castView(view, R.id.del3, "field 'del3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del4, "field 'del4' and method 'onViewClicked'");
    target.del4 = finder.castView(view, R.id.del4, "field 'del4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del5, "field 'del5' and method 'onViewClicked'");
    target.del5 = finder.castView(view, R.id.del5, "field 'del5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del6, "field 'del6' and method 'onViewClicked'");
    target.del6 = finder.castView(view, R.id.del6, "field 'del6'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The six layoutN containers are bound without listeners; the activity only toggles their
    // visibility to show filled, empty and hidden image slots.
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.layout3, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.layout3, "field 'layout3'");
    view = finder.findRequiredView(source, R.id.layout4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.layout4, "field 'layout4'");
    view = finder.findRequiredView(source, R.id.layout5, "field 'layout5'");
    target.layout5 = finder.castView(view, R.id.layout5, "field 'layout5'");
    view = finder.findRequiredView(source, R.id.layout6, "field 'layout6'");
    target.layout6 = finder.castView(view, R.id.layout6, "field 'layout6'");
  }

  /**
   * Nulls every field that bind set, in the same order, including those that got listeners. The
   * listeners themselves stay attached to their views and still reference target.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.reportList = null;
    target.step1 = null;
    target.reasonText = null;
    target.positionText = null;
    target.detailEdit = null;
    target.step2 = null;
    target.submit = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.del1 = null;
    target.del2 = null;
    target.del3 = null;
    target.del4 = null;
    target.del5 = null;
    target.del6 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
  }
}
