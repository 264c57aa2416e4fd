/*
 * Binds EditActivity's views for ButterKnife. bind looks up the title view, the edit text and the
 * clean icon in source by id, casts each one and stores it in the target's field, then gives the
 * clean icon a debounced click listener that calls the target's onViewClicked. unbind nulls the
 * same three fields.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class EditActivity$$ViewBinder<T extends EditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = finder.castView(view, R.id.clean, "field 'clean'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap runs the clear
    // action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.editText = null;
    target.clean = null;
  }
}
