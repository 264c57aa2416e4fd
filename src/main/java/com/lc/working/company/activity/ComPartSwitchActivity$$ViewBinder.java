/*
 * Binds the title bar, the content text and the switch button of the grab-order detail screen into
 * a ComPartSwitchActivity. It sends button clicks to the activity's no-argument `onViewClicked`.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComPartSwitchActivity$$ViewBinder<T extends ComPartSwitchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
        // Only the switch button gets a listener; the title and text are bound as fields only.
        view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn' and method 'onViewClicked'");
        target.switchBtn = finder.castView(view, R.id.switch_btn, "field 'switchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded, because the target method takes no
                // parameters.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears all three references so the activity no longer holds the views after unbind.
        target.titleView = null;
        target.contentText = null;
        target.switchBtn = null;
    }
}
