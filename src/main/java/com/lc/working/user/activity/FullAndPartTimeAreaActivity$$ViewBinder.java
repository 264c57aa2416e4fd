/*
 * Binds the views of the job listing screen to the fields of a FullAndPartTimeAreaActivity and
 * routes the filter clicks back to it. In bind, the Finder looks up each required view by resource
 * id inside source, casts it to the field's type and stores it on target. Five of these views
 * (allIndustry, priceScope, jobAddress, elseAsk, refreshTime) also get a click listener that
 * forwards to target.onViewClicked. unbind nulls the same fourteen fields that bind sets, so bind
 * must run before the activity touches them and unbind afterwards.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;
import com.lc.working.view.ptr2.PullToRefreshLayout;

/**
 * The type parameter accepts the activity or any subclass, so the same binder fills inherited
 * fields.
 */
public class FullAndPartTimeAreaActivity$$ViewBinder<T extends com.lc.working.user.activity.FullAndPartTimeAreaActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted description passed with each id names the field, and ButterKnife uses it in its
     * error when that view is missing from source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
        // This one variable is reused for every lookup, so each listener must be attached before
        // the next findRequiredView call replaces view.
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        // The description names both the field and onViewClicked because this view is stored and
        // also given a click handler.
        view = finder.findRequiredView(source, R.id.all_industry, "field 'allIndustry' and method 'onViewClicked'");
        target.allIndustry = finder.castView(view, R.id.all_industry, "field 'allIndustry'");
        // A DebouncingOnClickListener drops clicks that come too quickly after an earlier one. All
        // five handlers call the same onViewClicked, which has to tell the views apart by the View
        // it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.all_industry_text, "field 'allIndustryText'");
        target.allIndustryText = finder.castView(view, R.id.all_industry_text, "field 'allIndustryText'");
        view = finder.findRequiredView(source, R.id.price_scope, "field 'priceScope' and method 'onViewClicked'");
        target.priceScope = finder.castView(view, R.id.price_scope, "field 'priceScope'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.price_scope_text, "field 'priceScopeText'");
        target.priceScopeText = finder.castView(view, R.id.price_scope_text, "field 'priceScopeText'");
        view = finder.findRequiredView(source, R.id.job_address, "field 'jobAddress' and method 'onViewClicked'");
        target.jobAddress = finder.castView(view, R.id.job_address, "field 'jobAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.job_address_text, "field 'jobAddText'");
        target.jobAddText = finder.castView(view, R.id.job_address_text, "field 'jobAddText'");
        view = finder.findRequiredView(source, R.id.else_ask, "field 'elseAsk' and method 'onViewClicked'");
        target.elseAsk = finder.castView(view, R.id.else_ask, "field 'elseAsk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.else_ask_text, "field 'elseAskText'");
        target.elseAskText = finder.castView(view, R.id.else_ask_text, "field 'elseAskText'");
        view = finder.findRequiredView(source, R.id.refresh_time, "field 'refreshTime' and method 'onViewClicked'");
        target.refreshTime = finder.castView(view, R.id.refresh_time, "field 'refreshTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.show_view, "field 'showView'");
        // showView is assigned directly with no castView call, because only the plain View type is
        // needed.
        target.showView = view;
        view = finder.findRequiredView(source, R.id.job_list, "field 'jobList'");
        target.jobList = finder.castView(view, R.id.job_list, "field 'jobList'");
        view = finder.findRequiredView(source, R.id.pull_refresh, "field 'pullRefresh'");
        target.pullRefresh = finder.castView(view, R.id.pull_refresh, "field 'pullRefresh'");
        view = finder.findRequiredView(source, R.id.refresh_time_text, "field 'refreshTimeText'");
        target.refreshTimeText = finder.castView(view, R.id.refresh_time_text, "field 'refreshTimeText'");
    }

    /**
     * Clearing the fields lets the activity stop holding its views. The click listeners stay on
     * those views, since unbind does not remove them.
     */
    @Override
    public void unbind(T target){
        target.titleView = null;
        target.allIndustry = null;
        target.allIndustryText = null;
        target.priceScope = null;
        target.priceScopeText = null;
        target.jobAddress = null;
        target.jobAddText = null;
        target.elseAsk = null;
        target.elseAskText = null;
        target.refreshTime = null;
        target.showView = null;
        target.jobList = null;
        target.pullRefresh = null;
        target.refreshTimeText = null;
    }
}
