/*
 * Picker for a district filter built from DistrictApiGet results. The constructor queries with
 * key1 and takes the sub-districts of the first returned district, prepending a synthetic "全部" row
 * that is marked chosen. When type is 1, clicking an area fetches that area's streets with a
 * second DistrictApiGet, and area and street are filled from the two lists. For any other type the
 * street list is hidden and a single click sets both fields. Confirm posts
 * ScreenDistrictEvent(area, street); Reset clears both fields and fetches the areas again.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopAreaAdapter;
import com.lc.working.common.adapter.PopAreaAdapter02;
import com.lc.working.common.adapter.PopStreetAdapter;
import com.lc.working.common.bean.DistrictBean;
import com.lc.working.common.conn.DistrictApiGet;
import com.lc.working.common.event.ScreenDistrictEvent;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobAddressPop extends BasePop implements View.OnClickListener {
    protected RecyclerView areaList;
    protected RecyclerView streetList;
    protected TextView Reset;
    protected TextView confirm;
    PopAreaAdapter02 popAreaAdapter02;
    PopAreaAdapter popAreaAdapter;
    PopStreetAdapter popStreetAdapter;
    /**
     * An empty string means no filter at that level. Choosing "全部" empties both fields.
     */
    public String street="";
    public String area="";
    String key1;
    String key2;

    DistrictApiGet areaGet;
    DistrictApiGet streetGet;
    /**
     * 1 selects the two-level area and street mode; any other value selects the single-list mode.
     */
    int type;
    Activity activity;
    protected LinearLayout dismiss;
    protected View rootView;
public JobAddressPop(final Activity activity, String key1,int type) {
    super(activity,R.layout.pop_job_address);
    this.key1=key1;
    this.type=type;
    this.activity=activity;
         // The requests are built after super returns, so areaList and streetList from initView
         // already exist when the callbacks run.
         areaGet= new DistrictApiGet(key1, new AsyCallBack<DistrictBean>() {
        @Override
        public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
            super.onSuccess(toast, type, districtBean);

            // Qualified with JobAddressPop.this because the callback's own type parameter shadows
            // the field.
            if (JobAddressPop.this.type==1){
                // Declared final so the click handler below can reuse this same bean as the only
                // row of the street list.
                final DistrictBean.DistrictsBeanX.DistrictsBean districtsBean=new DistrictBean.DistrictsBeanX.DistrictsBean();
                districtsBean.setName("全部");
                // Reads index 0 of the top-level districts, and the "全部" row goes in front at
                // index 0 of its sub-districts.
                districtBean.getDistricts().get(0).getDistricts().add(0,districtsBean);
                districtBean.getDistricts().get(0).getDistricts().get(0).isChose=true;
                areaList.setAdapter(popAreaAdapter=new PopAreaAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
                popAreaAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // "全部" skips the street request: the street list shows just the shared
                        // "全部" row, and both filters are cleared.
                        if (popAreaAdapter.get(position).getName().equals("全部")){
                            DistrictBean.DistrictsBeanX districtsBeanX=new DistrictBean.DistrictsBeanX();
                            List<DistrictBean.DistrictsBeanX.DistrictsBean> list=new ArrayList<DistrictBean.DistrictsBeanX.DistrictsBean>();
                            list.add(districtsBean);
                            districtsBeanX.setDistricts(list);
                            streetList.setAdapter(popStreetAdapter=new PopStreetAdapter(activity, districtsBeanX.getDistricts()));
                            area="";
                            street="";
                        }else {
                            // The clicked area's name is stored in keywords before the request.
                            // The street callback reads it back as the selected area.
                            streetGet.keywords=popAreaAdapter.get(position).getName();
                            streetGet.execute(this);
                        }
                    }
                });
                // The listener is fired for row 0 by hand, so the initial state matches the
                // preselected "全部" row.
                popAreaAdapter.onItemClickedListener.onItemClicked(0);
            }else {
                // Single-level mode: only the area list is shown.
                streetList.setVisibility(View.GONE);
                DistrictBean.DistrictsBeanX.DistrictsBean districtsBean=new DistrictBean.DistrictsBeanX.DistrictsBean();
                districtsBean.setName("全部");
                districtBean.getDistricts().get(0).getDistricts().add(0,districtsBean);
                districtBean.getDistricts().get(0).getDistricts().get(0).isChose=true;
                areaList.setAdapter(popAreaAdapter02=new PopAreaAdapter02(activity, districtBean.getDistricts().get(0).getDistricts()));
                popAreaAdapter02.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        if (popAreaAdapter02.get(position).getName().equals("全部")){
                            area="";
                            street="";
                        }else {
                            // Both fields take the area name, so the event carries it as area and
                            // as street.
                            area=popAreaAdapter02.get(position).getName();
                            street=popAreaAdapter02.get(position).getName();
                        }
                    }
                });
            }



        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
         // Starts with an empty keyword; the area click handler sets keywords before each execute.
         streetGet= new DistrictApiGet("", new AsyCallBack<DistrictBean>() {
        @Override
        public void onSuccess(String toast, int type, DistrictBean districtBean) throws Exception {
            super.onSuccess(toast, type, districtBean);
            DistrictBean.DistrictsBeanX.DistrictsBean districtsBean=new DistrictBean.DistrictsBeanX.DistrictsBean();
            districtsBean.setName("全部");
            // Street results get their own preselected "全部" row at index 0, just like the areas.
            districtBean.getDistricts().get(0).getDistricts().add(0,districtsBean);
            districtBean.getDistricts().get(0).getDistricts().get(0).isChose=true;
            streetList.setAdapter(popStreetAdapter=new PopStreetAdapter(activity, districtBean.getDistricts().get(0).getDistricts()));
            popStreetAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    if (popStreetAdapter.get(position).getName().equals("全部")){
                        // The "全部" street keeps the requesting area and leaves street empty.
                        area=streetGet.keywords;
                        street="";
                    }else {
                        area=streetGet.keywords;
                        street=popStreetAdapter.get(position).getName();
                    }
                }
            });
            // Selecting row 0 by default means that clicking an area alone yields that area with
            // an empty street.
            popStreetAdapter.onItemClickedListener.onItemClicked(0);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    // The first area request fires at construction, before the popup is shown.
    areaGet.execute(this);

}

    @Override
    void initView(View view) {
    areaList=view.findViewById(R.id.area_list);
    streetList=view.findViewById(R.id.street_list);
    areaList.setLayoutManager(new LinearLayoutManager(activity));
    streetList.setLayoutManager(new LinearLayoutManager(activity));

        Reset=view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm=view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
if (view.getId()==R.id.Reset){
    street="";
    area="";
    // Re-fetching rebuilds the area adapter with "全部" preselected. In type 1 that also resets the
    // street list through the row-0 click.
    areaGet.execute(this);
    if (popStreetAdapter!=null){
        popStreetAdapter.clear();
    }
    if (popAreaAdapter02!=null){
        popAreaAdapter02.reset();
    }
}else if (view.getId()==R.id.confirm){
    // Posts the current values. Both are empty when "全部" is selected, and the popup closes.
    EventBus.getDefault().post(new ScreenDistrictEvent(area,street));
    popWindow.dismiss();
}
    }
}
