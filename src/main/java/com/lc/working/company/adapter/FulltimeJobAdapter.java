/*
 * Lists a company's full-time job postings, each with a title, a salary, a location, required
 * experience, required education and up to six welfare tags. The salary text chooses between a
 * top-bracket label, a negotiable label and a min-max range. Welfare tags come from one
 * comma-separated string and fill two rows of three slots each. Tapping a row opens the posting's
 * detail screen. setList swaps in a new list and redraws every row.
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
import com.lc.working.company.activity.FulltimeJobDetailActivity;
import com.lc.working.company.bean.CompanyPositionBean;

import java.util.List;

public class FulltimeJobAdapter extends EAdapter<CompanyPositionBean.DataBean, FulltimeJobAdapter.ViewHolder>{

    public FulltimeJobAdapter(Activity activity, List<CompanyPositionBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_fulltime_job_list));
    }

    @Override
    public void bindView(ViewHolder holder,final int position) {
        holder.name.setText(list.get(position).getPosition_title());

        // A minimum containing "20001" marks the top bracket. Otherwise both bounds are parsed as
        // doubles, so they must be numeric, and both equal to zero shows the negotiable label.
        // Anything else shows something like "3000-5000元".
        if (list.get(position).getCompensation_min().contains("20001")) {
            holder.price.setText("2万元以上");
        } else {
            if (Double.parseDouble(list.get(position).getCompensation_min()) == 0 && Double.parseDouble(list.get(position).getCompensation_max()) == 0) {
                holder.price.setText("面议");
            } else {
                holder.price.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max() + "元");
            }
        }


        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());


        holder.year.setText(list.get(position).getExperience());

        holder.education.setText(list.get(position).getEducation());

        String fuli = list.get(position).getWelfare();
        String[] fuliList;
        // Tags and their row containers are hidden first, then made visible for this row's tags,
        // so a recycled holder does not keep tags from an earlier row.
        holder.fuli_1_3.setVisibility(View.GONE);
        holder.fuli_4_6.setVisibility(View.GONE);
        holder.fuli1.setVisibility(View.GONE);
        holder.fuli2.setVisibility(View.GONE);
        holder.fuli3.setVisibility(View.GONE);
        holder.fuli4.setVisibility(View.GONE);
        holder.fuli5.setVisibility(View.GONE);
        holder.fuli6.setVisibility(View.GONE);
        // An empty welfare string leaves every tag hidden. Otherwise the string is split on
        // commas, and each slot n is shown with item n-1 once there are at least n items. Items
        // past the sixth are ignored. The first row appears from one tag upward, and the second
        // row appears from three tags upward. For example, "a,b,c,d" fills four slots and shows
        // both rows.
        if (!fuli.equals("")) {
            fuliList = fuli.split(",");
            if (fuliList.length >= 6) {
                holder.fuli6.setVisibility(View.VISIBLE);
                holder.fuli6.setText(fuliList[5]);
            }
            if (fuliList.length >= 5) {
                holder.fuli5.setVisibility(View.VISIBLE);
                holder.fuli5.setText(fuliList[4]);
            }

            if (fuliList.length >= 4) {
                holder.fuli4.setVisibility(View.VISIBLE);
                holder.fuli4.setText(fuliList[3]);
            }

            if (fuliList.length >= 3) {
                holder.fuli_4_6.setVisibility(View.VISIBLE);
                holder.fuli3.setVisibility(View.VISIBLE);
                holder.fuli3.setText(fuliList[2]);
            }

            if (fuliList.length >= 2) {
                holder.fuli2.setVisibility(View.VISIBLE);
                holder.fuli2.setText(fuliList[1]);
            }

            if (fuliList.length >= 1) {
                holder.fuli_1_3.setVisibility(View.VISIBLE);
                holder.fuli1.setVisibility(View.VISIBLE);
                holder.fuli1.setText(fuliList[0]);
            }
        }

        // Only the posting id goes to the detail screen, so that screen must load the rest itself.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FulltimeJobDetailActivity.class)
                .putExtra("position_id", list.get(position).getId()));
            }
        });

    }

    /**
     * Replaces the adapter's list by reference and redraws every row. Later changes made to the
     * passed list are visible to the adapter.
     */
    public void setList(List<CompanyPositionBean.DataBean> l){
        list = l;
        notifyDataSetChanged();
    }

    /**
     * Caches the text views for the six tag slots and the two row containers that bindView toggles
     * as a group.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        protected TextView name, price, work, area, year, education;

        protected TextView fuli1, fuli2, fuli3, fuli4, fuli5, fuli6;

        protected LinearLayout fuli_1_3, fuli_4_6;

        protected LinearLayout jobContains;

        public ViewHolder(View rootView){
            super(rootView);

            this.initView(rootView);
        }

        private void initView(View rootView){

            name = (TextView) rootView.findViewById(R.id.item_name);
            price = (TextView) rootView.findViewById(R.id.item_price);
            work = (TextView) rootView.findViewById(R.id.item_work);
            area = (TextView) rootView.findViewById(R.id.item_area);
            year = (TextView) rootView.findViewById(R.id.item_year);
            education = (TextView) rootView.findViewById(R.id.item_education);

            fuli1 = (TextView) rootView.findViewById(R.id.fuli_1);
            fuli2 = (TextView) rootView.findViewById(R.id.fuli_2);
            fuli3 = (TextView) rootView.findViewById(R.id.fuli_3);
            fuli4 = (TextView) rootView.findViewById(R.id.fuli_4);
            fuli5 = (TextView) rootView.findViewById(R.id.fuli_5);
            fuli6 = (TextView) rootView.findViewById(R.id.fuli_6);

            fuli_1_3 = (LinearLayout) rootView.findViewById(R.id.fuli_1_3);
            fuli_4_6 = (LinearLayout) rootView.findViewById(R.id.fuli_4_6);

            jobContains = (LinearLayout) rootView.findViewById(R.id.job_contains);
        }
    }

    private class Listener implements View.OnClickListener{

        int position;

        public Listener(int position){
            this.position=position;
        }

        @Override
        public void onClick(View view) {
        }
    }

}
