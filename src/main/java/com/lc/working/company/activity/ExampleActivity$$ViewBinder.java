/*
 * Finds ExampleActivity's image view and background layout and stores them in its fields. Each
 * lookup is required, so bind fails when an id is missing or a view has a different type. unbind
 * sets both fields back to null.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ExampleActivity$$ViewBinder<T extends ExampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.background = null;
  }
}
