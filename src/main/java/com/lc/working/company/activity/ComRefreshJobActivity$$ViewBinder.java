/*
 * Binds the title, an info text, the service-agreement icon, the refresh-plan list and the
 * remaining-count label into a ComRefreshJobActivity. Clicks on the icon go to the activity's
 * `onViewClicked`.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComRefreshJobActivity$$ViewBinder<T extends ComRefreshJobActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
        target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
        // This is the only bound view with a click listener; the list's item clicks are wired by
        // its adapter inside the activity.
        view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
        target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards with no argument, so `onViewClicked` must keep its empty parameter
                // list.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.refresh_list, "field 'refreshList'");
        target.refreshList = finder.castView(view, R.id.refresh_list, "field 'refreshList'");
        view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
        target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field so the activity drops its view references after unbind.
        target.titleView = null;
        target.textView = null;
        target.serviceDeal = null;
        target.refreshList = null;
        target.comboNum = null;
    }
}
