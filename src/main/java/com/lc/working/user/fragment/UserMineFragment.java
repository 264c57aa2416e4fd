/*
 * Shows the job seeker's "mine" tab. It loads a profile summary (avatar, name, six counters, VIP
 * flag) from the server and fills the views bound by ButterKnife. It also opens detail screens
 * when rows are tapped. The single UserMinePost built in initData is executed again on resume and
 * on every hidden-state change, so the numbers are refreshed each time the tab comes back. Views
 * are bound in onActivityCreated and unbound in onDestroyView, and the request callback writes
 * into those bound fields.
 */
package com.lc.working.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lc.working.user.activity.SpecialActivityActivity;
import com.lc.working.user.activity.UserApplyStatusActivity;
import com.lc.working.user.activity.UserAutoRefreshActivity;
import com.lc.working.user.activity.UserCollectBrowseActivity;
import com.lc.working.user.activity.UserInterviewActivity;
import com.lc.working.user.activity.UserPartOrderActivity;
import com.lc.working.user.activity.UserVipActivity;
import com.lc.working.user.bean.UserMineBean;
import com.lc.working.user.conn.UserMinePost;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The fields below are filled by the view binder, so each one must keep its type and stay
 * non-private.
 */
public class UserMineFragment extends AppV4Fragment {


    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.become_vip)
    ImageView becomeVip;
    @Bind(R.id.not_good_text)
    TextView notGoodText;
    @Bind(R.id.not_good)
    LinearLayout notGood;
    @Bind(R.id.already_link_text)
    TextView alreadyLinkText;
    @Bind(R.id.already_link)
    LinearLayout alreadyLink;
    @Bind(R.id.look_me_text)
    TextView lookMeText;
    @Bind(R.id.interview_text)
    TextView interviewText;
    @Bind(R.id.interview)
    LinearLayout interview;
    @Bind(R.id.sended_text)
    TextView sendedText;
    @Bind(R.id.sending)
    LinearLayout sending;
    @Bind(R.id.my_wallet)
    LinearLayout myWallet;
    @Bind(R.id.my_collect_job)
    LinearLayout myCollectJob;
    @Bind(R.id.my_browse)
    LinearLayout myBrowse;
    @Bind(R.id.settings)
    LinearLayout settings;
    @Bind(R.id.my_order)
    LinearLayout myOrder;
    @Bind(R.id.my_part_order)
    LinearLayout myPartOrder;
    @Bind(R.id.look_me)
    LinearLayout lookMe;
    @Bind(R.id.sign_up)
    LinearLayout signUp;
    @Bind(R.id.special_activity)
    LinearLayout specialActivity;
    @Bind(R.id.become_vip_icon)
    ImageView becomeVipIcon;
    @Bind(R.id.refresh)
    LinearLayout refresh;
    @Bind(R.id.auto_refresh)
    LinearLayout autoRefresh;
    @Bind(R.id.refresh_text)
    TextView refreshText;


    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public UserMineFragment() {

    }


    /**
     * Created once in initData and reused by onResume and onHiddenChanged, so those two depend on
     * initData having run first.
     */
    UserMinePost userMinePost;
    /**
     * Holds the latest server reply; it is replaced on each successful execute.
     */
    UserMineBean userMineBean;

    /**
     * This layout must contain every id the binder looks up.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_user_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding has to come before initData, because the success callback writes into these view
        // fields.
        ButterKnife.bind(this, getView());
        initData();
    }

    private void initData() {
        // The request is keyed by the user id stored in basePreferences.
        userMinePost = new UserMinePost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<UserMineBean>() {
            @Override
            public void onSuccess(String toast, int type, UserMineBean o) throws Exception {
                super.onSuccess(toast, type, o);
                userMineBean = o;
                // The avatar value from the server is a relative path, and it is appended to a
                // fixed host prefix.
                userAvatar.setImageURI("http://jobs-app.example" + userMineBean.getData().getAvatar());
                userName.setText(userMineBean.getData().getName());
                // The counters map to rows by position: count1 goes to not_good, count2 to
                // already_link, count3 to look_me, count4 to interview, count5 to sending, and
                // count6 to refresh.
                notGoodText.setText(userMineBean.getCount1());
                alreadyLinkText.setText(userMineBean.getCount2());
                lookMeText.setText(userMineBean.getCount3());
                interviewText.setText(userMineBean.getCount4());
                sendedText.setText(userMineBean.getCount5());
                refreshText.setText(userMineBean.getCount6());
                // Caches the phone number in preferences so other screens can read it without
                // another request.
                BaseApplication.basePreferences.setPhoneNum(userMineBean.getData().getPhone());

                // Only the exact string "1" counts as VIP and shows mine_vip; "0", or any other
                // value, shows the vip image.
                if (userMineBean.getData().getVip().equals("1")) {

                    becomeVip.setImageResource(R.mipmap.mine_vip);
                } else {

                    becomeVip.setImageResource(R.mipmap.vip);
                }
            }

            // Failure only goes to the base callback; the views keep whatever values they showed
            // before.
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        // The first load passes the activity, while the later refreshes in onResume and
        // onHiddenChanged pass false.
        userMinePost.execute(getActivity());
    }

    /**
     * Handles twelve ids, and each one opens its screen through startVerifyActivity; an id not
     * listed in the switch does nothing.
     */
    @OnClick({R.id.user_avatar, R.id.become_vip_icon, R.id.my_wallet, R.id.special_activity, R.id.auto_refresh,
            R.id.my_order, R.id.my_part_order, R.id.my_collect_job, R.id.my_browse, R.id.sign_up, R.id.settings,R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_avatar:
                startVerifyActivity(UserMessageActivity.class);
                break;
            case R.id.become_vip_icon:
                startVerifyActivity(UserVipActivity.class);
                break;
            case R.id.my_wallet:

                startVerifyActivity(WalletActivity.class);
                break;
            case R.id.special_activity:
                startVerifyActivity(SpecialActivityActivity.class);
                break;
            case R.id.auto_refresh:
                startVerifyActivity(UserAutoRefreshActivity.class);
                break;
            case R.id.my_order:
                startVerifyActivity(MineOrderActivity.class);
                break;
            case R.id.my_part_order:
                startVerifyActivity(UserPartOrderActivity.class);
                break;
            case R.id.my_collect_job:
                // Favourites and browse history share one activity: the "type" extra is "1" for
                // collected jobs here and "2" for browsed jobs below.
                startVerifyActivity(UserCollectBrowseActivity.class, new Intent().putExtra("type", "1"));
                break;
            case R.id.my_browse:
                startVerifyActivity(UserCollectBrowseActivity.class, new Intent().putExtra("type", "2"));
                break;
            case R.id.sign_up:
                startVerifyActivity(SignUpActivity.class);
                break;
            case R.id.settings:
                startVerifyActivity(SettingsActivity.class);
                break;
            case R.id.refresh:
                // The refresh list is opened with "type" set to "1".
                Intent i=new Intent();
                i.putExtra("type", "1");
                startVerifyActivity(RefreshListActivity.class, i);
                break;
        }

    }

    /**
     * All five counter rows start with plain startActivity rather than startVerifyActivity. Four
     * of them share UserApplyStatusActivity and pass a "status" extra equal to their id name, for
     * example "look_me".
     */
    @OnClick({R.id.interview, R.id.not_good, R.id.already_link, R.id.look_me,R.id.sending})
    public void onViewClicked2(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.interview:


                // Interview is the only counter row with its own activity, and it sends no status
                // extra.
                intent.setClass(getActivity(), UserInterviewActivity.class);
                break;
            case R.id.not_good:
                intent.setClass(getActivity(), UserApplyStatusActivity.class);
                intent.putExtra("status", "not_good");
                break;
            case R.id.already_link:
                intent.setClass(getActivity(), UserApplyStatusActivity.class);
                intent.putExtra("status", "already_link");

                break;
            case R.id.look_me:
                intent.setClass(getActivity(), UserApplyStatusActivity.class);
                intent.putExtra("status", "look_me");
                break;
            case R.id.sending:
                intent.setClass(getActivity(), UserApplyStatusActivity.class);
                intent.putExtra("status", "sending");
                break;
        }
        // A single start call after the switch covers all five cases; each case only sets the
        // target class and any extras.
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null until the next onActivityCreated binds them again.
        ButterKnife.unbind(this);

    }

    /**
     * Runs the same request again, so counts changed on other screens show up when the user comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        userMinePost.execute(false);
    }

    /**
     * Runs on both hide and show, so the request is sent even when the tab is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        userMinePost.execute(false);
    }
}
