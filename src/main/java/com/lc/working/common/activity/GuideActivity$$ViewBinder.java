/*
 * Binds GuideActivity's single guide view by resource id in bind and clears that field in unbind;
 * the lookup is required, so the layout must contain the id.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide, "field 'guide'");
    target.guide = finder.castView(view, R.id.guide, "field 'guide'");
  }

  @Override
  public void unbind(T target) {
    target.guide = null;
  }
}
