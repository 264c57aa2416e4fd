/*
 * Shows the VIP packages fetched when the screen opens. Tapping one builds an order from that
 * package and posts it. On success, the confirmation screen opens with the tapped package and the
 * created order. The flow is onCreate to vipRulePost to the adapter's click listener to
 * setOrderPost to VipConfirmActivity. userVipDataBean carries the tapped package from the click to
 * the order callback.
 */
package com.lc.working.user.activity;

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
import com.lc.working.user.adapter.UserVipAdapter;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserVipActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.vip_list)
    RecyclerView vipList;
    UserVipAdapter adapter;

    VIPRulePost vipRulePost = new VIPRulePost("1", new AsyCallBack<UserVipBean>() {
        @Override
        public void onSuccess(String toast, int type, UserVipBean userVipBean) throws Exception {
            super.onSuccess(toast, type, userVipBean);
            // Each successful load replaces the adapter, and the click listener is attached to
            // that new adapter.
            vipList.setAdapter(adapter = new UserVipAdapter(activity, userVipBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // Kept so setOrderPost's callback can forward it. A second tap before the
                    // reply overwrites it, so the confirmation screen receives the latest tapped
                    // package.
                    userVipDataBean = adapter.get(position);
                    // A fresh order is built on each tap, with state "9" and is_activity "2"
                    // fixed. The package's numeric id and refresh count become strings through +
                    // "".
                    dataBean = new OrderDataBean();
                    dataBean.member_id = getUID();
                    dataBean.state = "9";
                    dataBean.category_id = adapter.get(position).getId() + "";
                    dataBean.refresh_times = adapter.get(position).getRefresh_times() + "";
                    dataBean.validity = adapter.get(position).getTerm();
                    dataBean.unit = adapter.get(position).getUnit();
                    dataBean.money = adapter.get(position).getPrice();
                    dataBean.is_activity = "2";
                    String json = new Gson().toJson(dataBean);
                    Log.e("111111", json);
                    // One shared request object is reused, and its data is replaced on each tap
                    // before it runs.
                    setOrderPost.data = json;
                    setOrderPost.execute(activity);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    UserVipBean.DataBean userVipDataBean;
    OrderDataBean dataBean;
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            showToast("生成订单成功");
            startVerifyActivity(VipConfirmActivity.class, new Intent()
                    .putExtra("type", "1").putExtra("data", userVipDataBean).putExtra("order", setOrderBean));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip);
        ButterKnife.bind(this);
        initTitle(titleView, "开通VIP套餐");
        vipList.setLayoutManager(new LinearLayoutManager(activity));
        // Adds spacing between list rows.
        vipList.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        // The list stays empty until this request succeeds. On failure nothing is shown beyond
        // what the base callback does.
        vipRulePost.execute(this);
    }
}
