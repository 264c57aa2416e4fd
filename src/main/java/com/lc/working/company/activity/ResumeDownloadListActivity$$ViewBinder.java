/*
 * Wires ResumeDownloadListActivity's title bar and resume RecyclerView to their layout views when
 * ButterKnife binds the activity, and drops both references on unbind. Each lookup goes through
 * findRequiredView, so a layout lacking either id fails during bind instead of leaving a null
 * field.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ResumeDownloadListActivity$$ViewBinder<T extends ResumeDownloadListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
        target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.resumeList = null;
    }
}
