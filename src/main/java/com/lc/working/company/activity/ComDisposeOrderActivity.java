/*
 * Lists the cancellation requests for one position in two lists, pending and processed, and lets
 * the user open the cancel screen from the title bar. onCreate sets up both lists and both
 * adapters. If a "Position_id" extra is present, it then stores that id on the shared
 * robbingCancelList request and runs it, and the request's callback refills both adapters.
 * onRestart runs the same request again, so the lists refresh each time the user returns to this
 * screen.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.CancelListBean;
import com.lc.working.common.conn.RobbingCancelList;
import com.lc.working.company.adapter.PendingAdapter;
import com.lc.working.company.adapter.ProcessedAdapter;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class ComDisposeOrderActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.pending_list)
    RecyclerView pendingList;
    @Bind(R.id.processed_list)
    RecyclerView processedList;

    PendingAdapter pendingAdapter;
    ProcessedAdapter processedAdapter;

    /**
     * Empty until the intent supplies "Position_id"; the right title item passes it on to
     * ComCancelOrderActivity.
     */
    String position_id = "";
    /**
     * Built together with the activity so that onCreate and onRestart reuse one request object and
     * its position_id. The callback touches the adapters, which exist only after onCreate has run.
     */
    RobbingCancelList robbingCancelList = new RobbingCancelList("", new AsyCallBack<CancelListBean>() {
        @Override
        public void onSuccess(String toast, int type, CancelListBean cancelListBean) throws Exception {
            super.onSuccess(toast, type, cancelListBean);

            // Both adapters are cleared first so that a repeated run, such as after onRestart,
            // replaces the items instead of appending to them.
            pendingAdapter.clear();
            processedAdapter.clear();

            for (int i = 0; i < cancelListBean.getData().size(); i++) {
                // Items whose cancel_status is exactly "1" go to pending, and every other status
                // goes to processed. For example, statuses "1", "2", "1" give two pending items
                // and one processed item.
                if (cancelListBean.getData().get(i).getCancel_status().equals("1")) {
                    pendingAdapter.add(cancelListBean.getData().get(i));
                } else {
                    processedAdapter.add(cancelListBean.getData().get(i));
                }
            }

            // The filled adapters are attached again after every successful load.
            pendingList.setAdapter(pendingAdapter);
            processedList.setAdapter(processedAdapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_dispose_order);
        ButterKnife.bind(this);
        initTitle(titleView, "撤销订单列表", "处理");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(ComCancelOrderActivity.class,
                        new Intent().putExtra("position_id", position_id));
            }
        });

        // Vertical scrolling is turned off for both lists, so neither list scrolls on its own.
        pendingList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        processedList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        pendingList.addItemDecoration(new MyItemDecoration(0,0,0,10));
        processedList.addItemDecoration(new MyItemDecoration(0,0,0,10));

        // The adapters start empty and are created before the request runs, because the callback
        // calls clear and add on them.
        pendingAdapter = new PendingAdapter(this, new ArrayList<>());
        processedAdapter = new ProcessedAdapter(this, new ArrayList<>());

        // Without this extra no request is run here, and position_id stays empty.
        if (getIntent().hasExtra("Position_id")) {
            position_id = getIntent().getStringExtra("Position_id");
            robbingCancelList.position_id = position_id;
            robbingCancelList.execute(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The request runs again each time the screen restarts, using the position_id stored in
        // onCreate.
        robbingCancelList.execute(this);
    }
}
