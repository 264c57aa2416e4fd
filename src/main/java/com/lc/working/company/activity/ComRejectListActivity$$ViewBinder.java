/*
 * Looks up four views of a ComRejectListActivity by resource id, casts each to its field's type
 * and stores it in the target, then clears those fields on unbind. bind must run after the
 * activity's layout is in place, because every lookup is required and fails when the id is not
 * found.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComRejectListActivity$$ViewBinder<T extends ComRejectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  /**
   * Nulling every field drops the activity's references to its views once they are unbound.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.textView = null;
    target.moneyText = null;
    target.recyclerView = null;
  }
}
