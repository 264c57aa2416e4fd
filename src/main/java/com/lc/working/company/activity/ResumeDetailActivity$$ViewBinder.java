/*
 * Binds ResumeDetailActivity's eighteen view fields to layout ids and routes six clickable views
 * to the single onViewClicked(View) method: finish, report, collect_layout, detail_chat,
 * detail_download and detail_invite. That method tells the views apart by id. Every lookup is
 * required and fails when its id is absent, so bind only succeeds against the full layout. unbind
 * clears every field that bind set.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ResumeDetailActivity$$ViewBinder<T extends ResumeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view reference is both stored in the field and given the listener, so the cast has
    // to succeed before the click is wired.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // Each listener passes the clicked view itself, so onViewClicked can switch on view.getId(). A
    // view wired here needs a matching case in that switch, or its clicks do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_avatar, "field 'detailAvatar'");
    target.detailAvatar = finder.castView(view, R.id.detail_avatar, "field 'detailAvatar'");
    view = finder.findRequiredView(source, R.id.detail_name, "field 'detailName'");
    target.detailName = finder.castView(view, R.id.detail_name, "field 'detailName'");
    view = finder.findRequiredView(source, R.id.detail_sex, "field 'detailSex'");
    target.detailSex = finder.castView(view, R.id.detail_sex, "field 'detailSex'");
    view = finder.findRequiredView(source, R.id.detail_link, "field 'detailLink'");
    target.detailLink = finder.castView(view, R.id.detail_link, "field 'detailLink'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
    view = finder.findRequiredView(source, R.id.detail_work, "field 'detailWork'");
    target.detailWork = finder.castView(view, R.id.detail_work, "field 'detailWork'");
    view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.detailArea = finder.castView(view, R.id.detail_area, "field 'detailArea'");
    view = finder.findRequiredView(source, R.id.detail_year, "field 'detailYear'");
    target.detailYear = finder.castView(view, R.id.detail_year, "field 'detailYear'");
    view = finder.findRequiredView(source, R.id.detail_education, "field 'detailEducation'");
    target.detailEducation = finder.castView(view, R.id.detail_education, "field 'detailEducation'");
    // The field is named webView while its id is web. The description string uses the field name,
    // so a lookup failure names the Java field.
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // collectImage gets no listener, because taps are handled by collectLayout. The activity only
    // changes the image's picture to reflect the collected state.
    view = finder.findRequiredView(source, R.id.collect_image, "field 'collectImage'");
    target.collectImage = finder.castView(view, R.id.collect_image, "field 'collectImage'");
    // collectLayout is both stored and made clickable. Its clicks toggle the collection, while
    // collectImage above only displays the result.
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'onViewClicked'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_chat, "field 'detailChat' and method 'onViewClicked'");
    target.detailChat = finder.castView(view, R.id.detail_chat, "field 'detailChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Download and invite follow the same pattern as the others: the field is cast first, then the
    // shared handler is attached to the same view.
    view = finder.findRequiredView(source, R.id.detail_download, "field 'detailDownload' and method 'onViewClicked'");
    target.detailDownload = finder.castView(view, R.id.detail_download, "field 'detailDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_invite, "field 'detailInvite' and method 'onViewClicked'");
    target.detailInvite = finder.castView(view, R.id.detail_invite, "field 'detailInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // btnLayout is bound without a click handler; the activity only switches its visibility.
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    target.btnLayout = finder.castView(view, R.id.btn_layout, "field 'btnLayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind mirrors bind one for one. A field added to bind without a matching line here keeps
    // its view referenced after unbinding.
    target.finish = null;
    target.detailAvatar = null;
    target.detailName = null;
    target.detailSex = null;
    target.detailLink = null;
    target.detailPrice = null;
    target.detailWork = null;
    target.detailArea = null;
    target.detailYear = null;
    target.detailEducation = null;
    target.webView = null;
    target.report = null;
    target.collectImage = null;
    target.collectLayout = null;
    target.detailChat = null;
    target.detailDownload = null;
    target.detailInvite = null;
    target.btnLayout = null;
  }
}
