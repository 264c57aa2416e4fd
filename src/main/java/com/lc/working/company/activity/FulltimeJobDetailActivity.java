/*
 * Shows one full-time position to the company that posted it, and lets it list or delist, refresh,
 * buy quick review or edit the position. onCreate reads position_id from the intent, sets up two
 * four-column welfare grids backed by list (the catalogue) and choosedList (the chosen items), and
 * then fetches the welfare catalogue. Only when that succeeds is the position fetched, so its
 * chosen items can be marked in the catalogue. The position callback fills every text, picks the
 * price and switch labels, rebuilds the welfare selection and shows buttons by review state.
 * Refresh, list/delist and returning to the screen re-run the position request.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseBean;
import com.lc.working.common.bean.ParameterBean;
import com.lc.working.common.conn.ParameterPost;
import com.lc.working.common.conn.RefreshPost;
import com.lc.working.company.adapter.WelfareChoosedListAdapter;
import com.lc.working.company.adapter.WelfareListAdapter;
import com.lc.working.company.bean.PositionInfoBean;
import com.lc.working.company.conn.CompanyLowerPost;
import com.lc.working.company.conn.PositionInfoPost;
import com.lc.working.view.MyStyleDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 全职详情
 */
public class FulltimeJobDetailActivity extends BaseActivity {
    /**
     * All fields below are filled by the binder in onCreate and stay null until then; the network
     * callbacks write to them, which is why requests start only after binding.
     */
    @Bind(R.id.fulltime_change_edittext)
    TextView fulltimeChangeInfo;
    @Bind(R.id.fulltime_company_status_textview)
    TextView fulltimeChangeStatus;
    @Bind(R.id.fulltime_change_job_textview)
    TextView fulltimeChangeJob;
    @Bind(R.id.fulltime_change_trade_textview)
    TextView fulltimeChangeTrade;
    @Bind(R.id.fulltime_change_people_textview)
    TextView fulltimeChangePeople;
    @Bind(R.id.fulltime_change_education_textview)
    TextView fulltimeChangeEducation;
    @Bind(R.id.fulltime_change_price_textview)
    TextView fulltimeChangePrice;
    @Bind(R.id.fulltime_change_experience_textview)
    TextView fulltimeChangeExperience;
    @Bind(R.id.fulltime_change_address_textview)
    TextView fulltimeChangeAddress;
    @Bind(R.id.fulltime_change_contacts_textview)
    TextView fulltimeChangeContacts;
    @Bind(R.id.fulltime_change_contactnumber_textview)
    TextView fulltimeChangeContactnumber;
    @Bind(R.id.fulltime_number_fuli)
    TextView numberFuli;
    @Bind(R.id.btn_layout)
    LinearLayout btnLayout;
    @Bind(R.id.detail_switch)
    TextView detailSwitch;
    @Bind(R.id.detail_refresh)
    RelativeLayout detailRefresh;
    @Bind(R.id.free_number)
    TextView freeNumber;
    @Bind(R.id.enhance)
    TextView enhance;
    @Bind(R.id.fast)
    TextView fast;
    @Bind(R.id.status_text)
    TextView status_text;
    @Bind(R.id.welfare_choosed)
    RecyclerView welfareChoosedList;
    @Bind(R.id.welfare_list)
    RecyclerView welfareList;
    @Bind(R.id.fulltime_change_disabled_imageview)
    ImageView fulltimeChangeDisabled;
    @Bind(R.id.fulltime_change_graduates_imageview)
    ImageView fulltimeChangeGraduates;
    /**
     * The two lists are passed to the adapters once in onCreate, and afterwards are only cleared
     * and refilled in place before the adapters are notified.
     */
    private WelfareListAdapter welfareListAdapter;
    private WelfareChoosedListAdapter welfareChoosedListAdapter;
    private List<BaseBean> list = new ArrayList<>();
    private List<BaseBean> choosedList = new ArrayList<>();

    /**
     * Holds the last position response; it is null until the first position request succeeds and
     * is read again by the fast and detail_switch click branches.
     */
    PositionInfoBean positionInfoBean;

