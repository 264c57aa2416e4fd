/*
 * Lists interview invitation packages and turns a chosen one into an order. onCreate loads the
 * member info and then the rule list, which builds the adapter using the member's VIP flag; it
 * also fetches the remaining package count separately. A list click first calls SetMenuPost.
 * Unless that call answers with code "402", the chosen rule is written into an OrderDataBean and
 * sent as JSON through the shared SetOrderPost. On success the confirm screen opens with the rule,
 * the VIP flag and the order. interviewBean and memberInfoBean carry state between these
 * callbacks.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.bean.MemberInfoBean;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.ComboNumberPost;
import com.lc.working.common.conn.MemberInfoPost;
import com.lc.working.common.conn.SetMenuPost;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.company.adapter.InterviewRuleAdapter;
import com.lc.working.company.bean.InterviewRuleBean;
import com.lc.working.company.conn.InterviewRulePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComInterviewRuleActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.interview_list)
    RecyclerView interviewList;
    /**
     * Created anew each time the rule list loads. Click positions index into its data through get.
     */
    InterviewRuleAdapter adapter;
    OrderDataBean dataBean;
    @Bind(R.id.combo_num)
    TextView comboNum;
    /**
     * Set just before the order is sent, so the SetOrderPost callback can pass the chosen rule on
     * to the confirm screen.
     */
    InterviewRuleBean.DataBean interviewBean;
    /**
     * Set by the member info callback. Both the adapter and the order price read its VIP flag.
     */
    MemberInfoBean memberInfoBean;
    InterviewRulePost interviewRulePost = new InterviewRulePost(new AsyCallBack<InterviewRuleBean>() {
        @Override
        public void onSuccess(String toast, int type, InterviewRuleBean interviewRuleBean) throws Exception {
            super.onSuccess(toast, type, interviewRuleBean);
            // The adapter receives the member's VIP value. memberInfoBean is already set here,
            // because this post is executed only from the member info callback.
            interviewList.setAdapter(adapter = new InterviewRuleAdapter(activity, interviewRuleBean.getData(), memberInfoBean.getData().getVip()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(final int position) {
                    new SetMenuPost("8", new AsyCallBack<SetMenuPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, SetMenuPost.Info info) throws Exception {
                            super.onSuccess(toast, type, info);
                            // Code "402" shows the server's message and sends the user to their
                            // orders instead of creating a new one.
                            if (info.code.equals("402")) {
                                showToast(info.message);
                                startVerifyActivity(MineOrderActivity.class);
                            } else {
                                interviewBean = adapter.get(position);
                                dataBean = new OrderDataBean();
                                dataBean.member_id = getUID();
                                dataBean.state = "8";
                                dataBean.category_id = adapter.get(position).getId();
                                // A VIP value of "1" takes getPrice and any other value takes
                                // getVip_price. This is the same mapping the confirm screen uses
                                // to display the price.
                                if (memberInfoBean.getData().getVip().equals("1"))
                                    dataBean.money = adapter.get(position).getPrice();
                                else
                                    dataBean.money = adapter.get(position).getVip_price();
                                dataBean.interview_times = adapter.get(position).getNumbers();
                                dataBean.is_activity = "2";

                                // The order is serialized with Gson and assigned to the shared
                                // setOrderPost's data before execute, so this request carries the
                                // chosen order.
                                String s = new Gson().toJson(dataBean);

                                Log.e("111111", s);
                                setOrderPost.data = s;

                                setOrderPost.execute(activity);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                        }
                    }).execute(this);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private void initNum() {
        // Uses the same "8" as the menu and order calls. The reply string is shown as the
        // remaining count; for example, "3" becomes "剩余套餐次数:3次".
        new ComboNumberPost(getUID(), "8", new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                comboNum.setText("剩余套餐次数:" + s + "次");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }
    /**
     * Shared by every item click. Its callback reads interviewBean and memberInfoBean as set
     * before the post ran, then finishes this screen so going back skips the list.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            showToast("生成订单成功");
            startVerifyActivity(ComInterviewConfirmActivity.class, new Intent()
                    .putExtra("interviewBean", interviewBean)
                    .putExtra("is_vip", memberInfoBean.getData().getVip())
                    .putExtra("order", setOrderBean));
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_interview_rule);
        ButterKnife.bind(this);
        initTitle(titleView, "面试邀请");
        interviewList.setLayoutManager(new LinearLayoutManager(this));
        // The rule list needs the member's VIP state, so it is loaded after the member info
        new MemberInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<MemberInfoBean>() {
            @Override
            public void onSuccess(String toast, int type, MemberInfoBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                memberInfoBean = bean;
                interviewRulePost.execute(this);
            }
        }).execute(this);
        initNum();
    }
}
