/*
 * Edits an existing company work address. initData reads the address from the launching intent
 * into private fields, shows it, and installs a save handler that copies those fields plus the
 * edited detail text into changeAddressPost and sends it. Picking a new point on the map screen
 * overwrites the coordinate and place fields through onActivityResult. On success it shows a
 * toast, tries to make the address list reload, and closes.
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
import com.lc.working.company.conn.ChangeAddressPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 公司端-修改地址
 */
public class ChangeAddressActivity extends BaseActivity {
    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.detail_edittext)
    EditText detailEdittext;
    @Bind(R.id.map_textview)
    TextView mapTextview;
    @Bind(R.id.map_linearlayout)
    LinearLayout mapLinearlayout;

    /**
     * These start as empty strings, but initData replaces each one with its intent extra, which is
     * null when the key is absent.
     */
    private String address_id = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";
    private String details = "";
    private String longitude = "";
    private String latitude = "";

    /**
     * One request object is reused; every field is reassigned just before each send, so nothing
     * from an earlier send carries over.
     */
    ChangeAddressPost changeAddressPost = new ChangeAddressPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show("修改成功");
            try {
                // Any exception from this cast or callback lookup is caught and ignored, so the
                // screen still closes.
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
        titleView.setTitle("修改工作地点");
        titleView.setRightText("保存");

        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Unlike the add screen, no check is made here: if the map is never opened, the
                // values from the intent are sent unchanged; the address id always comes from the
                // intent.
                changeAddressPost.address_id = address_id;
                changeAddressPost.longitude = longitude;
                changeAddressPost.latitude = latitude;
                changeAddressPost.province = province;
                changeAddressPost.city = city;
                changeAddressPost.area = area;
                changeAddressPost.street = street;
                // Detail text is taken from the edit field at click time, so user edits override
                // both the intent value and the map snippet.
                changeAddressPost.details = detailEdittext.getText().toString();
                changeAddressPost.execute();
            }
        });

        // The handler above reads these fields only when clicked, so filling them after installing
        // it is fine.
        address_id = getIntent().getStringExtra("address_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        street = getIntent().getStringExtra("street");
        details = getIntent().getStringExtra("details");

        // The place parts are joined with no separator, and an absent extra shows as the text
        // "null".
        mapTextview.setText(province + city + area + street);
        detailEdittext.setText(details);
    }

    @OnClick(R.id.map_linearlayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_linearlayout:
                // Request code 100 must match the case in onActivityResult.
                startActivityForResult(new Intent(activity, AMapActivity.class).putExtra("city", "哈尔滨"), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data keeps the values loaded from the intent; resultCode is not
        // checked.
        if (data != null)
            switch (requestCode) {
                case 100:
                    longitude = data.getStringExtra("lon");
                    latitude = data.getStringExtra("lat");

                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    area = data.getStringExtra("adName");
                    street = data.getStringExtra("township");
                    // details only feeds the edit field below; save reads the edit field's text,
                    // not this field.
                    details = data.getStringExtra("snippet");

                    mapTextview.setText(province + city + area + street);
                    detailEdittext.setText(details);
                    break;
            }
    }
}
