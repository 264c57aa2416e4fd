/*
 * Binds the title bar, the name, phone and message inputs, the character counter and the send
 * button of a LiveMessageActivity to their fields by id. Clicks on the send button are forwarded
 * to the activity's onViewClicked, and unbind clears the same six fields.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class LiveMessageActivity$$ViewBinder<T extends LiveMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks an id, so every bound
    // view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'textNum'");
    target.textNum = finder.castView(view, R.id.text_num, "field 'textNum'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
    // Debouncing drops a second tap that arrives immediately after the first, which limits
    // duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the old views be collected once the activity is gone; the
    // listener on the send button is left in place.
    target.titleView = null;
    target.nameText = null;
    target.phoneText = null;
    target.contentText = null;
    target.textNum = null;
    target.sendBtn = null;
  }
}
