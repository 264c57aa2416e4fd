/*
 * Wires a report screen's views to its fields and its one click handler. bind looks up each of 24
 * view ids in the given source and casts the view to its field's type. It stores the result
 * straight into the target's fields. Thirteen of those views (the six images, the send button and
 * the six delete icons) also get a click listener, and every one forwards to target.onViewClicked,
 * which tells the views apart by id. unbind clears all 24 fields so the target stops holding its
 * views. It must run only after bind.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * T may be ForumReportActivity or any subclass. The fields are assigned directly, so they must be
 * visible from this package, which is why the activity declares them without the private modifier.
 */
public class ForumReportActivity$$ViewBinder<T extends ForumReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as scratch for every lookup. Each pair of lines finds a view by id and
        // then casts it into the matching field.
        View view;
        // findRequiredView fails when the id is not in the inflated layout, and the quoted
        // description appears in the error. So the layout must contain every id bound here, or
        // bind stops at the first missing one.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        // castView converts the found view to the field's declared type (TitleView here). A layout
        // view of another type makes bind fail at this line, with the same description.
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
        view = finder.findRequiredView(source, R.id.text_num, "field 'textNum'");
        target.textNum = finder.castView(view, R.id.text_num, "field 'textNum'");
        // The description names both the field and the method because this view feeds both, so an
        // error here reports both uses.
        view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        // The listener keeps the final target and passes the clicked view through unchanged.
        // DebouncingOnClickListener drops a click that comes before an earlier click has been
        // released on the main thread, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img5, "field 'img5' and method 'onViewClicked'");
        target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img6, "field 'img6' and method 'onViewClicked'");
        target.img6 = finder.castView(view, R.id.img6, "field 'img6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The send button shares the same onViewClicked as the image slots. The activity's switch
        // on view id decides whether to validate and upload.
        view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
        target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each delete icon is bound with a listener like the image slots. The activity maps delN
        // to removing list index N-1.
        view = finder.findRequiredView(source, R.id.del1, "field 'del1' and method 'onViewClicked'");
        target.del1 = finder.castView(view, R.id.del1, "field 'del1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del2, "field 'del2' and method 'onViewClicked'");
        target.del2 = finder.castView(view, R.id.del2, "field 'del2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del3, "field 'del3' and method 'onViewClicked'");
        target.del3 = finder.castView(view, R.id.del3, "field 'del3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del4, "field 'del4' and method 'onViewClicked'");
        target.del4 = finder.castView(view, R.id.del4, "field 'del4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del5, "field 'del5' and method 'onViewClicked'");
        target.del5 = finder.castView(view, R.id.del5, "field 'del5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del6, "field 'del6' and method 'onViewClicked'");
        target.del6 = finder.castView(view, R.id.del6, "field 'del6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six slot containers are bound without listeners. The activity only shows or hides
        // them to reveal one "add" slot after the filled ones.
        view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
        target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
        view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
        target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
        view = finder.findRequiredView(source, R.id.layout3, "field 'layout3'");
        target.layout3 = finder.castView(view, R.id.layout3, "field 'layout3'");
        view = finder.findRequiredView(source, R.id.layout4, "field 'layout4'");
        target.layout4 = finder.castView(view, R.id.layout4, "field 'layout4'");
        view = finder.findRequiredView(source, R.id.layout5, "field 'layout5'");
        target.layout5 = finder.castView(view, R.id.layout5, "field 'layout5'");
        view = finder.findRequiredView(source, R.id.layout6, "field 'layout6'");
        target.layout6 = finder.castView(view, R.id.layout6, "field 'layout6'");
    }

    @Override
    public void unbind(T target) {
        // All 24 fields are set to null. The click listeners stay attached to the views
        // themselves, so any activity code that touches these fields after unbind throws a
        // NullPointerException.
        target.titleView = null;
        target.nameText = null;
        target.phoneText = null;
        target.contentText = null;
        target.textNum = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.sendBtn = null;
        target.del1 = null;
        target.del2 = null;
        target.del3 = null;
        target.del4 = null;
        target.del5 = null;
        target.del6 = null;
        target.layout1 = null;
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
        target.layout5 = null;
        target.layout6 = null;
    }
}
