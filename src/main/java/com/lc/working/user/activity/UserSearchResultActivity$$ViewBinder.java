/*
 * Connects the views of the job search results screen to the matching fields of
 * UserSearchResultActivity and sends their clicks back to that activity. bind finds each required
 * view in source by id, casts it to the field's declared type and stores it. Where the view also
 * triggers the shared click handler, bind attaches a debouncing listener that calls
 * target.onViewClicked. unbind sets the same 23 fields back to null. The activity calls
 * ButterKnife.bind right after setContentView, so bind runs before any of these fields are read.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * Generic over T, so one binder serves UserSearchResultActivity and any subclass of it.
 * ButterKnife finds this class by the target class name plus the $$ViewBinder suffix.
 */
public class UserSearchResultActivity$$ViewBinder<T extends com.lc.working.user.activity.UserSearchResultActivity> implements ViewBinder<T> {
  /**
   * Binds one view at a time, in a fixed order, reusing the local view variable. If an id is
   * missing or a view has the wrong type, binding stops with an exception whose message includes
   * the quoted description. Any views after the failing one stay unbound.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is not in source, so code that
    // runs after bind can use these fields without null checks.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // castView casts to the field's declared type, here LinearLayout. If the layout uses a
    // different widget class, the cast fails with an error that names the field.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // being handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which chooses the action by
        // switching on the view id. A newly wired view also needs its own case in that switch.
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
    // The search field gets no click listener here. The activity attaches an editor-action
    // listener to it in its own setup.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.batch_send, "field 'batchSend' and method 'onViewClicked'");
    target.batchSend = finder.castView(view, R.id.batch_send, "field 'batchSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.job_address, "field 'jobAddress' and method 'onViewClicked'");
    target.jobAddress = finder.castView(view, R.id.job_address, "field 'jobAddress'");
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
    // showView is stored without castView because its field is declared as a plain View. The
    // activity only uses it as the first argument to the pop-up show calls.
    view = finder.findRequiredView(source, R.id.show_view, "field 'showView'");
    target.showView = view;
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
    target.resultList = finder.castView(view, R.id.result_list, "field 'resultList'");
    view = finder.findRequiredView(source, R.id.chose_all, "field 'choseAll' and method 'onViewClicked'");
    target.choseAll = finder.castView(view, R.id.chose_all, "field 'choseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.could_chose, "field 'couldChose'");
    target.couldChose = finder.castView(view, R.id.could_chose, "field 'couldChose'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_refresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pull_refresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.path_text, "field 'pathText'");
    target.pathText = finder.castView(view, R.id.path_text, "field 'pathText'");
    // The layout id path is stored in the field pathLayout, so the description text names the
    // field rather than the id.
    view = finder.findRequiredView(source, R.id.path, "field 'pathLayout' and method 'onViewClicked'");
    target.pathLayout = finder.castView(view, R.id.path, "field 'pathLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_industry_text, "field 'allIndustryText'");
    target.allIndustryText = finder.castView(view, R.id.all_industry_text, "field 'allIndustryText'");
    view = finder.findRequiredView(source, R.id.price_scope_text, "field 'priceScopeText'");
    target.priceScopeText = finder.castView(view, R.id.price_scope_text, "field 'priceScopeText'");
    view = finder.findRequiredView(source, R.id.job_address_text, "field 'jobAddressText'");
    target.jobAddressText = finder.castView(view, R.id.job_address_text, "field 'jobAddressText'");
    view = finder.findRequiredView(source, R.id.else_ask_text, "field 'elseAskText'");
    target.elseAskText = finder.castView(view, R.id.else_ask_text, "field 'elseAskText'");
    view = finder.findRequiredView(source, R.id.refresh_time_text, "field 'refreshTimeText'");
    target.refreshTimeText = finder.castView(view, R.id.refresh_time_text, "field 'refreshTimeText'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields that bind set, so the activity no longer holds view references after
    // unbinding. The click listeners attached in bind are left on the views.
    target.finish = null;
    target.locationCity = null;
    target.searchEdit = null;
    target.batchSend = null;
    target.allIndustry = null;
    target.priceScope = null;
    target.jobAddress = null;
    target.elseAsk = null;
    target.refreshTime = null;
    target.showView = null;
    target.bottomLayout = null;
    target.resultList = null;
    target.choseAll = null;
    target.couldChose = null;
    target.sendBtn = null;
    target.pullRefresh = null;
    target.pathText = null;
    target.pathLayout = null;
    target.allIndustryText = null;
    target.priceScopeText = null;
    target.jobAddressText = null;
    target.elseAskText = null;
    target.refreshTimeText = null;
  }
}