    /**
     * Fills the screen from the position response; it runs after the welfare catalogue loads and
     * again after each successful refresh, each list/delist and each return to the screen.
     */
    PositionInfoPost positionInfoPost = new PositionInfoPost(new AsyCallBack<PositionInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionInfoBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            /**
             * 请求职位详细信息
             */
            positionInfoBean = bean;

            fulltimeChangeStatus.setText(positionInfoBean.getData().getCompany_category());
            fulltimeChangeJob.setText(positionInfoBean.getData().getPosition_title());
            fulltimeChangeTrade.setText(positionInfoBean.getData().getIndustry());
            fulltimeChangePeople.setText(positionInfoBean.getData().getPeople_number() + "人");
            fulltimeChangeEducation.setText(positionInfoBean.getData().getEducation());
            // The checks run in order. A maximum containing 99999999 gets one fixed label, and a
            // maximum of exactly "0.00" gets another. Anything else becomes min-max: for example,
            // min "3000.00" and max "5000.00" show "3000.00-5000.00".
            if (positionInfoBean.getData().getCompensation_max().contains("99999999")) {
                fulltimeChangePrice.setText("两万以上");
            } else if (positionInfoBean.getData().getCompensation_max().equals("0.00")) {
                fulltimeChangePrice.setText("面议");
            } else {
                fulltimeChangePrice.setText(positionInfoBean.getData().getCompensation_min() + "-"
                        + positionInfoBean.getData().getCompensation_max());
            }
            fulltimeChangeExperience.setText(positionInfoBean.getData().getExperience());
            fulltimeChangeAddress.setText(positionInfoBean.getData().getDetails());
            fulltimeChangeContacts.setText(positionInfoBean.getData().getContacts());
            fulltimeChangeContactnumber.setText(positionInfoBean.getData().getPhone());
            // Flag "1" shows sczw_choose_02 and any other value shows sczw_choose_01; the graduate
            // flag below works the same way.
            if (positionInfoBean.getData().getDisability().equals("1")) {
                fulltimeChangeDisabled.setImageResource(R.mipmap.sczw_choose_02);
            } else {
                fulltimeChangeDisabled.setImageResource(R.mipmap.sczw_choose_01);
            }
            if (positionInfoBean.getData().getGraduate().equals("1")) {
                fulltimeChangeGraduates.setImageResource(R.mipmap.sczw_choose_02);
            } else {
                fulltimeChangeGraduates.setImageResource(R.mipmap.sczw_choose_01);
            }
            fulltimeChangeInfo.setText(positionInfoBean.getData().getDescribe());

            // Both labels key on status "1", and any other status gives the opposite pair; the
            // status_text set here is replaced when review is "1".
            detailSwitch.setText(positionInfoBean.getData().getStatus().equals("1") ? "上架" : "下架");
            status_text.setText(positionInfoBean.getData().getStatus().equals("1") ? "此职位已下架" : "此职位已上架");

            // Starting from an empty chosen list and an unmarked catalogue makes a reload replace
            // the previous selection instead of adding to it.
            choosedList.clear();
            for (int k = 0; k < list.size(); k++) {
                list.get(k).isChose = false;
            }
            // An empty welfare string leaves choosedList empty; the count text and adapters are
            // still refreshed below.
            if (!positionInfoBean.getData().getWelfare().equals("")) {
                // Items are comma separated: for example, "A,B" yields two chosen items, and an
                // empty entry between two commas would become an empty item.
                String[] fuliChoose = positionInfoBean.getData().getWelfare().split(",");

                for (int i = 0; i < fuliChoose.length; i++) {
                    BaseBean baseBean = new BaseBean();
                    baseBean.isChose = true;
                    baseBean.str = fuliChoose[i];
                    choosedList.add(baseBean);
                    // Each chosen item is matched against the catalogue by exact text; items not
                    // in the catalogue still appear in the chosen list. Catalogue flags are reset
                    // above and set to true here.
                    for (int k = 0; k < list.size(); k++) {
                        if (list.get(k).str.equals(baseBean.str)) {
                            (list.get(k)).isChose = true;
                        }
                    }
                }
            }
            // Shows the chosen count over six, so three items give "3/6"; the six is only display
            // text, and nothing here limits the count.
            numberFuli.setText(choosedList.size() + "/6");
            welfareListAdapter.notifyDataSetChanged();
            welfareChoosedListAdapter.notifyDataSetChanged();
            freeNumber.setText("剩余免费次数:" + positionInfoBean.getData().getFree_refresh() + "次");

            // Review "1" shows the button row with quick review and hides list/delist, refresh and
            // enhance. Review "2" shows the row but hides quick review. Review "3" shows quick
            // review and hides the other three. Any other value leaves visibility as it was.
            switch (positionInfoBean.getData().getReview()) {
                /**
                 * 待审核
                 */
                case "1":
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.VISIBLE);
                    status_text.setText("此职位审核中");
                    // The label tells whether quick review was already bought (flag "1"); the fast
                    // click branch checks the same flag.
                    fast.setText(positionInfoBean.getData().getIs_quick_check().equals("1") ? "速审(您已购买速审)" : "速审");
                    detailSwitch.setVisibility(View.GONE);
                    detailRefresh.setVisibility(View.GONE);
                    enhance.setVisibility(View.GONE);
                    break;
                case "2":
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.GONE);
                    break;
                case "3":
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.VISIBLE);
                    detailSwitch.setVisibility(View.GONE);
                    detailRefresh.setVisibility(View.GONE);
                    enhance.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });


    /**
     * Loads the welfare catalogue with every item unselected, then starts the position request, so
     * that on first load the catalogue is present when the position's chosen items are matched
     * against it.
     */
    ParameterPost parameterPost = new ParameterPost(new AsyCallBack<ParameterBean>() {
        @Override
        public void onSuccess(String toast, int t, ParameterBean parameterBean) throws Exception {
            super.onSuccess(toast, t, parameterBean);
            /**
             * 福利
             */
            list.clear();
            for (int i = 0; i < parameterBean.getData().size(); i++) {
                BaseBean baseBean = new BaseBean();
                baseBean.isChose = false;
                baseBean.str = parameterBean.getData().get(i).getTitle();
                list.add(baseBean);
            }
            welfareListAdapter.notifyDataSetChanged();

            // position_id is copied into the request only here; later executes from refresh,
            // list/delist and onRestart reuse that value.
            positionInfoPost.position_id = position_id;
            positionInfoPost.execute();
        }

        @Override
        public void onFail(String toast, int t) throws Exception {
            super.onFail(toast, t);
        }
    });
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    String position_id = "";

    /**
     * A result of "402" shows the message and opens ComRefreshJobActivity; any other result is
     * shown, and the position is reloaded so the free refresh count updates.
     */
    RefreshPost refreshPost = new RefreshPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(ComRefreshJobActivity.class);
            } else {
                showToast(s);
                positionInfoPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
            // A failure whose message contains the package-purchase phrase also leads to
            // ComRefreshJobActivity.
            if (toast.contains("购买套餐")) {
                startVerifyActivity(ComRefreshJobActivity.class);
            }
        }
    });


    /**
     * Order matters here: the layout is set before binding, binding happens before the adapters
     * are attached to their recycler views, and the adapters exist before the catalogue request
     * whose callback notifies them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_fulltimejob_detail);
        ButterKnife.bind(this);
        position_id = getIntent().getStringExtra("position_id");
        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        welfareListAdapter = new WelfareListAdapter(this, list);
        welfareList.setAdapter(welfareListAdapter);

        welfareChoosedList.setLayoutManager(new GridLayoutManager(activity, 4));
        welfareChoosedListAdapter = new WelfareChoosedListAdapter(this, choosedList, false);
        welfareChoosedList.setAdapter(welfareChoosedListAdapter);
        /**
         * 参数值列表 福利
         */
        parameterPost.path = "5";
        parameterPost.execute();
    }

    /**
     * Dispatches by view id for the six clickable views; the binder calls this method for each of
     * them.
     */
    @OnClick({R.id.finish, R.id.detail_change, R.id.fast, R.id.detail_switch, R.id.detail_refresh, R.id.enhance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.detail_change:
                Intent intent = new Intent();
                intent.putExtra("position_id", position_id);
                startVerifyActivity(FulltimeJobDetailChangeActivity.class, intent);
                break;
            // Reads positionInfoBean, so it needs the position to have loaded. A bought quick
            // review only shows a message; otherwise the id and title go to
            // QuickReviewConfirmActivity.
            case R.id.fast:
                if (positionInfoBean.getData().getIs_quick_check().equals("1")) {
                    showToast("您已购买速审");
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("position_id", position_id);
                    intent1.putExtra("position_title", positionInfoBean.getData().getPosition_title());
                    startVerifyActivity(QuickReviewConfirmActivity.class, intent1);
                }
                break;
            //职位上下架
            case R.id.detail_switch:
                // The prompt reuses the switch's current label, so it asks about the action that
                // label names.
                new MyStyleDialog(activity, "是否" + getText(detailSwitch) + "?", "", "取消", "确定") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        //操作，1下架2上架
                        String operate = positionInfoBean.getData().getStatus().equals("2") ? "1" : "2";
                        new CompanyLowerPost(getUID(), position_id, operate, new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                showToast(s);
                                // A successful change reloads the position so the switch label,
                                // status text and visibility match the new state.
                                positionInfoPost.execute();
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);
                                showToast(toast);
                            }
                        }).execute(this);
                        // The dialog closes as soon as the request starts, without waiting for its
                        // result.
                        dismiss();
                    }
                }.show();
                break;
            //刷新
            case R.id.detail_refresh:
                // Type, member and position are set on the shared request before every refresh
                // click.
                refreshPost.type = "4";
                refreshPost.member_id = getUID();
                refreshPost.position_id = position_id;
                refreshPost.execute(this);
                break;
            // enhance only closes the screen here.
            case R.id.enhance:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the position whenever the activity comes back from being stopped, for example after
     * editing or buying quick review; the welfare catalogue is not fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        positionInfoPost.execute();
    }
}
