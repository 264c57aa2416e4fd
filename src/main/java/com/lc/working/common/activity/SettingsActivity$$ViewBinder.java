/*
 * Connects the settings screen's views to the fields of a SettingsActivity and sends taps on eight
 * of them to its single onViewClicked(View) handler. bind looks up each id in source through the
 * finder, casts the view and stores it on the target. For each clickable row it adds a
 * DebouncingOnClickListener that forwards the tapped view. unbind nulls all eleven fields. bind
 * needs the layout to be in place first, because findRequiredView throws when an id is not found.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class SettingsActivity$$ViewBinder<T extends com.lc.working.common.activity.SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup; each listener captures target rather than view,
    // so reusing it does not change which handler a row calls.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The description names both the field and the method, so a failed lookup reports which
    // binding it was for.
    view = finder.findRequiredView(source, R.id.modify_password, "field 'modifyPassword' and method 'onViewClicked'");
    target.modifyPassword = finder.castView(view, R.id.modify_password, "field 'modifyPassword'");
    // The debouncing listener ignores a second click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap fires the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The tapped view is passed on so onViewClicked can switch on its id; all eight rows
          // share this one handler.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.modify_pay_pass, "field 'modifyPayPass' and method 'onViewClicked'");
    target.modifyPayPass = finder.castView(view, R.id.modify_pay_pass, "field 'modifyPayPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onViewClicked'");
    target.changePhone = finder.castView(view, R.id.change_phone, "field 'changePhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // cacheText and versionText only display values, so they get no listener.
    view = finder.findRequiredView(source, R.id.cache_text, "field 'cacheText'");
    target.cacheText = finder.castView(view, R.id.cache_text, "field 'cacheText'");
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = finder.castView(view, R.id.clear_cache, "field 'clearCache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_update, "field 'checkUpdate' and method 'onViewClicked'");
    target.checkUpdate = finder.castView(view, R.id.check_update, "field 'checkUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_center, "field 'helpCenter' and method 'onViewClicked'");
    target.helpCenter = finder.castView(view, R.id.help_center, "field 'helpCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = finder.castView(view, R.id.exit_login, "field 'exitLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.version_text, "field 'versionText'");
    target.versionText = finder.castView(view, R.id.version_text, "field 'versionText'");
    view = finder.findRequiredView(source, R.id.live_msg, "field 'liveMsg' and method 'onViewClicked'");
    target.liveMsg = finder.castView(view, R.id.live_msg, "field 'liveMsg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in bind are not removed from the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.modifyPassword = null;
    target.modifyPayPass = null;
    target.changePhone = null;
    target.cacheText = null;
    target.clearCache = null;
    target.checkUpdate = null;
    target.helpCenter = null;
    target.exitLogin = null;
    target.versionText = null;
    target.liveMsg = null;
  }
}
