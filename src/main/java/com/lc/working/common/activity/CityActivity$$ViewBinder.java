/*
 * Finds CityActivity's title bar and its two RecyclerViews in the source by resource id, casts
 * them and assigns them to the target's fields, and unbind clears those three references.
 */
package com.lc.working.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.area_list, "field 'areaList'");
    target.areaList = finder.castView(view, R.id.area_list, "field 'areaList'");
    view = finder.findRequiredView(source, R.id.street_list, "field 'streetList'");
    target.streetList = finder.castView(view, R.id.street_list, "field 'streetList'");
  }

  @Override
  public void unbind(T target) {
    // Sets each of the three fields assigned in bind to null, so the activity no longer holds
    // these views.
    target.titleView = null;
    target.areaList = null;
    target.streetList = null;
  }
}
