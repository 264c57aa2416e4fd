/*
 * Connects UserMineFragment to its layout: bind looks up 25 views by resource id, stores each in
 * the matching fragment field, and gives 17 of them click listeners. Twelve listeners call
 * onViewClicked and five call onViewClicked2, so the ids used here must match the fragment's @Bind
 * fields and @OnClick lists. unbind later clears the same 25 fields. The views are found in the
 * order the fields are declared, and a missing view stops binding at that point with an exception
 * that names the field.
 */
package com.lc.working.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;

/**
 * Generic over T so a subclass of UserMineFragment can reuse it; every field it writes must stay
 * visible to this package.
 */
public class UserMineFragment$$ViewBinder<T extends com.lc.working.user.fragment.UserMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Calls go in pairs: findRequiredView fetches the view from source, and castView assigns it to
   * the typed field. Where a listener is needed, it is set on the same local view right after. The
   * shared local view is overwritten each time, so each listener has to be attached before the
   * next lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error message when the id is missing; it names
    // both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    // The cast to SimpleDraweeView follows the declared type of userAvatar, so changing the
    // layout's widget type makes this line throw.
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    // The debouncing listener drops repeated taps that arrive while a previous click is still
    // being handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // becomeVip has no listener, and only becomeVipIcon further down routes to the VIP screen;
    // becomeVip is simply an image that onSuccess swaps.
    view = finder.findRequiredView(source, R.id.become_vip, "field 'becomeVip'");
    target.becomeVip = finder.castView(view, R.id.become_vip, "field 'becomeVip'");
    view = finder.findRequiredView(source, R.id.not_good_text, "field 'notGoodText'");
    target.notGoodText = finder.castView(view, R.id.not_good_text, "field 'notGoodText'");
    // The five counters (notGood, alreadyLink, interview, sending, lookMe) all go to
    // onViewClicked2, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.not_good, "field 'notGood' and method 'onViewClicked2'");
    target.notGood = finder.castView(view, R.id.not_good, "field 'notGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.already_link_text, "field 'alreadyLinkText'");
    target.alreadyLinkText = finder.castView(view, R.id.already_link_text, "field 'alreadyLinkText'");
    view = finder.findRequiredView(source, R.id.already_link, "field 'alreadyLink' and method 'onViewClicked2'");
    target.alreadyLink = finder.castView(view, R.id.already_link, "field 'alreadyLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_me_text, "field 'lookMeText'");
    target.lookMeText = finder.castView(view, R.id.look_me_text, "field 'lookMeText'");
    view = finder.findRequiredView(source, R.id.interview_text, "field 'interviewText'");
    target.interviewText = finder.castView(view, R.id.interview_text, "field 'interviewText'");
    view = finder.findRequiredView(source, R.id.interview, "field 'interview' and method 'onViewClicked2'");
    target.interview = finder.castView(view, R.id.interview, "field 'interview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The TextView sendedText shows a count, while sending is the clickable row that holds it.
    view = finder.findRequiredView(source, R.id.sended_text, "field 'sendedText'");
    target.sendedText = finder.castView(view, R.id.sended_text, "field 'sendedText'");
    view = finder.findRequiredView(source, R.id.sending, "field 'sending' and method 'onViewClicked2'");
    target.sending = finder.castView(view, R.id.sending, "field 'sending'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // From here on, most rows call onViewClicked, which uses view.getId() to choose the activity;
    // lookMe is the exception and still calls onViewClicked2.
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
    // lookMe is bound after lookMeText but long after the other counter rows, which is why its
    // listener comes late in the sequence.
    view = finder.findRequiredView(source, R.id.look_me, "field 'lookMe' and method 'onViewClicked2'");
    target.lookMe = finder.castView(view, R.id.look_me, "field 'lookMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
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
    view = finder.findRequiredView(source, R.id.special_activity, "field 'specialActivity' and method 'onViewClicked'");
    target.specialActivity = finder.castView(view, R.id.special_activity, "field 'specialActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the clickable VIP image that leads to the VIP screen.
    view = finder.findRequiredView(source, R.id.become_vip_icon, "field 'becomeVipIcon' and method 'onViewClicked'");
    target.becomeVipIcon = finder.castView(view, R.id.become_vip_icon, "field 'becomeVipIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.auto_refresh, "field 'autoRefresh' and method 'onViewClicked'");
    target.autoRefresh = finder.castView(view, R.id.auto_refresh, "field 'autoRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshText is the last lookup and has no listener; it only shows count6 from the server
    // reply.
    view = finder.findRequiredView(source, R.id.refresh_text, "field 'refreshText'");
    target.refreshText = finder.castView(view, R.id.refresh_text, "field 'refreshText'");
  }

  /**
   * Only nulls the fields, in declaration order, so the fragment stops holding views after its
   * view is destroyed. The listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.userAvatar = null;
    target.userName = null;
    target.becomeVip = null;
    target.notGoodText = null;
    target.notGood = null;
    target.alreadyLinkText = null;
    target.alreadyLink = null;
    target.lookMeText = null;
    target.interviewText = null;
    target.interview = null;
    target.sendedText = null;
    target.sending = null;
    target.myWallet = null;
    target.myCollectJob = null;
    target.myBrowse = null;
    target.settings = null;
    target.myOrder = null;
    target.myPartOrder = null;
    target.lookMe = null;
    target.signUp = null;
    target.specialActivity = null;
    target.becomeVipIcon = null;
    target.refresh = null;
    target.autoRefresh = null;
    target.refreshText = null;
  }
}
