/*
 * Links the activity's title bar and offer list fields to their views by id when bound, and sets
 * both back to null on unbind.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class SpecialActivityActivity$$ViewBinder<T extends com.lc.working.user.activity.SpecialActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing from the inflated
    // layout, so both views must exist there.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.special_list, "field 'specialList'");
    target.specialList = finder.castView(view, R.id.special_list, "field 'specialList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.specialList = null;
  }
}
