/*
 * Connects CompanySearchResultActivity to its layout. bind looks up fifteen required views by ID,
 * stores each in the matching target field, and attaches a click listener to the seven filter and
 * navigation views; every listener forwards to target.onViewClicked. unbind nulls all fields set
 * in bind, so views must not be used from the activity after it.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CompanySearchResultActivity$$ViewBinder<T extends CompanySearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description when the ID is missing from the
    // layout, so every one of these views is mandatory.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // Seven views get this debounced listener, matching the IDs listed in the activity's @OnClick;
    // all route into the single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_city, "field 'locationCity' and method 'onViewClicked'");
    target.locationCity = finder.castView(view, R.id.location_city, "field 'locationCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box here is bound for display only, with no listener.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.all_industry, "field 'allIndustry' and method 'onViewClicked'");
    target.allIndustry = finder.castView(view, R.id.all_industry, "field 'allIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_scope, "field 'priceScope' and method 'onViewClicked'");
    target.priceScope = finder.castView(view, R.id.price_scope, "field 'priceScope'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.else_ask, "field 'elseAsk' and method 'onViewClicked'");
    target.elseAsk = finder.castView(view, R.id.else_ask, "field 'elseAsk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_time, "field 'refreshTime' and method 'onViewClicked'");
    target.refreshTime = finder.castView(view, R.id.refresh_time, "field 'refreshTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_view, "field 'showView'");
    // showView is a plain View field, so the found view is stored without a cast; the activity
    // passes it to every popup's show.
    target.showView = view;
    view = finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
    target.resultList = finder.castView(view, R.id.result_list, "field 'resultList'");
    view = finder.findRequiredView(source, R.id.path_text, "field 'pathText'");
    target.pathText = finder.castView(view, R.id.path_text, "field 'pathText'");
    // The view with ID path fills the field pathLayout and receives the clicks, while path_text
    // only shows the chosen label.
    view = finder.findRequiredView(source, R.id.path, "field 'pathLayout' and method 'onViewClicked'");
    target.pathLayout = finder.castView(view, R.id.path, "field 'pathLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text labels get no listener; taps land on their container layouts bound above.
    view = finder.findRequiredView(source, R.id.all_industry_text, "field 'allIndustryText'");
    target.allIndustryText = finder.castView(view, R.id.all_industry_text, "field 'allIndustryText'");
    view = finder.findRequiredView(source, R.id.price_scope_text, "field 'priceScopeText'");
    target.priceScopeText = finder.castView(view, R.id.price_scope_text, "field 'priceScopeText'");
    view = finder.findRequiredView(source, R.id.else_ask_text, "field 'elseAskText'");
    target.elseAskText = finder.castView(view, R.id.else_ask_text, "field 'elseAskText'");
    view = finder.findRequiredView(source, R.id.refresh_time_text, "field 'refreshTimeText'");
    target.refreshTimeText = finder.castView(view, R.id.refresh_time_text, "field 'refreshTimeText'");
  }

  @Override
  public void unbind(T target) {
    // Clears all fifteen fields set in bind, including showView.
    target.finish = null;
    target.locationCity = null;
    target.searchEdit = null;
    target.allIndustry = null;
    target.priceScope = null;
    target.elseAsk = null;
    target.refreshTime = null;
    target.showView = null;
    target.resultList = null;
    target.pathText = null;
    target.pathLayout = null;
    target.allIndustryText = null;
    target.priceScopeText = null;
    target.elseAskText = null;
    target.refreshTimeText = null;
  }
}
