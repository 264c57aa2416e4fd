/*
 * Lets a company buy a resume download package: it shows the remaining package count, loads the
 * list of packages, and turns a tapped package into an order. onCreate starts two independent
 * requests, ComboNumberPost for the count text and DownloadRulePost for the list. A tap first runs
 * SetMenuPost. Unless that returns code "402", the tapped item is copied into an OrderDataBean,
 * serialized with Gson and sent through the shared setOrderPost. On success, setOrderPost opens
 * ComDownloadConfirmActivity with the item and the new order and closes this screen.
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
import com.lc.working.company.adapter.ComDownloadAdapter;
import com.lc.working.company.bean.ComDownloadBean;
import com.lc.working.company.conn.DownloadRulePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComDownloadActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.download_list)
    RecyclerView downloadList;
    @Bind(R.id.combo_num)
    TextView comboNum;

    /**
     * Order payload, created anew on each tap that passes the SetMenuPost check.
     */
    OrderDataBean dataBean;
    ComDownloadAdapter adapter;
    /**
     * The package tapped most recently. It is set just before the order is sent so that the order
     * callback can forward it to the confirm screen.
     */
    ComDownloadBean.DataBean downloadBean;

    /**
     * One request object is shared by every tap, and its data field is overwritten before each
     * execute.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            showToast("生成订单成功");
            // Hands over the tapped package and the server's order under "downloadBean" and
            // "order", the keys the confirm screen reads.
            startVerifyActivity(ComDownloadConfirmActivity.class, new Intent()
                    .putExtra("downloadBean", downloadBean)
                    .putExtra("order", bean));
            // This screen is closed once the order exists, so going back from the confirm screen
            // skips past it.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Requests the remaining count for package type "14" for the current user and writes it into
     * comboNum; on failure the text stays unchanged.
     */
    private void initNum() {
        new ComboNumberPost(getUID(), "14", new AsyCallBack<String>() {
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
        setContentView(R.layout.activity_com_download);
        ButterKnife.bind(this);
        initTitle(titleView, "下载简历");
        initNum();
        downloadList.setLayoutManager(new LinearLayoutManager(activity));
        new DownloadRulePost(new AsyCallBack<ComDownloadBean>() {
            @Override
            public void onSuccess(String toast, int type, ComDownloadBean bean) throws Exception {
                super.onSuccess(toast, type, bean);

                // The adapter is created only when the package list arrives, which is why the
                // click listener is registered here and not in onCreate.
                downloadList.setAdapter(adapter = new ComDownloadAdapter(activity, bean.getData()));
                adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(final int position) {
                        // Runs before every order, and its response decides whether an order is
                        // created at all.
                        new SetMenuPost("14", new AsyCallBack<SetMenuPost.Info>() {
                            @Override
                            public void onSuccess(String toast, int type, SetMenuPost.Info info) throws Exception {
                                super.onSuccess(toast, type, info);
                                // On code "402" the server message is shown and the user is sent
                                // to their orders, and no new order is created.
                                if (info.code.equals("402")) {
                                    showToast(info.message);
                                    startVerifyActivity(MineOrderActivity.class);
                                } else {
                                    // The item is read from the adapter by the tapped position
                                    // when the reply arrives, not when the tap happens.
                                    downloadBean = adapter.get(position);

                                    dataBean = new OrderDataBean();
                                    dataBean.member_id = getUID();
                                    // "14" is the same value that is sent to ComboNumberPost and
                                    // SetMenuPost.
                                    dataBean.state = "14";
                                    dataBean.category_id = adapter.get(position).getId();
                                    dataBean.money = adapter.get(position).getPrice();
                                    dataBean.download_times = adapter.get(position).getNumbers();
                                    dataBean.is_activity = "2";
                                    // The JSON carries the member id and the tapped row's id,
                                    // price and number of downloads, and it becomes the body of
                                    // setOrderPost.
                                    String data = new Gson().toJson(dataBean);
                                    Log.e("111111", data);
                                    setOrderPost.data = data;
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
}
