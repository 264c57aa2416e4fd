/*
 * Looks up each view the choose-industry screen needs by resource id, casts it and stores it in
 * the matching activity field. It also attaches click handlers to the three delete icons, which
 * forward to onViewClicked. unbind nulls the same fields, so any field read after it is null.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ChooseBusiness03Activity$$ViewBinder<T extends com.lc.working.common.activity.ChooseBusiness03Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup, and each result is stored in its field before the
    // next lookup overwrites it.
    View view;
    // The quoted text only describes the binding; ButterKnife puts it in the error it raises when
    // a required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.chose_num, "field 'choseNum'");
    target.choseNum = finder.castView(view, R.id.chose_num, "field 'choseNum'");
    view = finder.findRequiredView(source, R.id.chose_text_1, "field 'choseText1'");
    target.choseText1 = finder.castView(view, R.id.chose_text_1, "field 'choseText1'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener below.
    view = finder.findRequiredView(source, R.id.del_1, "field 'del1' and method 'onViewClicked'");
    target.del1 = finder.castView(view, R.id.del_1, "field 'del1'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chose_text_2, "field 'choseText2'");
    target.choseText2 = finder.castView(view, R.id.chose_text_2, "field 'choseText2'");
    // Same pattern as del1; onViewClicked tells the three icons apart by view id.
    view = finder.findRequiredView(source, R.id.del_2, "field 'del2' and method 'onViewClicked'");
    target.del2 = finder.castView(view, R.id.del_2, "field 'del2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chose_text_3, "field 'choseText3'");
    target.choseText3 = finder.castView(view, R.id.chose_text_3, "field 'choseText3'");
    view = finder.findRequiredView(source, R.id.del_3, "field 'del3' and method 'onViewClicked'");
    target.del3 = finder.castView(view, R.id.del_3, "field 'del3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setChoseText shows or hides these three rows according to how many entries are chosen.
    view = finder.findRequiredView(source, R.id.rel_01, "field 'rel01'");
    target.rel01 = finder.castView(view, R.id.rel_01, "field 'rel01'");
    view = finder.findRequiredView(source, R.id.rel_02, "field 'rel02'");
    target.rel02 = finder.castView(view, R.id.rel_02, "field 'rel02'");
    view = finder.findRequiredView(source, R.id.rel_03, "field 'rel03'");
    target.rel03 = finder.castView(view, R.id.rel_03, "field 'rel03'");
    view = finder.findRequiredView(source, R.id.list_01, "field 'list01'");
    target.list01 = finder.castView(view, R.id.list_01, "field 'list01'");
    view = finder.findRequiredView(source, R.id.list_02, "field 'list02'");
    target.list02 = finder.castView(view, R.id.list_02, "field 'list02'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the references to the bound views; the click listeners set in
    // bind stay attached to the views themselves.
    target.titleView = null;
    target.choseNum = null;
    target.choseText1 = null;
    target.del1 = null;
    target.choseText2 = null;
    target.del2 = null;
    target.choseText3 = null;
    target.del3 = null;
    target.rel01 = null;
    target.rel02 = null;
    target.rel03 = null;
    target.list01 = null;
    target.list02 = null;
  }
}
