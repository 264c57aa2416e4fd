/*
 * Builds a profile page from a header with avatar, name and VIP badge, seven counter tiles and a
 * set of shortcut rows. Each click hands an activity class, sometimes with a type extra, to
 * startVerifyActivity. layoutId hands the layout resource to the base class. onActivityCreated
 * binds the views, fires the minePost request and sets which of two containers is visible, and
 * onDestroyView unbinds them. minePost is one shared request whose callback stores the MineBean
 * and copies its data into the bound views; it is executed again on every onResume and whenever
 * the fragment is shown after being hidden.
 */
package com.lc.working.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.activity.RefreshListActivity;
import com.lc.working.common.activity.SettingsActivity;
import com.lc.working.common.activity.SignUpActivity;
import com.lc.working.common.activity.UserMessageActivity;
import com.lc.working.common.activity.WalletActivity;
import com.lc.working.company.activity.ComAutoRefreshActivity;
import com.lc.working.company.activity.ComMineBidActivity;
import com.lc.working.company.activity.ComMineDownloadActivity;
import com.lc.working.company.activity.ComMineInviteActivity;
import com.lc.working.company.activity.ComMineTagActivity;
import com.lc.working.company.activity.ComMineTopActivity;
import com.lc.working.company.activity.ComPartOrderActivity;
import com.lc.working.company.activity.ComVipActivity;
import com.lc.working.company.activity.ComeMinePublishActivity;
import com.lc.working.company.activity.CompanyCollectBrowseActivity;
import com.lc.working.company.bean.MineBean;
import com.lc.working.company.conn.MinePost;
import com.lc.working.user.activity.SpecialActivityActivity;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

public class CompanyMineFragment extends AppV4Fragment {

