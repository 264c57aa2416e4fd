/*
 * Binds the major-picker screen's finish row, search box and list from the layout. A click on the
 * finish row goes to the activity's no-argument onViewClicked(). All three views are required, so
 * a missing id fails at bind time. unbind() clears the fields but leaves the listener attached.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ChooseMajorActivity$$ViewBinder<T extends ChooseMajorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View because only one view is wired to it.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.major_list, "field 'majorList'");
    target.majorList = finder.castView(view, R.id.major_list, "field 'majorList'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.searchEdit = null;
    target.majorList = null;
  }
}
