/*
 * Wires the views of the fragment's layout into its fields and click handlers. bind looks up each
 * required view by id in source through the Finder, casts it to the field's declared type and
 * assigns it on target. For clickable views it also attaches a DebouncingOnClickListener that
 * forwards the click to target.onViewClicked or target.onViewClicked2, where the view id picks the
 * action. unbind clears the same thirty fields, so it belongs after bind, once the view hierarchy
 * is being discarded. The quoted description passed with each id is used to build the exception
 * message when a view is absent or has the wrong type.
 */
package com.lc.working.company.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;

/**
 * T is bounded by CompanyMineFragment so bind and unbind can write its package-private view fields
 * and call its two click handlers directly, which works only because this class sits in the same
 * package.
 */
public class CompanyMineFragment$$ViewBinder<T extends com.lc.working.company.fragment.CompanyMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; every castView and setOnClickListener below acts on whichever view
    // was found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    // castView converts the found View to the field's type, here SimpleDraweeView, and throws with
    // the description if the layout declares a different class.
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    // The debouncing listener drops a second click that arrives before its reset is posted back to
    // the main thread, so a double tap opens the target screen once; the anonymous class captures
    // the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick receives the clicked view, here the avatar, so the handler's switch lands on its
        // user_avatar case.
        target.onViewClicked(p0);
      }
    });
    // The name text and the becomeVip image found next get no listener; they are only written by
    // the fragment's response callback.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.become_vip, "field 'becomeVip'");
    target.becomeVip = finder.castView(view, R.id.become_vip, "field 'becomeVip'");
    // Each counter tile comes as a pair: a TextView that shows a number, and a LinearLayout that
    // receives the click.
    view = finder.findRequiredView(source, R.id.publish_job_textview, "field 'publish_job_textview'");
    target.publish_job_textview = finder.castView(view, R.id.publish_job_textview, "field 'publish_job_textview'");
    view = finder.findRequiredView(source, R.id.publish_job, "field 'publish_job' and method 'onViewClicked2'");
    target.publish_job = finder.castView(view, R.id.publish_job, "field 'publish_job'");
    // Clicks on the publish, top, invite, download, bid and tag containers all go to
    // onViewClicked2, which switches on the view id to choose the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_job_textview, "field 'top_job_textview'");
    target.top_job_textview = finder.castView(view, R.id.top_job_textview, "field 'top_job_textview'");
    view = finder.findRequiredView(source, R.id.top_job, "field 'top_job' and method 'onViewClicked2'");
    target.top_job = finder.castView(view, R.id.top_job, "field 'top_job'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_job_textview, "field 'invite_job_textview'");
    target.invite_job_textview = finder.castView(view, R.id.invite_job_textview, "field 'invite_job_textview'");
    view = finder.findRequiredView(source, R.id.invite_job, "field 'invite_job' and method 'onViewClicked2'");
    target.invite_job = finder.castView(view, R.id.invite_job, "field 'invite_job'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download_resume_textview, "field 'download_resume_textview'");
    target.download_resume_textview = finder.castView(view, R.id.download_resume_textview, "field 'download_resume_textview'");
    view = finder.findRequiredView(source, R.id.download_resume, "field 'download_resume' and method 'onViewClicked2'");
    target.download_resume = finder.castView(view, R.id.download_resume, "field 'download_resume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bid_job_textview, "field 'bid_job_textview'");
    target.bid_job_textview = finder.castView(view, R.id.bid_job_textview, "field 'bid_job_textview'");
    view = finder.findRequiredView(source, R.id.bid_job, "field 'bid_job' and method 'onViewClicked2'");
    target.bid_job = finder.castView(view, R.id.bid_job, "field 'bid_job'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tag_job_textview, "field 'tag_job_textview'");
    target.tag_job_textview = finder.castView(view, R.id.tag_job_textview, "field 'tag_job_textview'");
    view = finder.findRequiredView(source, R.id.tag_job, "field 'tag_job' and method 'onViewClicked2'");
    target.tag_job = finder.castView(view, R.id.tag_job, "field 'tag_job'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // From here on, the shortcut rows route to onViewClicked instead. Both handlers receive only
    // the clicked view, so sharing one handler works because each switch keys on getId.
    view = finder.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = finder.castView(view, R.id.my_order, "field 'myOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_part_order, "field 'myPartOrder' and method 'onViewClicked'");
    target.myPartOrder = finder.castView(view, R.id.my_part_order, "field 'myPartOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_job, "field 'myJob' and method 'onViewClicked'");
    target.myJob = finder.castView(view, R.id.my_job, "field 'myJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = finder.castView(view, R.id.my_wallet, "field 'myWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect_job, "field 'myCollectJob' and method 'onViewClicked'");
    target.myCollectJob = finder.castView(view, R.id.my_collect_job, "field 'myCollectJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_browse, "field 'myBrowse' and method 'onViewClicked'");
    target.myBrowse = finder.castView(view, R.id.my_browse, "field 'myBrowse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings, "field 'settings' and method 'onViewClicked'");
    target.settings = finder.castView(view, R.id.settings, "field 'settings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'onViewClicked'");
    target.signUp = finder.castView(view, R.id.sign_up, "field 'signUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toastLayout and mainLayout are bound without listeners; the fragment's initView shows one
    // and hides the other.
    view = finder.findRequiredView(source, R.id.toast_layout, "field 'toastLayout'");
    target.toastLayout = finder.castView(view, R.id.toast_layout, "field 'toastLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.special_activity, "field 'specialActivity' and method 'onViewClicked'");
    target.specialActivity = finder.castView(view, R.id.special_activity, "field 'specialActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // becomeVipIcon is the clickable VIP entry, while becomeVip, bound earlier, only displays the
    // badge image.
    view = finder.findRequiredView(source, R.id.become_vip_icon, "field 'becomeVipIcon' and method 'onViewClicked'");
    target.becomeVipIcon = finder.castView(view, R.id.become_vip_icon, "field 'becomeVipIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh tile pairs a counter text with a clickable container like the six tiles above,
    // yet its click goes to onViewClicked rather than onViewClicked2.
    view = finder.findRequiredView(source, R.id.refresh_job_textview, "field 'refreshJobTextView'");
    target.refreshJobTextView = finder.castView(view, R.id.refresh_job_textview, "field 'refreshJobTextView'");
    view = finder.findRequiredView(source, R.id.refresh_job, "field 'refreshJob' and method 'onViewClicked'");
    target.refreshJob = finder.castView(view, R.id.refresh_job, "field 'refreshJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // autoRefresh is the last binding; with it, all thirty fields that unbind clears have been
    // assigned.
    view = finder.findRequiredView(source, R.id.auto_refresh, "field 'autoRefresh' and method 'onViewClicked'");
    target.autoRefresh = finder.castView(view, R.id.auto_refresh, "field 'autoRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userAvatar = null;
    target.userName = null;
    target.becomeVip = null;
    target.publish_job_textview = null;
    target.publish_job = null;
    target.top_job_textview = null;
    target.top_job = null;
    target.invite_job_textview = null;
    target.invite_job = null;
    target.download_resume_textview = null;
    target.download_resume = null;
    target.bid_job_textview = null;
    target.bid_job = null;
    target.tag_job_textview = null;
    target.tag_job = null;
    target.myOrder = null;
    target.myPartOrder = null;
    target.myJob = null;
    target.myWallet = null;
    target.myCollectJob = null;
    target.myBrowse = null;
    target.settings = null;
    target.signUp = null;
    target.toastLayout = null;
    target.mainLayout = null;
    target.specialActivity = null;
    target.becomeVipIcon = null;
    target.refreshJobTextView = null;
    target.refreshJob = null;
    target.autoRefresh = null;
  }
}
