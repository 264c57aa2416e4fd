/*
 * Wires ComMineTagActivity to its layout: bind finds the title, list and buy-button views by id,
 * casts each into the matching target field, and sends buy-button clicks to onViewClicked; unbind
 * clears the same three fields.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComMineTagActivity$$ViewBinder<T extends ComMineTagActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Init Views in the Activity class.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
        target.gotoBuy = finder.castView(view, R.id.goto_buy, "field 'gotoBuy'");
        // The debouncing listener drops clicks arriving in quick succession, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Dropping the view references lets the views be released with the layout.
        target.titleView = null;
        target.listView = null;
        target.gotoBuy = null;
    }

}
