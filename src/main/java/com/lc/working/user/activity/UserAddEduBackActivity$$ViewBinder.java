/*
 * Looks up each view of UserAddEduBackActivity by resource id and casts it into the matching field
 * of the target. For the five tappable rows it also attaches a click listener that forwards to
 * target.onViewClicked, which tells the rows apart by view id. Every lookup is required, so bind
 * must run after the layout has been set on the source. unbind only clears the eleven fields; the
 * listeners stay on the views.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserAddEduBackActivity$$ViewBinder<T extends UserAddEduBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. It must be reassigned before each
        // setOnClickListener, so that the listener lands on the view just found and not on the
        // previous one.
        View view;
        // findRequiredView throws, naming the field given in the description string, when the id
        // is not in the source, so a layout missing any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.school_name_text, "field 'schoolNameText'");
        target.schoolNameText = finder.castView(view, R.id.school_name_text, "field 'schoolNameText'");
        view = finder.findRequiredView(source, R.id.school_name, "field 'schoolName' and method 'onViewClicked'");
        target.schoolName = finder.castView(view, R.id.school_name, "field 'schoolName'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a double tap opens one picker or screen, not two. doClick passes the clicked
        // view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edu_text, "field 'eduText'");
        target.eduText = finder.castView(view, R.id.edu_text, "field 'eduText'");
        view = finder.findRequiredView(source, R.id.edu_layout, "field 'eduLayout' and method 'onViewClicked'");
        target.eduLayout = finder.castView(view, R.id.edu_layout, "field 'eduLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.start_text, "field 'startText'");
        target.startText = finder.castView(view, R.id.start_text, "field 'startText'");
        view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onViewClicked'");
        target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.end_text, "field 'endText'");
        target.endText = finder.castView(view, R.id.end_text, "field 'endText'");
        view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout' and method 'onViewClicked'");
        target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.major_text, "field 'majorText'");
        target.majorText = finder.castView(view, R.id.major_text, "field 'majorText'");
        view = finder.findRequiredView(source, R.id.major_layout, "field 'majorLayout' and method 'onViewClicked'");
        target.majorLayout = finder.castView(view, R.id.major_layout, "field 'majorLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the fields so the target no longer holds the views; the click listeners attached in
     * bind are not removed.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.schoolNameText = null;
        target.schoolName = null;
        target.eduText = null;
        target.eduLayout = null;
        target.startText = null;
        target.startLayout = null;
        target.endText = null;
        target.endLayout = null;
        target.majorText = null;
        target.majorLayout = null;
    }
}