    @Bind(R.id.toast_layout)
    RelativeLayout toastLayout;
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.become_vip_icon)
    ImageView becomeVipIcon;
    @Bind(R.id.become_vip)
    ImageView becomeVip;
    @Bind(R.id.main_layout)
    NestedScrollView mainLayout;
    @Bind(R.id.publish_job_textview)
    TextView publish_job_textview;
    @Bind(R.id.publish_job)
    LinearLayout publish_job;
    @Bind(R.id.top_job_textview)
    TextView top_job_textview;
    @Bind(R.id.top_job)
    LinearLayout top_job;
    @Bind(R.id.invite_job_textview)
    TextView invite_job_textview;
    @Bind(R.id.invite_job)
    LinearLayout invite_job;
    @Bind(R.id.download_resume_textview)
    TextView download_resume_textview;
    @Bind(R.id.download_resume)
    LinearLayout download_resume;
    @Bind(R.id.bid_job_textview)
    TextView bid_job_textview;
    @Bind(R.id.bid_job)
    LinearLayout bid_job;
    @Bind(R.id.tag_job_textview)
    TextView tag_job_textview;
    @Bind(R.id.tag_job)
    LinearLayout tag_job;
    /**
     * Holds the latest response written by the minePost callback; it is null until the first
     * successful request.
     */
    MineBean mineBean;
    @Bind(R.id.my_order)
    LinearLayout myOrder;
    @Bind(R.id.my_job)
    LinearLayout myJob;
    @Bind(R.id.my_wallet)
    LinearLayout myWallet;
    @Bind(R.id.my_collect_job)
    LinearLayout myCollectJob;
    @Bind(R.id.my_browse)
    LinearLayout myBrowse;
    @Bind(R.id.settings)
    LinearLayout settings;
    @Bind(R.id.sign_up)
    LinearLayout signUp;
    @Bind(R.id.special_activity)
    LinearLayout specialActivity;
    @Bind(R.id.refresh_job_textview)
    TextView refreshJobTextView;
    @Bind(R.id.refresh_job)
    LinearLayout refreshJob;
    @Bind(R.id.auto_refresh)
    LinearLayout autoRefresh;
    @Bind(R.id.my_part_order)
    LinearLayout myPartOrder;
    /**
     * A single request object reused by every execute call. Its callback writes straight into the
     * bound view fields, so those fields must have been bound before a response is delivered.
     */
    MinePost minePost = new MinePost(new AsyCallBack<MineBean>() {
        @Override
        public void onSuccess(String toast, int type, MineBean mineBean) throws Exception {
            super.onSuccess(toast, type, mineBean);
            CompanyMineFragment.this.mineBean = mineBean;
            // getAvatar supplies a path that is appended to the fixed host prefix with no
            // separator inserted; for example, a path of /a.png yields the prefix followed
            // directly by /a.png.
            userAvatar.setImageURI("http://images.example" + CompanyMineFragment.this.mineBean.getData().getAvatar());
            userName.setText(CompanyMineFragment.this.mineBean.getData().getName());
            // Counters map by number, not by tile order on screen: count1 to publish, count2 to
            // download, count3 to invite, count4 to top, count5 to bid, count6 to tag and count7
            // to the refresh tile.
            publish_job_textview.setText(CompanyMineFragment.this.mineBean.getCount1());
            download_resume_textview.setText(CompanyMineFragment.this.mineBean.getCount2());
            invite_job_textview.setText(CompanyMineFragment.this.mineBean.getCount3());
            top_job_textview.setText(CompanyMineFragment.this.mineBean.getCount4());
            bid_job_textview.setText(CompanyMineFragment.this.mineBean.getCount5());
            tag_job_textview.setText(CompanyMineFragment.this.mineBean.getCount6());
            refreshJobTextView.setText(CompanyMineFragment.this.mineBean.getCount7());
            // The VIP flag is compared as a string. Only the exact value "1" selects mine_vip, and
            // any other value, such as "0", selects the plain vip image.
            if (CompanyMineFragment.this.mineBean.getData().getVip().equals("1")) {
                becomeVip.setImageResource(R.mipmap.mine_vip);
            } else {
                becomeVip.setImageResource(R.mipmap.vip);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_company_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding comes first because both the minePost callback and initView dereference the
        // bound fields. getView is already available here, since onActivityCreated runs after the
        // fragment's view is created.
        ButterKnife.bind(this, getView());
        minePost.execute();
        initView();
    }

    private void initView() {
        // Any non-empty value from getCom_Is_pass hides the main content and shows toastLayout;
        // only an empty string shows mainLayout. This runs only from onActivityCreated, so a later
        // change to the preference shows up only when the view is rebuilt.
        if (!BaseApplication.basePreferences.getCom_Is_pass().equals("")) {
            mainLayout.setVisibility(View.GONE);
            toastLayout.setVisibility(View.VISIBLE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            toastLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.refresh_job, R.id.user_avatar, R.id.become_vip_icon, R.id.my_order, R.id.my_part_order, R.id.my_job, R.id.my_wallet, R.id.my_collect_job, R.id.my_browse, R.id.settings, R.id.sign_up, R.id.special_activity, R.id.auto_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh_job:  //刷新排名
                startVerifyActivity(RefreshListActivity.class, new Intent().putExtra("type", "2"));
                break;
            case R.id.auto_refresh: //自动刷新
                startVerifyActivity(ComAutoRefreshActivity.class);
                break;
            case R.id.user_avatar:  //头像  个人信息
                startVerifyActivity(UserMessageActivity.class);
                break;
            case R.id.become_vip_icon:  //成为会员
                startVerifyActivity(ComVipActivity.class);
                break;
            case R.id.my_order: //我的订单
                startVerifyActivity(MineOrderActivity.class);
                break;
            case R.id.my_part_order: //我的兼职订单
                startVerifyActivity(ComPartOrderActivity.class);
                break;
            case R.id.my_wallet:    //我的钱包
                startVerifyActivity(WalletActivity.class);
                break;
            case R.id.my_collect_job:   //收藏人才
                startVerifyActivity(CompanyCollectBrowseActivity.class, new Intent().putExtra("type", "1"));
                break;
            case R.id.my_browse:    //浏览人才
                startVerifyActivity(CompanyCollectBrowseActivity.class, new Intent().putExtra("type", "2"));
                break;
            case R.id.sign_up:     //报名记录
                startVerifyActivity(SignUpActivity.class);
                break;
            case R.id.special_activity:  //专题活动
                startVerifyActivity(SpecialActivityActivity.class);
                break;
            case R.id.settings:  //设置
                startVerifyActivity(SettingsActivity.class);
                break;

        }
    }

    @OnClick({R.id.bid_job, R.id.top_job, R.id.download_resume, R.id.publish_job, R.id.invite_job, R.id.tag_job})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.publish_job:
                startVerifyActivity(ComeMinePublishActivity.class);
                break;
            case R.id.invite_job:
                startVerifyActivity(ComMineInviteActivity.class);
                break;
            case R.id.top_job:
                startVerifyActivity(ComMineTopActivity.class);
                break;
            case R.id.download_resume:
                startVerifyActivity(ComMineDownloadActivity.class);
                break;
            case R.id.bid_job:
                startVerifyActivity(ComMineBidActivity.class);
                break;
            case R.id.tag_job:
                startVerifyActivity(ComMineTagActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The request is sent only when hidden is false, so reshowing the fragment triggers a
        // fetch here.
        if (!hidden) {
            minePost.execute();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including on return from any screen opened above, so the counters
        // are fetched again. On first display, the request is also sent from onActivityCreated.
        super.onResume();
        minePost.execute();
    }


    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls the fields bound in onActivityCreated, so they stay null from
        // here until the view is recreated and bound again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
