/*
 * Binds part-time position records into rows showing the title, pay per unit, location, duration,
 * head count and start time. Tapping a row opens the detail screen for that record. At
 * construction the adapter fires a SettingIsGrabPost request and stores its string reply in
 * grabSetting. bindView shows a credit amount only when that setting is "1" and the record's
 * is_grab_check is also "1". The request is asynchronous, so rows bound before the reply arrives
 * render a blank credit line until they are bound again.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.conn.SettingIsGrabPost;
import com.lc.working.company.activity.ParttimeJobDetailActivity;
import com.lc.working.company.bean.CompanyPositionBean;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class ParttimeJobAdapter extends EAdapter<CompanyPositionBean.DataBean,ParttimeJobAdapter.ViewHolder> {

    /**
     * Starts empty, so every credit line stays blank until the settings request succeeds.
     */
    String grabSetting="";

    public ParttimeJobAdapter(Activity activity, List list) {
        super(activity, list);
        // Only the success callback is overridden, so grabSetting changes only when a success
        // reply arrives.
        new SettingIsGrabPost(new AsyCallBack<String>(){
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                grabSetting=s;
            }
        }).execute(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_parttime_job_list));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getPosition_title());
        // Pay and duration share the unit field. With price "100", day "3" and unit U, the texts
        // read "100元/U" and "3U".
        viewHolder.price.setText(list.get(position).getPrice()+"元/"+list.get(position).getUnit());
        viewHolder.area.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        viewHolder.time.setText(list.get(position).getDay()+list.get(position).getUnit());
        viewHolder.personNumber.setText("招工人数："+list.get(position).getPeople_number()+"人");
        viewHolder.workTime.setText("上岗时间："+list.get(position).getStart_time());
        viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id travels under the "position_id" extra. list.get runs at click
                // time, so it reads whatever record sits at the captured index in the current
                // list.
                activity.startActivity(new Intent(activity,ParttimeJobDetailActivity.class)
                        .putExtra("position_id",list.get(position).getId()));
            }
        });
        // Every branch that skips the credit amount sets empty text explicitly, which clears a
        // credit line left over from a recycled row.
        if(grabSetting.equals("1")){
            if(list.get(position).getIs_grab_check().equals("1")){
                viewHolder.creditPrice.setText("信用金："+list.get(position).getCredit()+"元");
            }else{
                viewHolder.creditPrice.setText("");
            }

        }else {
            viewHolder.creditPrice.setText("");
        }
    }
    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }
    /**
     * Stores the given list reference rather than a copy, then forces a rebind of every row.
     */
    public void setList(List<CompanyPositionBean.DataBean> lists) {
        this.list = lists;
        this.notifyDataSetChanged();
    }
    /**
     * Caches the child views of one company_item_parttime_job_list row. bindView never writes to
     * the work field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView name;
        protected TextView price;
        protected TextView work;
        protected TextView area;
        protected TextView time,creditPrice,personNumber,workTime;
        protected LinearLayout jobContains;
        public ViewHolder(View rootView) {
            super(rootView);
            initView(rootView);
        }

        private void initView(View rootView) {
            name = (TextView) rootView.findViewById(R.id.item_name);
            price = (TextView) rootView.findViewById(R.id.item_price);
            work = (TextView) rootView.findViewById(R.id.item_work);
            area = (TextView) rootView.findViewById(R.id.item_area);
            time = (TextView) rootView.findViewById(R.id.item_time);
            creditPrice = (TextView) rootView.findViewById(R.id.credit_price);
            personNumber = (TextView) rootView.findViewById(R.id.person_number);
            workTime = (TextView) rootView.findViewById(R.id.work_time);
            jobContains=(LinearLayout) rootView.findViewById(R.id.job_contains);
        }

    }
}
