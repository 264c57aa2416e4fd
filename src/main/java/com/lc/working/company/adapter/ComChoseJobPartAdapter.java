/*
 * Shows a company's part-time positions as a single-choice list. bindView fills title, price per
 * unit, city and area, duration, deposit, headcount and start time, and shows the check mark from
 * the item's isChose flag. A tap on the row container uses lastPosition to move the selection,
 * rebinds all rows and passes the tapped position to onItemClickedListener, the same pattern as
 * the full-time chooser above.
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
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class ComChoseJobPartAdapter extends EAdapter<CompanyPositionBean.DataBean, ComChoseJobPartAdapter.ViewHolder> {

    /**
     * Index of the item last chosen by a tap, starting at 0. The next tap clears the flag there,
     * so it must stay a valid index into list.
     */
    int lastPosition = 0;

    public ComChoseJobPartAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.com_item_chose_job_part));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPosition_title());
        // Price and unit form one label, e.g. price 120 and unit X give "120元/X". The time label
        // reuses the unit after the day count, e.g. day 3 gives "3X".
        holder.price.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.time.setText(list.get(position).getDay() + list.get(position).getUnit());


        // Fixed labels prefix each value, e.g. a total earnest of 200 gives "信用金：200元".
        holder.creditPrice.setText("信用金：" + list.get(position).getTotal_earnest() + "元");
        holder.personNumber.setText("招工人数：" + list.get(position).getPeople_number() + "人");
        holder.workTime.setText("上岗时间：" + list.get(position).getStart_time());


        // The check mark is set on every bind, because a selection change rebinds all rows.
        holder.choseCheck.setCheck(list.get(position).isChose);
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes without a listener. With one, the old choice is cleared before
                // the tapped item is set, all rows are rebound, and lastPosition is updated before
                // the callback runs, so a callback that reads the adapter sees the new choice.
                if (onItemClickedListener != null) {
                    list.get(lastPosition).isChose = false;
                    list.get(position).isChose = true;
                    notifyDataSetChanged();
                    lastPosition = position;

                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Caches the row views, found once in initView; work is looked up here but bindView never sets
     * it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ChoseCheck choseCheck;
        protected TextView name;
        protected TextView price;
        protected TextView work;
        protected TextView area;
        protected TextView time;
        protected TextView creditPrice;
        protected TextView personNumber;
        protected TextView workTime;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            choseCheck = (ChoseCheck) rootView.findViewById(R.id.chose_check);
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
