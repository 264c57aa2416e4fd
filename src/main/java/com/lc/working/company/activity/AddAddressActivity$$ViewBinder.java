/*
 * Wires AddAddressActivity's view fields to the views of its layout and releases them again. bind
 * looks up each view by id, casts it into the matching field of the target, and attaches a
 * debouncing click listener to the map row that forwards to target.onViewClicked. unbind nulls the
 * same four fields. bind must run before any of these fields is read.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when an id is missing from the layout, instead of leaving a
    // null field to fail later.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // The map row is both a field and a click source, so the same view gets its listener right
    // after the cast.
    view = finder.findRequiredView(source, R.id.map_linearlayout, "field 'mapLinearlayout' and method 'onViewClicked'");
    target.mapLinearlayout = finder.castView(view, R.id.map_linearlayout, "field 'mapLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_textview, "field 'mapTextview'");
    target.mapTextview = finder.castView(view, R.id.map_textview, "field 'mapTextview'");
    view = finder.findRequiredView(source, R.id.detail_edittext, "field 'detailEdittext'");
    target. detailEdittext = finder.castView(view, R.id.detail_edittext, "field 'detailEdittext'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    // Clearing the fields stops the activity from holding views after it is unbound.
    target.mapLinearlayout = null;
    target.mapTextview = null;
    target. detailEdittext = null;
  }
}
