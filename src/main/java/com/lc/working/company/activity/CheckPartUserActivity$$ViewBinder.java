/*
 * ButterKnife binder for CheckPartUserActivity that fills its title bar and user list fields from
 * the layout on bind and sets them back to null on unbind.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class CheckPartUserActivity$$ViewBinder<T extends CheckPartUserActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.user_list, "field 'userList'");
        // castView checks the found view against the RecyclerView field type and names the field
        // on a mismatch.
        target.userList = finder.castView(view, R.id.user_list, "field 'userList'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.userList = null;
    }

}
