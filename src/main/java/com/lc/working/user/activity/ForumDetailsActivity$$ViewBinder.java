/*
 * Binds the nine views of the question details layout into the activity's fields and makes the
 * write-answer row call onViewClicked; unbind resets the same nine fields to null.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ForumDetailsActivity$$ViewBinder<T extends ForumDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from the inflated layout, and the quoted field name
    // appears in that error, so a renamed or removed id fails when the screen opens rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.forum_title, "field 'forumTitle'");
    target.forumTitle = finder.castView(view, R.id.forum_title, "field 'forumTitle'");
    view = finder.findRequiredView(source, R.id.forum_text, "field 'forumText'");
    target.forumText = finder.castView(view, R.id.forum_text, "field 'forumText'");
    view = finder.findRequiredView(source, R.id.detail_layout, "field 'detailLayout'");
    target.detailLayout = finder.castView(view, R.id.detail_layout, "field 'detailLayout'");
    view = finder.findRequiredView(source, R.id.answer_num, "field 'answerNum'");
    target.answerNum = finder.castView(view, R.id.answer_num, "field 'answerNum'");
    // This row is the only view here with a click handler, and that handler takes no view argument
    // because it has just one source.
    view = finder.findRequiredView(source, R.id.xie_layout, "field 'xieLayout' and method 'onViewClicked'");
    target.xieLayout = finder.castView(view, R.id.xie_layout, "field 'xieLayout'");
    // Debouncing drops a second tap that comes before the first is handled, so one tap opens one
    // answer screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
              public void doClick(android.view.View p0) {
              target.onViewClicked();
            }
          });
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.comment_list, "field 'commentList'");
  }

  @Override
  public void unbind(T target) {
    // This list must match the fields assigned in bind, so that none keeps a reference to the old
    // view tree.
    target.titleView = null;
    target.userAvatar = null;
    target.userName = null;
    target.forumTitle = null;
    target.forumText = null;
    target.detailLayout = null;
    target.answerNum = null;
    target.xieLayout = null;
    target.commentList = null;
  }
}
