/*
 * Looks up the title view and the VIP list by id, casts them and stores them in the activity's
 * fields. It throws if either id is missing, and unbind clears both references.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class UserVipActivity$$ViewBinder<T extends UserVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.vip_list, "field 'vipList'");
    target.vipList = finder.castView(view, R.id.vip_list, "field 'vipList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.vipList = null;
  }
}
