/*
 * Lists the cancellation requests for one position and lets the company accept or reject the one
 * chosen in the adapter. onCreate copies the position_id extra into both requests, and the list
 * request fills the adapter. After a successful accept or reject, the list is requested again so
 * the handled entry drops out. The check request also carries the chosen resume id and a status
 * code.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.CancelListBean;
import com.lc.working.common.conn.RobbingCancelCheckPost;
import com.lc.working.common.conn.RobbingCancelList;
import com.lc.working.company.adapter.CancelOrderAdapter;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class ComCancelOrderActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.dispose_list)
    RecyclerView disposeList;


    CancelOrderAdapter adapter;

    @Bind(R.id.btn_yes)
    ImageView btnYes;
    @Bind(R.id.btn_not)
    ImageView btnNot;

    /**
     * Overwritten in onCreate by the intent extra; getStringExtra gives null if the extra is
     * absent.
     */
    String position_id = "";

    RobbingCancelCheckPost robbingCancelCheckPost = new RobbingCancelCheckPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            // Inside the anonymous callback, this refers to the AsyCallBack instance, not the
            // activity. Reloading after a successful decision refreshes the list.
            robbingCancelList.execute(this);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    /**
     * Built with an empty position id; onCreate sets the real one before the first execute.
     */
    RobbingCancelList robbingCancelList = new RobbingCancelList("", new AsyCallBack<CancelListBean>() {
        @Override
        public void onSuccess(String toast, int type, CancelListBean cancelListBean) throws Exception {
            super.onSuccess(toast, type, cancelListBean);
            // Clearing before refilling keeps a reload from duplicating rows. Only entries whose
            // cancel status is "1" are kept. Example: statuses "1", "2", "1" leave two rows.
            adapter.clear();
            for (int i = 0; i < cancelListBean.getData().size(); i++) {
                if (cancelListBean.getData().get(i).getCancel_status().equals("1"))
                    adapter.add(cancelListBean.getData().get(i));
            }
            disposeList.setAdapter(adapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_cancel_order);
        ButterKnife.bind(this);
        initTitle(titleView, "取消订单列表");
        disposeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the list request runs, because its callback clears and
        // fills it.
        adapter = new CancelOrderAdapter(this, new ArrayList<>());
        position_id = getIntent().getStringExtra("position_id");
        robbingCancelCheckPost.position_id = position_id;
        robbingCancelList.position_id = position_id;
        robbingCancelList.execute(this);

    }

    @OnClick({R.id.btn_yes, R.id.btn_not})
    public void onViewClicked(View view) {
        // Accept sends status "2" and reject sends "3". Both need a non-empty choice from
        // getChose; otherwise a toast asks for a resume and nothing is sent.
        switch (view.getId()) {
            case R.id.btn_yes:
                robbingCancelCheckPost.cancel_status = "2";
                String res=adapter.getChose();
                if(res.equals("")){
                    showToast("请选择简历");
                }else {
                    robbingCancelCheckPost.resume_id = res;
                    robbingCancelCheckPost.execute(this);
                }
                break;
            case R.id.btn_not:
                robbingCancelCheckPost.cancel_status = "3";
                String res1=adapter.getChose();
                if(res1.equals("")){
                    showToast("请选择简历");
                }else {
                    robbingCancelCheckPost.resume_id = res1;
                    robbingCancelCheckPost.execute(this);
                }
                break;
        }
    }
}
