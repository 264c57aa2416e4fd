/*
 * Connects the resume fragment's fields to the views in its layout. bind looks up each view by id
 * in the source, casts it to the field's type and stores it. For the four action buttons it also
 * installs a click listener that forwards to the fragment's single onViewClicked handler. unbind
 * clears the same eight fields. Fields are only usable between bind and unbind.
 */
package com.lc.working.user.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserResumeFragment$$ViewBinder<T extends UserResumeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error if the id is absent from the layout, and the quoted
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
        target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        // One lookup serves both the field and its click listener, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.refresh_resume, "field 'refreshResume' and method 'onViewClicked'");
        target.refreshResume = finder.castView(view, R.id.refresh_resume, "field 'refreshResume'");
        // All four listeners call the same method, and that method tells the buttons apart by view
        // id. The debouncing base class drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_resume, "field 'topResume' and method 'onViewClicked'");
        target.topResume = finder.castView(view, R.id.top_resume, "field 'topResume'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bidding_resume, "field 'biddingResume' and method 'onViewClicked'");
        target.biddingResume = finder.castView(view, R.id.bidding_resume, "field 'biddingResume'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.create_resume, "field 'createResume' and method 'onViewClicked'");
        target.createResume = finder.castView(view, R.id.create_resume, "field 'createResume'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
        target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field keeps the fragment from holding views after its view hierarchy
        // is gone.
        target.titleView = null;
        target.userAvatar = null;
        target.userName = null;
        target.refreshResume = null;
        target.topResume = null;
        target.biddingResume = null;
        target.createResume = null;
        target.resumeList = null;
    }
}
