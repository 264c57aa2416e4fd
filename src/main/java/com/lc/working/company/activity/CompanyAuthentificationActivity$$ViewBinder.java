/*
 * Binds the company-authentication screen's views to the activity using ButterKnife's ViewBinder
 * contract. bind looks up each view by its resource id in the source, casts it and stores it in
 * the activity's package-private field. For the sixteen tappable views it also attaches a
 * debouncing click listener that forwards to the single target.onViewClicked dispatcher, which
 * switches on the view id. unbind clears the same fields, so bind must run after the layout is set
 * and before any field is used.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Typed on any subclass of the activity so one binder serves it and its subclasses; it writes the
 * fields directly, which only works because they are package-private and this class is in the same
 * package.
 */
public class CompanyAuthentificationActivity$$ViewBinder<T extends CompanyAuthentificationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs each lookup in a fixed order; the first missing or wrongly typed view throws, leaving
     * the earlier fields set and the later ones null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener captures the final target, not this
        // local, so reassigning it later does not affect earlier listeners.
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // description is what appears in that error message.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        // castView casts to the field's declared type, here TitleView, and reports the same kind
        // of description if the view in the layout is of another class.
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        // The description names both the field and the handler because this view feeds both; it
        // only affects the error text.
        view = finder.findRequiredView(source, R.id.companyname_linearlayout, "field 'companynameLinearlayout' and method 'onViewClicked'");
        target.companynameLinearlayout = finder.castView(view, R.id.companyname_linearlayout, "field 'companynameLinearlayout'");
        // DebouncingOnClickListener drops rapid repeat clicks and calls doClick once, so a double
        // tap does not open two editors or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, so onViewClicked can tell the
                // rows apart by view.getId().
                target.onViewClicked(p0);
            }
        });
        // Display-only label: it gets a field but no listener, because taps are taken by the
        // surrounding row.
        view = finder.findRequiredView(source, R.id.companyname_textview, "field 'companynameTextview'");
        target.companynameTextview = finder.castView(view, R.id.companyname_textview, "field 'companynameTextview'");
        view = finder.findRequiredView(source, R.id.companycode_linearlayout, "field 'companycodeLinearlayout' and method 'onViewClicked'");
        target.companycodeLinearlayout = finder.castView(view, R.id.companycode_linearlayout, "field 'companycodeLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.companycode_textview, "field 'companycodeTextview'");
        target.companycodeTextview = finder.castView(view, R.id.companycode_textview, "field 'companycodeTextview'");
        // The time, stage and size rows are bound the same way as the text rows; the activity
        // decides whether a tap opens a picker or an editor.
        view = finder.findRequiredView(source, R.id.companytime_linearlayout, "field 'companytimeLinearlayout' and method 'onViewClicked'");
        target.companytimeLinearlayout = finder.castView(view, R.id.companytime_linearlayout, "field 'companytimeLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.companytime_textview, "field 'companytimeTextview'");
        target.companytimeTextview = finder.castView(view, R.id.companytime_textview, "field 'companytimeTextview'");
        view = finder.findRequiredView(source, R.id.companystage_linearlayout, "field 'companystageLinearlayout' and method 'onViewClicked'");
        target.companystageLinearlayout = finder.castView(view, R.id.companystage_linearlayout, "field 'companystageLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.companystage_textview, "field 'companystageTextview'");
        target.companystageTextview = finder.castView(view, R.id.companystage_textview, "field 'companystageTextview'");
        view = finder.findRequiredView(source, R.id.companyindustry_linearlayout, "field 'companyindustryLinearlayout' and method 'onViewClicked'");
        target.companyindustryLinearlayout = finder.castView(view, R.id.companyindustry_linearlayout, "field 'companyindustryLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.companyindustry_textview, "field 'companyindustryTextview'");
        target.companyindustryTextview = finder.castView(view, R.id.companyindustry_textview, "field 'companyindustryTextview'");
        view = finder.findRequiredView(source, R.id.companysize_linearlayout, "field 'companysizeLinearlayout' and method 'onViewClicked'");
        target.companysizeLinearlayout = finder.castView(view, R.id.companysize_linearlayout, "field 'companysizeLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.companysize_textview, "field 'companysizeTextview'");
        target.companysizeTextview = finder.castView(view, R.id.companysize_textview, "field 'companysizeTextview'");
        view = finder.findRequiredView(source, R.id.companylogo_linearlayout, "field 'companylogoLinearlayout' and method 'onViewClicked'");
        target.companylogoLinearlayout = finder.castView(view, R.id.companylogo_linearlayout, "field 'companylogoLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo preview is bound as a plain field with no listener; taps go to the logo row
        // above it.
        view = finder.findRequiredView(source, R.id.companylogo_imageview, "field 'companylogoImageview'");
        target.companylogoImageview = finder.castView(view, R.id.companylogo_imageview, "field 'companylogoImageview'");
        view = finder.findRequiredView(source, R.id.personname_linearlayout, "field 'personnameLinearlayout' and method 'onViewClicked'");
        target.personnameLinearlayout = finder.castView(view, R.id.personname_linearlayout, "field 'personnameLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.personname_textview, "field 'personnameTextview'");
        target.personnameTextview = finder.castView(view, R.id.personname_textview, "field 'personnameTextview'");
        view = finder.findRequiredView(source, R.id.personcode_linearlayout, "field 'personcodeLinearlayout' and method 'onViewClicked'");
        target.personcodeLinearlayout = finder.castView(view, R.id.personcode_linearlayout, "field 'personcodeLinearlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.personcode_textview, "field 'personcodeTextview'");
        target.personcodeTextview = finder.castView(view, R.id.personcode_textview, "field 'personcodeTextview'");
        // The three photo slots are ImageViews that act as their own click targets, unlike the
        // text rows, which use a wrapping LinearLayout.
        view = finder.findRequiredView(source, R.id.idcard_front, "field 'idcardFront' and method 'onViewClicked'");
        target.idcardFront = finder.castView(view, R.id.idcard_front, "field 'idcardFront'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The example links are clickable layouts with their own ids, so they reach onViewClicked
        // through the same path as the photo slots they sit beside.
        view = finder.findRequiredView(source, R.id.idcard_front_example, "field 'idcardFrontExample' and method 'onViewClicked'");
        target.idcardFrontExample = finder.castView(view, R.id.idcard_front_example, "field 'idcardFrontExample'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.idcard_back, "field 'idcardBack' and method 'onViewClicked'");
        target.idcardBack = finder.castView(view, R.id.idcard_back, "field 'idcardBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.idcard_back_example, "field 'idcardBackExample' and method 'onViewClicked'");
        target.idcardBackExample = finder.castView(view, R.id.idcard_back_example, "field 'idcardBackExample'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.business_licence, "field 'businessLicence' and method 'onViewClicked'");
        target.businessLicence = finder.castView(view, R.id.business_licence, "field 'businessLicence'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.business_licence_example, "field 'businessLicenceExample' and method 'onViewClicked'");
        target.businessLicenceExample = finder.castView(view, R.id.business_licence_example, "field 'businessLicenceExample'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button is bound last; a failure earlier in bind leaves it without a listener.
        view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = finder.castView(view, R.id.sure, "field 'sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all 26 fields that bind assigned, so the activity holds no view references
     * afterwards; the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Any field written in bind must also be nulled here, or the activity keeps a stale view
        // after unbinding.
        target.titleView = null;
        target.companynameLinearlayout = null;
        target.companynameTextview = null;
        target.companycodeLinearlayout = null;
        target.companycodeTextview = null;
        target.companytimeLinearlayout = null;
        target.companytimeTextview = null;
        target.companystageLinearlayout = null;
        target.companystageTextview = null;
        target.companyindustryLinearlayout = null;
        target.companyindustryTextview = null;
        target.companysizeLinearlayout = null;
        target.companysizeTextview = null;
        target.companylogoLinearlayout = null;
        target.companylogoImageview = null;
        target.personnameLinearlayout = null;
        target.personnameTextview = null;
        target.personcodeLinearlayout = null;
        target.personcodeTextview = null;
        target.idcardFront = null;
        target.idcardFrontExample = null;
        target.idcardBack = null;
        target.idcardBackExample = null;
        target.businessLicence = null;
        target.businessLicenceExample = null;
        target.sure = null;
    }
}
