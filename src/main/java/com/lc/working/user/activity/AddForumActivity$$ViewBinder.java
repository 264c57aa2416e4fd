/*
 * Binds the add-post screen's eight view fields from the inflated layout and routes clicks on four
 * of them to the activity's single onViewClicked(View) handler. bind() must run before the
 * activity touches any field, and unbind() clears the fields afterwards. Each lookup uses
 * findRequiredView, so a layout missing one of these ids fails at bind time and not later with a
 * null field.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;

public class AddForumActivity$$ViewBinder<T extends AddForumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which guards the
    // send button against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four clickable views share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.type_select, "field 'typeSelect' and method 'onViewClicked'");
    target.typeSelect = finder.castView(view, R.id.type_select, "field 'typeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anonymous_check, "field 'anonymousCheck' and method 'onViewClicked'");
    target.anonymousCheck = finder.castView(view, R.id.anonymous_check, "field 'anonymousCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_layout, "field 'checkLayout' and method 'onViewClicked'");
    target.checkLayout = finder.castView(view, R.id.check_layout, "field 'checkLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.typeText = null;
    target.titleText = null;
    target.contentText = null;
    target.sendBtn = null;
    target.typeSelect = null;
    target.anonymousCheck = null;
    target.checkLayout = null;
  }
}
