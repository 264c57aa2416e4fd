/*
 * Shows one plan's details and turns a buy tap into an order. onCreate fetches the plan by the
 * "vip_id" extra and keeps it in vipDataBean. The buy tap builds an OrderDataBean from that plan,
 * serializes it to JSON into setOrderPost and runs it. A successful order response opens
 * VipConfirmActivity with the plan, its type and the returned order, so buying only works once the
 * details have loaded.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.UserVipBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.common.conn.VipDetailsPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class VipDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.titles)
    TextView titles;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.buy)
    Button buy;
    /**
     * Plan id taken from the launching Intent and sent to VipDetailsPost.
     */
    String vip_id="";
    /**
     * Stays null until the details request succeeds, and the buy tap does nothing before then.
     */
    UserVipBean.DataBean vipDataBean;
    OrderDataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_detail);
        ButterKnife.bind(this);
        initTitle(titleView, "套餐详情");
        vip_id = getIntent().getStringExtra("vip_id");
        new VipDetailsPost(vip_id, new AsyCallBack<UserVipBean.DataBean>() {
            @Override
            public void onSuccess(String toast, int type, UserVipBean.DataBean dataBean) throws Exception {
                super.onSuccess(toast, type, dataBean);
                vipDataBean = dataBean;
                titles.setText(vipDataBean.getTitle() + " 有效期:" + vipDataBean.getTerm() + vipDataBean.getUnit());
                contentText.setText(vipDataBean.getContent());
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                showToast(toast);
            }
        }).execute(this);
    }
    /**
     * Created once with the activity and reused on every buy tap; each tap overwrites its data
     * field before executing.
     */
    SetOrderPost setOrderPost=new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            // Code 200 shows the order-created toast and continues to confirmation. Code 402 shows
            // the server's message and opens the order list. Any other code does nothing.
            if(setOrderBean.getCode()==200){
                showToast("生成订单成功");
                    // The type is sent as a string, so type 2 becomes "2"; VipConfirmActivity
                    // compares this against "1" to choose its description layout.
                    startVerifyActivity(VipConfirmActivity.class,new Intent().putExtra("type",""+vipDataBean.getType()).putExtra("data",vipDataBean).putExtra("order",setOrderBean));
            }else if(setOrderBean.getCode()==402){
                showToast(toast);
                startVerifyActivity(MineOrderActivity.class);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    @OnClick(R.id.buy)
    public void onViewClicked() {
        if (vipDataBean!=null) {
            // Type 1 orders carry only refresh times, while type 2 orders add release, interview
            // and download counts and bonus currency. Plans of any other type send no order.
            if (vipDataBean.getType() == 1) {
                dataBean=new OrderDataBean();
                dataBean.member_id=getUID();
                dataBean.state="9";
                dataBean.category_id = ""+vipDataBean.getId();
                dataBean.refresh_times = ""+vipDataBean.getRefresh_times();
                dataBean.validity = vipDataBean.getTerm();
                dataBean.unit = vipDataBean.getUnit();
                dataBean.money = vipDataBean.getPrice();
                dataBean.is_activity="2";
                // The id and counts are turned into text by concatenation with "", so id 5 becomes
                // "5". Gson then writes the bean's fields as one JSON string, which is assigned to
                // setOrderPost.data.
                String s= new Gson().toJson(dataBean);
                Log.e("111111",s);
                setOrderPost.data=s;
                setOrderPost.execute(activity);
            } else if (vipDataBean.getType() == 2) {
                dataBean=new OrderDataBean();
                dataBean.member_id=getUID();
                dataBean.state="9";
                dataBean.category_id = ""+vipDataBean.getId();
                dataBean.release_times = ""+vipDataBean.getRelease_times();
                dataBean.refresh_times = ""+vipDataBean.getRefresh_times();
                dataBean.interview_times = ""+vipDataBean.getInvitation_times();
                dataBean.download_times = ""+vipDataBean.getDownload_times();
                dataBean.seashell = ""+vipDataBean.getSeashell_times();
                dataBean.validity = vipDataBean.getTerm();
                dataBean.unit = vipDataBean.getUnit();
                dataBean.money = vipDataBean.getPrice();
                dataBean.is_activity="2";
                String s= new Gson().toJson(dataBean);
                Log.e("111111",s);
                setOrderPost.data=s;
                setOrderPost.execute(activity);
            }
        }
    }
}
