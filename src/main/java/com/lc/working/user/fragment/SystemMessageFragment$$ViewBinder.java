/*
 * Binds the `sys_msg_list` RecyclerView from the fragment's layout into the target's `sysMsgList`
 * field. On unbind it sets that field back to null.
 */
package com.lc.working.user.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class SystemMessageFragment$$ViewBinder<T extends com.lc.working.user.fragment.SystemMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with the quoted description when the id is absent, so the layout
    // must contain `sys_msg_list`.
    view = finder.findRequiredView(source, R.id.sys_msg_list, "field 'sysMsgList'");
    target.sysMsgList = finder.castView(view, R.id.sys_msg_list, "field 'sysMsgList'");
  }

  @Override
  public void unbind(T target) {
    target.sysMsgList = null;
  }
}
