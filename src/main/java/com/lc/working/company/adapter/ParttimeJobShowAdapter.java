/*
 * Binds part-time position records into company_item_parttime_job_list rows without any settings
 * request, so every row always shows a credit line built from total_earnest. Tapping a row passes
 * its position to the inherited item-click listener when one is set, instead of opening a screen
 * itself. setList replaces the backing list and redraws all rows.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.bean.CompanyPositionBean;

import java.util.List;

public class ParttimeJobShowAdapter extends EAdapter<CompanyPositionBean.DataBean, ParttimeJobShowAdapter.ViewHolder> {

    public ParttimeJobShowAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_parttime_job_list));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getPosition_title());
        // The unit suffix appears in both the pay and the duration text. Price "80", day "2" and
        // unit U give "80元/U" and "2U".
        viewHolder.price.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
        viewHolder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        viewHolder.time.setText(list.get(position).getDay() + list.get(position).getUnit());
        // The credit amount comes from total_earnest with no condition attached, so "500" shows as
        // 信用金：500元.
        viewHolder.creditPrice.setText("信用金："+list.get(position).getTotal_earnest()+"元");
        viewHolder.personNumber.setText("招工人数：" + list.get(position).getPeople_number() + "人");
        viewHolder.workTime.setText("上岗时间：" + list.get(position).getStart_time());
        // The click reports the position captured at bind time. Each rebind attaches a fresh
        // listener with the new index.
        viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(position);
            }
        });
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
     * Caches the child views of one row, looking them up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView name;
        protected TextView price;
        protected TextView work;
        protected TextView area;
        protected TextView time, creditPrice, personNumber, workTime;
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
            jobContains = (LinearLayout) rootView.findViewById(R.id.job_contains);
        }

    }
}
