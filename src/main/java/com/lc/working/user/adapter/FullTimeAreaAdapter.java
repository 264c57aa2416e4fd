/*
 * Fills each recycled row of a RecyclerView with one full-time job: title, salary text, city and
 * area, experience, education, company avatar and name, up to three welfare tags and a label icon.
 * onCreateViewHolder inflates the row through the inherited uiUtil, and ViewHolder looks up the
 * child views once so that bindView only sets values. Rows are reused, so bindView makes every tag
 * visible again before deciding which to hide. Tapping a row opens JobDetailActivity with that
 * job's id under the "position_id" extra.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.IndexJobListBean;

import java.util.List;

public class FullTimeAreaAdapter extends EAdapter<IndexJobListBean.DataBeanX.DataBean, FullTimeAreaAdapter.ViewHolder> {

    public FullTimeAreaAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_home_list));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.itemPositionText.setText(list.get(position).getPosition_title());
        // INVISIBLE rather than GONE, so the icon's space stays in the layout and the other views
        // do not shift.
        holder.itemState.setVisibility(View.INVISIBLE);
        // Salary text has three cases, checked in order. A minimum containing "20001" (such as
        // "20001.00") shows the fixed over-20,000 label. Exactly "0.00" shows the negotiable
        // label. Otherwise it shows min and max joined by a dash, such as "5000.00-8000.00".
        if (list.get(position).getCompensation_min().contains("20001")){
            holder.itemPrice.setText("2万以上");
        }else if(list.get(position).getCompensation_min().equals("0.00")){
            holder.itemPrice.setText("面议");
        }else {
            holder.itemPrice.setText(list.get(position).getCompensation_min()+"-"+list.get(position).getCompensation_max());
        }
        holder.jobArea.setText(list.get(position).getCity()+"|"+list.get(position).getArea());
        holder.jobYear.setText(list.get(position).getExperience());
        holder.jobEducation.setText(list.get(position).getEducation());
        // The avatar field is appended to a fixed host prefix, and the SimpleDraweeView loads the
        // image from the resulting URI.
        holder.comAvatar.setImageURI("http://jobs.example"+list.get(position).getAvatar());
        holder.comText.setText(list.get(position).getName());

        // All three tags are reset to VISIBLE first because a recycled holder may still have tags
        // set to GONE by an earlier, shorter tag list.
        holder.weal01.setVisibility(View.VISIBLE);
        holder.weal02.setVisibility(View.VISIBLE);
        holder.weal03.setVisibility(View.VISIBLE);
        // Welfare tags arrive as one comma-separated string. An empty string still splits into one
        // empty element, so it falls into case 1 and shows one blank tag.
        String[] strings = list.get(position).getWelfare().split(",");
        // Label "0" hides the state icon. "1" and "2" show one of two icons.
        if (list.get(position).getLabel().equals("0")){
            holder.jobState.setVisibility(View.INVISIBLE);
        }else if (list.get(position).getLabel().equals("1")){
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_01);
        }else if (list.get(position).getLabel().equals("2")){
            holder.jobState.setVisibility(View.VISIBLE);
            holder.jobState.setImageResource(R.mipmap.zwlb_icon_02);
        }
        // Only the first three tags are shown; 4 or more tags behave like 3 and drop the rest.
        switch (Math.min(strings.length, 7)){
            case 1:
                holder.weal01.setText(strings[0]);
                holder.weal02.setVisibility(View.GONE);
                holder.weal03.setVisibility(View.GONE);
                break;
            case 2:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setVisibility(View.GONE);
                break;
            case 3:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                break;
            case 4:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                break;
            case 5:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                break;
            case 6:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                break;
            case 7:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                break;

        }

        // The listener captures the position given at bind time, and the job id is read from the
        // list only when the row is tapped.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id",list.get(position).getId()));
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView jobState;
        protected TextView weal01;
        protected TextView weal02;
        protected TextView weal03;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected LinearLayout linearLayout;
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected RelativeLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Each child view is looked up once per holder. The holder is then reused across bindings
         * without further lookups.
         */
        private void initView(View view) {
            jobState = (ImageView)view. findViewById(R.id.job_state);
            weal01       = (TextView) view.findViewById(R.id.weal_01);
            weal02       = (TextView) view.findViewById(R.id.weal_02);
            weal03       = (TextView) view.findViewById(R.id.weal_03);
            itemPositionText   = (TextView) view.findViewById(R.id.item_position_text);
            itemState   = (ImageView)view.findViewById(R.id.item_state);
            itemPrice   = (TextView)view. findViewById(R.id.item_price);
            jobArea   = (TextView) view.findViewById(R.id.job_area);
            jobYear   = (TextView) view.findViewById(R.id.job_year);
            jobEducation   = (TextView) view.findViewById(R.id.job_education);
            linearLayout   = (LinearLayout)view.findViewById(R.id.linear_layout);
            comAvatar   = (SimpleDraweeView)view.findViewById(R.id.com_avatar);
            comText   = (TextView)view. findViewById(R.id.com_text);
            jobContains   = (RelativeLayout) view.findViewById(R.id.job_contains);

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
}
