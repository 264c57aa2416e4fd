/*
 * Fills the company-details screen's fields by looking up each view by id and casting it to the
 * field's type. The title and the company and person details are text views, and the logo, the two
 * ID card images and the business license are drawee views. No click listeners are set. bind must
 * run before the activity writes to these fields, and unbind returns all thirteen to null so the
 * views are no longer held once the screen is torn down.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

public class CompanyInformationActivity$$ViewBinder<T extends CompanyInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the layout, so a missing view fails at bind
   * time rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.companyname_textview, "field 'companynameTextview'");
    target.companynameTextview = finder.castView(view, R.id.companyname_textview, "field 'companynameTextview'");
    view = finder.findRequiredView(source, R.id.companycode_textview, "field 'companycodeTextview'");
    target.companycodeTextview = finder.castView(view, R.id.companycode_textview, "field 'companycodeTextview'");
    view = finder.findRequiredView(source, R.id.companytime_textview, "field 'companytimeTextview'");
    target.companytimeTextview = finder.castView(view, R.id.companytime_textview, "field 'companytimeTextview'");
    view = finder.findRequiredView(source, R.id.companystage_textview, "field 'companystageTextview'");
    target.companystageTextview = finder.castView(view, R.id.companystage_textview, "field 'companystageTextview'");
    view = finder.findRequiredView(source, R.id.companyindustry_textview, "field 'companyindustryTextview'");
    target.companyindustryTextview = finder.castView(view, R.id.companyindustry_textview, "field 'companyindustryTextview'");
    view = finder.findRequiredView(source, R.id.companysize_textview, "field 'companysizeTextview'");
    target.companysizeTextview = finder.castView(view, R.id.companysize_textview, "field 'companysizeTextview'");
    // castView checks the found view against the field type, so the logo must be a
    // SimpleDraweeView in the layout.
    view = finder.findRequiredView(source, R.id.companylogo_imageview, "field 'companylogoImageview'");
    target.companylogoImageview = finder.castView(view, R.id.companylogo_imageview, "field 'companylogoImageview'");
    view = finder.findRequiredView(source, R.id.personname_textview, "field 'personnameTextview'");
    target.personnameTextview = finder.castView(view, R.id.personname_textview, "field 'personnameTextview'");
    view = finder.findRequiredView(source, R.id.personcode_textview, "field 'personcodeTextview'");
    target.personcodeTextview = finder.castView(view, R.id.personcode_textview, "field 'personcodeTextview'");
    // The two ID card images and the license are bound the same way; the activity fills them later
    // from image paths.
    view = finder.findRequiredView(source, R.id.idcard_front, "field 'idcardFront'");
    target.idcardFront = finder.castView(view, R.id.idcard_front, "field 'idcardFront'");
    view = finder.findRequiredView(source, R.id.idcard_back, "field 'idcardBack'");
    target.idcardBack = finder.castView(view, R.id.idcard_back, "field 'idcardBack'");
    view = finder.findRequiredView(source, R.id.business_licence, "field 'businessLicence'");
    target.businessLicence = finder.castView(view, R.id.business_licence, "field 'businessLicence'");
  }

  /**
   * Clears every bound field, including the four image views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.companynameTextview = null;
    target.companycodeTextview = null;
    target.companytimeTextview = null;
    target.companystageTextview = null;
    target.companyindustryTextview = null;
    target.companysizeTextview = null;
    target.companylogoImageview = null;
    target.personnameTextview = null;
    target.personcodeTextview = null;
    target.idcardFront = null;
    target.idcardBack = null;
    target.businessLicence = null;
  }
}
