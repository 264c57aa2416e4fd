/*
 * Shows the company's saved work addresses and lets the user pick one or add a new one. initData
 * gives the RecyclerView an adapter over list and starts addressListPost; each successful response
 * replaces the list, rebuilds the item listener and refreshes the adapter. Tapping an item returns
 * that address's fields with result code 200 and closes. The list reloads in onRestart and when
 * the registered CallBack's onDateChange is called from the add or change screens.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.company.adapter.AddressListAdapter;
import com.lc.working.company.bean.MapListBean;
import com.lc.working.company.conn.AddressListPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.address_list)
    RecyclerView addressList;
    @Bind(R.id.add_address)
    Button addAddress;

    AddressListAdapter adapter;
    /**
     * Starts empty so the adapter built in initData has a list before the first response arrives.
     */
    List<MapListBean.DataBean> list = new ArrayList<>();

    AddressListPost addressListPost = new AddressListPost(new AsyCallBack<MapListBean>() {
        @Override
        public void onSuccess(String toast, int type, final MapListBean mapListBean) throws Exception {
            super.onSuccess(toast, type, mapListBean);
            // The field is reassigned rather than filled, so the adapter sees the new data only
            // through setList below.
            list = mapListBean.getData();
            // The listener closes over this response, so a tapped position indexes the most recent
            // data; it is replaced on every successful load.
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    Intent intent = new Intent();
                    // These extra keys match the ones ChangeAddressActivity reads from its
                    // launching intent.
                    intent.putExtra("address_id", mapListBean.getData().get(position).getId());
                    intent.putExtra("province", mapListBean.getData().get(position).getProvince());
                    intent.putExtra("city", mapListBean.getData().get(position).getCity());
                    intent.putExtra("area", mapListBean.getData().get(position).getArea());
                    intent.putExtra("street", mapListBean.getData().get(position).getStreet());
                    intent.putExtra("longitude", mapListBean.getData().get(position).getLongitude());
                    intent.putExtra("latitude", mapListBean.getData().get(position).getLatitude());
                    intent.putExtra("details", mapListBean.getData().get(position).getDetails());
                    setResult(200, intent);
                    finish();
                }
            });
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_chooseaddress);
        ButterKnife.bind(this);
        // Registers the callback under this class so the add and change screens can fetch it with
        // getAppCallBack(AddressListActivity.class).
        setAppCallBack(new AddressListActivity.CallBack());
        initData();
    }


    private void initData() {
        titleView.setTitle("选择地址");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        addressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter(this, list);
        addressList.setAdapter(adapter);

        // Must run after the adapter exists, because onSuccess calls setOnItemClickedListener and
        // setList on it.
        addressListPost.execute();
    }

    @OnClick(R.id.add_address)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                startVerifyActivity(AddAddressActivity.class);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the screen comes back from being stopped, such as after the add screen
        // closes.
        addressListPost.execute(this.context);
    }

    /**
     * onDateChange reruns the list request with the activity's context so other screens can
     * trigger a reload.
     */
    public class CallBack implements AppCallBack {
        public void onDateChange() {
            addressListPost.execute(context);
        }
    }
}
