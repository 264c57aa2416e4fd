/*
 * Binds full-time position records into rows inflated from company_item_fulltime_job_list. Each
 * row shows the title, salary, location, experience and education, plus up to six welfare tags
 * split from one comma-separated string. RecyclerView recycles rows, so bindView first hides every
 * tag view and then reveals only those the current record fills. A tap on the row container passes
 * its position to the inherited item-click listener when one is set. setList swaps the whole
 * backing list and redraws every row.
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

public class FulltimeJobShowAdapter extends EAdapter<CompanyPositionBean.DataBean,FulltimeJobShowAdapter.ViewHolder> {


    public FulltimeJobShowAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_fulltime_job_list));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getPosition_title());
        // A compensation_min of exactly "20001" is shown as the fixed label 2万元以上 instead of a
        // range. Any other value prints as min-max with the 元 suffix, so "5000" and "8000" give
        // "5000-8000元".
        if(list.get(position).getCompensation_min().equals("20001")){
            viewHolder.price.setText("2万元以上");
        }else{
            viewHolder.price.setText(list.get(position).getCompensation_min()+"-"+list.get(position).getCompensation_max()+"元");

        }

        viewHolder.area.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        viewHolder.year.setText(list.get(position).getExperience());
        viewHolder.education.setText(list.get(position).getEducation());
        String welfare=list.get(position).getWelfare();
        // All eight tag views go back to GONE before filling, because a recycled holder may still
        // show tags from a record that had more welfare entries. An empty welfare string skips the
        // block below, so every tag stays hidden.
        viewHolder.fuli_1_3.setVisibility(View.GONE);
        viewHolder.fuli_4_6.setVisibility(View.GONE);
        viewHolder.fuli1.setVisibility(View.GONE);
        viewHolder.fuli2.setVisibility(View.GONE);
        viewHolder.fuli3.setVisibility(View.GONE);
        viewHolder.fuli4.setVisibility(View.GONE);
        viewHolder.fuli5.setVisibility(View.GONE);
        viewHolder.fuli6.setVisibility(View.GONE);
        if(!welfare.equals("")){
            // These checks are not else-if and run from six entries down to one, so each tier
            // fires for every count at or above it. With "A,B,C,D" the tiers for 4, 3, 2 and 1 all
            // run, filling fuli1 to fuli4. Entries past the sixth are never shown.
            String[] welfareList=welfare.split(",");
            if(welfareList.length>=6){
                viewHolder.fuli6.setVisibility(View.VISIBLE);
                viewHolder.fuli6.setText(welfareList[5]);
            }
            if(welfareList.length>=5){
                viewHolder.fuli5.setVisibility(View.VISIBLE);
                viewHolder.fuli5.setText(welfareList[4]);
            }
            if(welfareList.length>=4){
                viewHolder.fuli4.setVisibility(View.VISIBLE);
                viewHolder.fuli4.setText(welfareList[3]);
            }
            if(welfareList.length>=3){
                // fuli_4_6 becomes visible once there are three or more entries, while fuli_1_3
                // needs only one.
                viewHolder.fuli_4_6.setVisibility(View.VISIBLE);
                viewHolder.fuli3.setVisibility(View.VISIBLE);
                viewHolder.fuli3.setText(welfareList[2]);
            }
            if(welfareList.length>=2){
                viewHolder.fuli2.setVisibility(View.VISIBLE);
                viewHolder.fuli2.setText(welfareList[1]);
            }
            if(welfareList.length>=1){
                viewHolder.fuli_1_3.setVisibility(View.VISIBLE);
                viewHolder.fuli1.setVisibility(View.VISIBLE);
                viewHolder.fuli1.setText(welfareList[0]);
            }


        }
        // The final position captured here is the index reported on click. A new listener replaces
        // it each time the row is rebound.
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
     * Looks up each child view once per inflated row, so bindView can set them without repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView name;
        protected TextView price;
        protected TextView work;
        protected TextView area;
        protected TextView year;
        protected TextView education;
        protected TextView fuli1,fuli2,fuli3,fuli4,fuli5,fuli6;
        protected LinearLayout fuli_1_3,fuli_4_6,jobContains;

        public ViewHolder(View rootView) {
            super(rootView);
            initView(rootView);
        }

        private void initView(View rootView) {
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

            fuli_1_3=(LinearLayout) rootView.findViewById(R.id.fuli_1_3);
            fuli_4_6=(LinearLayout) rootView.findViewById(R.id.fuli_4_6);
            jobContains=(LinearLayout) rootView.findViewById(R.id.job_contains);

        }

    }
}
