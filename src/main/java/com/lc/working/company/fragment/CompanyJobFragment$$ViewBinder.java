/*
 * Connects a company-job fragment to its layout: it looks up every view it needs, stores it in the
 * matching field, and attaches click listeners, then clears those fields again on unbind. The
 * `bind` method finds each id as a required view and casts it where the field has a specific type.
 * For the 13 clickable ids it installs a `DebouncingOnClickListener` that forwards the click to
 * the single `target.onViewClicked`, which then dispatches on the view id. The `unbind` method
 * nulls the same 17 fields that `bind` assigned, so it only makes sense after `bind` has run on
 * the same target.
 */
package com.lc.working.company.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CompanyJobFragment$$ViewBinder<T extends com.lc.working.company.fragment.CompanyJobFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The `source` is the root the `finder` searches, here the fragment's view. `findRequiredView`
   * fails with the quoted description when an id is absent from the layout, so every id below must
   * exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Each listener captures `target` rather than `view`, so
    // reassigning `view` never changes which object receives the clicks.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.company_avatar, "field 'companyAvatar' and method 'onViewClicked'");
    target.companyAvatar = finder.castView(view, R.id.company_avatar, "field 'companyAvatar'");
    // The debouncing listener collapses rapid repeated taps into a single `doClick`, so a double
    // tap starts only one screen or triggers only one refetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through unchanged, because `onViewClicked` chooses its action
        // from `view.getId()`.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.review_doing, "field 'reviewDoing' and method 'onViewClicked'");
    target.reviewDoing = finder.castView(view, R.id.review_doing, "field 'reviewDoing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.review_success, "field 'reviewSuccess' and method 'onViewClicked'");
    target.reviewSuccess = finder.castView(view, R.id.review_success, "field 'reviewSuccess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.review_fail, "field 'reviewFail' and method 'onViewClicked'");
    target.reviewFail = finder.castView(view, R.id.review_fail, "field 'reviewFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The three count badges are bound without a click handler. The fragment's request callback
    // updates their text and visibility.
    view = finder.findRequiredView(source, R.id.review_doing_number, "field 'reviewDoingNumber'");
    target.reviewDoingNumber = finder.castView(view, R.id.review_doing_number, "field 'reviewDoingNumber'");
    view = finder.findRequiredView(source, R.id.review_success_number, "field 'reviewSuccessNumber'");
    target.reviewSuccessNumber = finder.castView(view, R.id.review_success_number, "field 'reviewSuccessNumber'");
    view = finder.findRequiredView(source, R.id.review_fail_number, "field 'reviewFailNumber'");
    target.reviewFailNumber = finder.castView(view, R.id.review_fail_number, "field 'reviewFailNumber'");
    view = finder.findRequiredView(source, R.id.job_full_time, "field 'jobFullTime' and method 'onViewClicked'");
    target.jobFullTime = finder.castView(view, R.id.job_full_time, "field 'jobFullTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_full_time_view, "field 'jobFulltimeView'");
    // No cast is needed here because `jobFulltimeView` is declared as a plain `View`. The same
    // holds for `jobParttimeView` below.
    target.jobFulltimeView = view;
    view = finder.findRequiredView(source, R.id.job_part_time, "field 'jobParttime' and method 'onViewClicked'");
    target.jobParttime = finder.castView(view, R.id.job_part_time, "field 'jobParttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_part_time_view, "field 'jobParttimeView'");
    target.jobParttimeView = view;
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toast_layout, "field 'toastLayout'");
    target.toastLayout = finder.castView(view, R.id.toast_layout, "field 'toastLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    // From here on, the ids are bound only for clicks and assigned to no field, so `unbind` has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bid_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_interview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_tag, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download_resume, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * `unbind` drops the view references so the fragment stops holding the destroyed view hierarchy.
   * The listeners stay on those views and go away with them.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.companyAvatar = null;
    target.companyName = null;
    target.reviewDoing = null;
    target.reviewSuccess = null;
    target.reviewFail = null;
    target.reviewDoingNumber = null;
    target.reviewSuccessNumber = null;
    target.reviewFailNumber = null;
    target.jobFullTime = null;
    target.jobFulltimeView = null;
    target.jobParttime = null;
    target.jobParttimeView = null;
    target.nestedScrollView = null;
    target.listView = null;
    target.toastLayout = null;
    target.mainLayout = null;
  }
}
