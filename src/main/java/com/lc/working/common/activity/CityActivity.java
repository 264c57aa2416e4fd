/*
 * Two-step location picker. The first request lists the divisions under "中国". Tapping one copies
 * its name into streetGet.keywords and fetches its subdivisions. Tapping a subdivision returns
 * province, city and center to the caller with result code 88 and finishes. On each load, the
 * entry that matches the location saved in BaseApplication's preferences is flagged, and for the
 * province list its click is also run so the cities load without a tap.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopAreaAdapter;
import com.lc.working.common.adapter.PopStreetAdapter;
import com.lc.working.common.bean.DistrictBean;
import com.lc.working.common.conn.DistrictApiGet;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class CityActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.area_list)
    RecyclerView areaList;
    @Bind(R.id.street_list)
    RecyclerView streetList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        initTitle(titleView, "选择城市");
        initData();
    }

    /**
     * Both requests are built once and reused. streetGet.keywords keeps the name of the last
     * province whose cities were requested, and it is read again when the result is built.
     */
    DistrictApiGet areaGet;
    DistrictApiGet streetGet;
    PopAreaAdapter popAreaAdapter;
    PopStreetAdapter popStreetAdapter;

    private void initData() {
        areaList.setLayoutManager(new LinearLayoutManager(activity));
        streetList.setLayoutManager(new LinearLayoutManager(activity));
        areaGet = new DistrictApiGet("中国", new AsyCallBack<DistrictBean>() {
            @Override
            public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
                super.onSuccess(toast, type, districtBean);
                // Takes the subdivisions of the first top-level district in the response.
                List<DistrictBean.DistrictsBeanX.DistrictsBean> lists = districtBean.getDistricts().get(0).getDistricts();
                areaList.setAdapter(popAreaAdapter = new PopAreaAdapter(activity, lists));
                popAreaAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // The same request object is re-sent with new keywords on each province
                        // tap, and the tap result replaces the city list.
                        streetGet.keywords = popAreaAdapter.get(position).getName();
                        streetGet.execute(this);
                    }
                });

                // preselect the saved province and load its cities
                for (int i=0;i<lists.size();i++){
                    if (lists.get(i).getName().equals(BaseApplication.basePreferences.getLOCATION_Province())) {
                        popAreaAdapter.getData().get(i).isChose = true;
                        popAreaAdapter.notifyDataSetChanged();
                        popAreaAdapter.onItemClickedListener.onItemClicked(i);
                        break;
                    }
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        // Starts with empty keywords and is executed only from the province click handler, which
        // sets the keywords first.
        streetGet = new DistrictApiGet("", new AsyCallBack<DistrictBean>() {
            @Override
            public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
                super.onSuccess(toast, type, districtBean);
                List<DistrictBean.DistrictsBeanX.DistrictsBean> lists = districtBean.getDistricts().get(0).getDistricts();
                // Each load builds a new adapter, so cities from an earlier province are replaced
                // rather than appended.
                streetList.setAdapter(popStreetAdapter = new PopStreetAdapter(activity, lists));
                popStreetAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // "province" is the name last sent in streetGet, and "city" and "center"
                        // come from the tapped subdivision.
                        setResult(88, new Intent()
                                .putExtra("province", streetGet.keywords)
                                .putExtra("city", popStreetAdapter.get(position).getName())
                                .putExtra("center",popStreetAdapter.get(position).getCenter())
                        );
                        finish();
                    }
                });


                // Only flags the saved city; unlike the province list, it does not simulate a tap,
                // so the screen stays open until the user chooses.
                for (int i=0;i<lists.size();i++){
                    if (lists.get(i).getName().equals(BaseApplication.basePreferences.getLocationCity())) {
                        popStreetAdapter.getData().get(i).isChose = true;
                        popStreetAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });

        // Only the province request runs at start; the city request follows from a tap or from the
        // saved-province preselect.
        areaGet.execute(this);
    }
}
