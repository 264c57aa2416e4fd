/*
 * Lets a company pick a job-posting package and turns that choice into an order. onCreate shows
 * the remaining package count and loads the package list. Tapping a package first runs a menu
 * check. The check either sends the user to their orders or fills an OrderDataBean from the tapped
 * item and sends it through the shared setOrderPost request. That request's success callback opens
 * the confirmation screen with jobBean and the returned order, so jobBean must be set before the
 * request runs.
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
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.ComboNumberPost;
import com.lc.working.common.conn.SetMenuPost;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.company.adapter.CreateJobAdapter;
import com.lc.working.company.bean.CreateJobBean;
import com.lc.working.company.conn.CreateJobPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 新增职位
 */

public class CreateJobActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.create_list)
    RecyclerView createList;
    @Bind(R.id.combo_num)
    TextView comboNum;
    /**
     * adapter, jobBean and dataBean are written by the list's click callback; jobBean is read
     * later by setOrderPost's success callback.
     */
    CreateJobAdapter adapter;
    CreateJobBean.DataBean jobBean;
    OrderDataBean dataBean;

    private void initNum() {
        // The remaining count comes back as a plain string and is shown as received. On failure
        // the label is left unchanged.
        new ComboNumberPost(getUID(), "13", new AsyCallBack<String>() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_create_job);
        ButterKnife.bind(this);
        initTitle(titleView, "新增职位");
        initNum();

        createList.setLayoutManager(new LinearLayoutManager(this));
        new CreateJobPost(new AsyCallBack<CreateJobBean>() {
            @Override
            public void onSuccess(String toast, int type, CreateJobBean createJobBean) throws Exception {
                super.onSuccess(toast, type, createJobBean);
                // A new adapter is built on every successful load and kept in the field, because
                // the click callback reads items back from it by position.
                createList.setAdapter(adapter = new CreateJobAdapter(activity, createJobBean.getData()));
                adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(final int position) {
                        new SetMenuPost("13", new AsyCallBack<SetMenuPost.Info>() {
                            @Override
                            public void onSuccess(String toast, int type, SetMenuPost.Info info) throws Exception {
                                super.onSuccess(toast, type, info);
                                // Code "402" from the menu check stops the order: its message is
                                // shown and the user is sent to the order list instead.
                                if (info.code.equals("402")) {
                                    showToast(info.message);
                                    startVerifyActivity(MineOrderActivity.class);
                                } else {
                                    // For example, tapping row 0 copies that package's id, price
                                    // and release count into the order. member_id comes from
                                    // getUID, and state uses the same "13" as the count and menu
                                    // requests.
                                    jobBean = adapter.get(position);
                                    dataBean = new OrderDataBean();
                                    dataBean.member_id = getUID();
                                    dataBean.state = "13";
                                    dataBean.category_id = adapter.get(position).getId();
                                    dataBean.money = adapter.get(position).getPrice();
                                    dataBean.release_times = adapter.get(position).getNumbers();
                                    dataBean.is_activity = "2";
                                    // The order goes out as one JSON string in setOrderPost.data.
                                    // The same request object is reused for every tap, so each tap
                                    // overwrites the previous data.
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
        }).execute(this);
    }

    /**
     * Created when the activity object is constructed, which is before onCreate, so the click
     * callback can always reach it.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            showToast("生成订单成功");
            startVerifyActivity(ComCreateConfirmActivity.class, new Intent().
                    putExtra("jobBean", jobBean)
                    .putExtra("order", setOrderBean));
            // Finishes after opening the confirmation screen, so pressing back does not return to
            // the package list.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
