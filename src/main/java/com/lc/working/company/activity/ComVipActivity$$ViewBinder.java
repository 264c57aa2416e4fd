/*
 * Generated ButterKnife binder that looks up the title bar and the VIP list in the source view by
 * id, casts each one and stores it in ComVipActivity's fields; unbind clears both references.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComVipActivity$$ViewBinder<T extends ComVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.vip_list, "field 'vipList'");
    target.vipList = finder.castView(view, R.id.vip_list, "field 'vipList'");
  }

  /**
   * Only nulls the two fields and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.vipList = null;
  }
}
