/*
 * Connects CompanyResumeFragment to its inflated layout. bind looks up each required view by id in
 * source, casts it to the field's declared type and stores it on the target, then attaches click
 * listeners to the four tab containers, all of which forward to the fragment's onViewClicked.
 * unbind clears the stored view references. The fragment calls these through ButterKnife.bind in
 * onActivityCreated and ButterKnife.unbind in onDestroyView, so no bound field may be used before
 * bind has run.
 */
package com.lc.working.company.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * T is bounded to the fragment type so the binder can write its package-visible view fields
 * directly.
 */
public class CompanyResumeFragment$$ViewBinder<T extends com.lc.working.company.fragment.CompanyResumeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, and each found view is used right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView checks the found view against the field's type, so a layout that puts a different
    // widget under this id fails here rather than at first use.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.pending_number, "field 'pendingNumber'");
    target.pendingNumber = finder.castView(view, R.id.pending_number, "field 'pendingNumber'");
    view = finder.findRequiredView(source, R.id.pending_textview, "field 'pendingTextview'");
    target.pendingTextview = finder.castView(view, R.id.pending_textview, "field 'pendingTextview'");
    view = finder.findRequiredView(source, R.id.pending_line, "field 'pendingLine'");
    // pendingLine is declared as a plain View, so no cast is needed and the found view is stored
    // as is; the other line fields and the point field work the same way.
    target.pendingLine = view;
    view = finder.findRequiredView(source, R.id.pending_point, "field 'pendingPoint'");
    target.pendingPoint = view;
    view = finder.findRequiredView(source, R.id.interview_number, "field 'interviewNumber'");
    target.interviewNumber = finder.castView(view, R.id.interview_number, "field 'interviewNumber'");
    view = finder.findRequiredView(source, R.id.interview_textview, "field 'interviewTextview'");
    target.interviewTextview = finder.castView(view, R.id.interview_textview, "field 'interviewTextview'");
    view = finder.findRequiredView(source, R.id.interview_line, "field 'interviewLine'");
    target.interviewLine = view;
    view = finder.findRequiredView(source, R.id.unsuited_number, "field 'unsuitedNumber'");
    target.unsuitedNumber = finder.castView(view, R.id.unsuited_number, "field 'unsuitedNumber'");
    view = finder.findRequiredView(source, R.id.unsuited_textview, "field 'unsuitedTextview'");
    target.unsuitedTextview = finder.castView(view, R.id.unsuited_textview, "field 'unsuitedTextview'");
    view = finder.findRequiredView(source, R.id.unsuited_line, "field 'unsuitedLine'");
    target.unsuitedLine = view;
    view = finder.findRequiredView(source, R.id.download_number, "field 'downloadNumber'");
    target.downloadNumber = finder.castView(view, R.id.download_number, "field 'downloadNumber'");
    view = finder.findRequiredView(source, R.id.download_textview, "field 'downloadTextview'");
    target.downloadTextview = finder.castView(view, R.id.download_textview, "field 'downloadTextview'");
    view = finder.findRequiredView(source, R.id.download_line, "field 'downloadLine'");
    target.downloadLine = view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toast_layout, "field 'toastLayout'");
    target.toastLayout = finder.castView(view, R.id.toast_layout, "field 'toastLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    // The four tab containers are looked up only to receive a listener and are not kept in fields.
    // All four route to one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.pending, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap causes one tab change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.interview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unsuited, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seventeen fields assigned in bind are cleared; the click listeners stay attached to
    // their views.
    target.titleView = null;
    target.pendingNumber = null;
    target.pendingTextview = null;
    target.pendingLine = null;
    target.pendingPoint = null;
    target.interviewNumber = null;
    target.interviewTextview = null;
    target.interviewLine = null;
    target.unsuitedNumber = null;
    target.unsuitedTextview = null;
    target.unsuitedLine = null;
    target.downloadNumber = null;
    target.downloadTextview = null;
    target.downloadLine = null;
    target.listView = null;
    target.toastLayout = null;
    target.mainLayout = null;
  }
}
