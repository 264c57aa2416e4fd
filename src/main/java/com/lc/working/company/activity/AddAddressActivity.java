/*
 * Lets the company side add a work address. The user picks a point on the map screen,
 * onActivityResult copies the coordinates and place parts into the shared addAddressPost and sets
 * isCheck, and the title bar's save button sends the request only once isCheck is true. On success
 * the callback shows a toast, tries to make the address list reload, and closes this screen.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.AMapActivity;
import com.lc.working.company.conn.AddAddressPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 公司端-新增地址
 */
public class AddAddressActivity extends BaseActivity {

    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.map_linearlayout)
    LinearLayout mapLinearlayout;
    @Bind(R.id.map_textview)
    TextView mapTextview;
    @Bind(R.id.detail_edittext)
    EditText detailEdittext;

    /**
     * Becomes true only after a map result with request code 100 arrives, and guards the save
     * button.
     */
    private boolean isCheck = false;
    /**
     * One request object lives for the whole screen, so the fields set from the map result stay
     * until save sends them.
     */
    AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show("添加成功");
            try {
                // Any exception from this cast or callback lookup is caught and ignored, so the
                // screen still closes when the list cannot be refreshed.
                AddressListActivity.CallBack callBack = (AddressListActivity.CallBack) ((AddressListActivity) context).getAppCallBack(AddressListActivity.class);
                callBack.onDateChange();
            } catch (Exception e) {

            }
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
        setContentView(R.layout.activity_company_address);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleView.setTitle("添加工作地点");
        titleView.setRightText("保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                if (isCheck) {
                    // The edit field's text replaces the snippet stored from the map, so a user's
                    // edits to the detail win over the map's value.
                    addAddressPost.details = detailEdittext.getText().toString();
                    addAddressPost.execute();
                } else {
                    UtilToast.show("请先从地图上选择地点");
                }
            }
        });
    }

    @OnClick(R.id.map_linearlayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_linearlayout:
                // Request code 100 must match the case in onActivityResult; a fixed city name is
                // passed to the map screen as the "city" extra.
                startActivityForResult(new Intent(activity, AMapActivity.class).putExtra("city", "哈尔滨"), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves the form unchanged; resultCode is not checked, so any
        // result that carries data is applied.
        if (data != null)
            switch (requestCode) {
                case 100:
                    addAddressPost.longitude = data.getStringExtra("lon");
                    addAddressPost.latitude = data.getStringExtra("lat");
                    addAddressPost.province = data.getStringExtra("province");
                    addAddressPost.city = data.getStringExtra("city");
                    addAddressPost.area = data.getStringExtra("adName");
                    addAddressPost.street = data.getStringExtra("township");
                    addAddressPost.details = data.getStringExtra("snippet");

                    // The four place parts are joined with no separator, and a missing extra
                    // appears as the text "null".
                    String address = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("adName") + data.getStringExtra("township");
                    mapTextview.setText(address);
                    detailEdittext.setText(data.getStringExtra("snippet"));
                    isCheck = true;
                    break;
            }
    }
}
