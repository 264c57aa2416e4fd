/*
 * Connects the forum screen's search box, tab indicator, ViewPager and add button to the target's
 * fields. It also routes debounced clicks on the add button to `onViewClicked()`. Each view is
 * required, and unbind sets all four fields back to null.
 */
package com.lc.working.user.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.magicindicator.MagicIndicator;

public class UserForumFragment$$ViewBinder<T extends com.lc.working.user.fragment.UserForumFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forum_edit, "field 'forumEdit'");
    target.forumEdit = finder.castView(view, R.id.forum_edit, "field 'forumEdit'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    // One lookup serves both the `addForum` field and the click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.add_forum, "field 'addForum' and method 'onViewClicked'");
    target.addForum = finder.castView(view, R.id.add_forum, "field 'addForum'");
    // `DebouncingOnClickListener` drops clicks that come too close together, so rapid taps open
    // `AddForumActivity` only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.forumEdit = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.addForum = null;
  }
}
