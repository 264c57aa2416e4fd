/*
 * Shows the company VIP packages and turns a tapped package into an order. onCreate sets up the
 * list and starts the package-rule request, and that request's success callback installs the
 * adapter and a click listener. A click copies the chosen package into an OrderDataBean,
 * serializes it with Gson into setOrderPost.data and runs the order request. When the order
 * request succeeds, it opens VipConfirmActivity with the package and the returned order.
 * userVipDataBean carries the tapped package from the click to that later callback.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.VipConfirmActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.UserVipBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.common.conn.VIPRulePost;
import com.lc.working.company.adapter.ComVipAdapter;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/*
	注释:
		开通VIP套餐
 */
public class ComVipActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.vip_list)
    RecyclerView vipList;
    ComVipAdapter adapter;
    /**
     * Set on each click and read in setOrderPost's success callback, so it holds the most recently
     * tapped package.
     */
    UserVipBean.DataBean userVipDataBean;
    OrderDataBean dataBean;
    //VIP套餐规则请求
    VIPRulePost vipRulePost = new VIPRulePost("2", new AsyCallBack<UserVipBean>() {
        @Override
        public void onSuccess(String toast, int type, UserVipBean userVipBean) throws Exception {
            super.onSuccess(toast, type, userVipBean);
            // The adapter and its click listener are created inside the success callback, so each
            // successful load replaces both.
            vipList.setAdapter(adapter = new ComVipAdapter(activity, userVipBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    userVipDataBean = adapter.get(position);
                    dataBean = new OrderDataBean();
                    dataBean.member_id = getUID();
                    dataBean.state = "9";
                    // Numeric package counts are turned into strings by concatenation, e.g. a
                    // release count of 5 becomes "5".
                    dataBean.category_id = adapter.get(position).getId() + "";
                    dataBean.release_times = adapter.get(position).getRelease_times() + "";
                    dataBean.refresh_times = adapter.get(position).getRefresh_times() + "";
                    dataBean.interview_times = adapter.get(position).getInvitation_times() + "";
                    dataBean.download_times = adapter.get(position).getDownload_times() + "";
                    dataBean.seashell = adapter.get(position).getSeashell_times() + "";
                    dataBean.validity = adapter.get(position).getTerm();
                    dataBean.unit = adapter.get(position).getUnit();
                    dataBean.money = adapter.get(position).getPrice();
                    dataBean.is_activity = "2";
                    String s = new Gson().toJson(dataBean);
                    Log.e("111111", s);
                    // setOrderPost is a field initialized after vipRulePost, but this code only
                    // runs on a click after onCreate, when the field already exists. The JSON text
                    // is handed over as the request's data field.
                    setOrderPost.data = s;
                    setOrderPost.execute(activity);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    //生成订单
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            showToast("生成订单成功");
            // Passes the tapped package and the order response on to VipConfirmActivity, together
            // with the type extra "2".
            startVerifyActivity(VipConfirmActivity.class, new Intent().putExtra("type", "2").
                    putExtra("data", userVipDataBean).putExtra("order", setOrderBean));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_vip);
        ButterKnife.bind(this);
        initTitle(titleView, "开通VIP套餐");
        vipList.setLayoutManager(new LinearLayoutManager(activity));
        vipList.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        // Starts the package request only after the list has its layout manager, because the
        // success callback puts the adapter on vipList.
        vipRulePost.execute(this);
    }

}
