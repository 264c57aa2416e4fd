/*
 * Connects PrivacySettingActivity's view fields to its layout. bind looks up each required view by
 * resource id, casts it to the field's type and stores it on the target. It also gives the resume
 * row and the blocked-company row a click listener that forwards to onViewClicked. unbind nulls
 * the same six fields so the activity stops holding the views. Every lookup is required, so bind
 * must run after setContentView has inflated a layout containing all six ids.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class PrivacySettingActivity$$ViewBinder<T extends com.lc.working.user.activity.PrivacySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.resume_set_text, "field 'resumeSetText'");
    target.resumeSetText = finder.castView(view, R.id.resume_set_text, "field 'resumeSetText'");
    // This view is both a field and a click target, so it is cast and also gets a listener; the
    // description names both so a missing-id error says which binding failed.
    view = finder.findRequiredView(source, R.id.resume_set, "field 'resumeSet' and method 'onViewClicked'");
    target.resumeSet = finder.castView(view, R.id.resume_set, "field 'resumeSet'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap opens one dialog
    // rather than two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shield_com_text, "field 'shieldComText'");
    target.shieldComText = finder.castView(view, R.id.shield_com_text, "field 'shieldComText'");
    view = finder.findRequiredView(source, R.id.shield_com, "field 'shieldCom' and method 'onViewClicked'");
    target.shieldCom = finder.castView(view, R.id.shield_com, "field 'shieldCom'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shield_list, "field 'shieldList'");
    target.shieldList = finder.castView(view, R.id.shield_list, "field 'shieldList'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.resumeSetText = null;
    target.resumeSet = null;
    target.shieldComText = null;
    target.shieldCom = null;
    target.shieldList = null;
  }
}
