/*
 * Shows a company's full-time positions as a single-choice list. Each row binds title, city and
 * area, experience, education, up to three welfare tags, and a check mark driven by the item's
 * isChose flag. A row tap moves the selection: it clears the flag at lastPosition, sets it on the
 * tapped item, rebinds everything and then reports the tapped position through
 * onItemClickedListener. lastPosition is the only state kept between taps, and it starts at 0, so
 * the first tap clears item 0 whether or not that item was chosen.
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

public class ComChoseJobFullAdapter extends EAdapter<CompanyPositionBean.DataBean, ComChoseJobFullAdapter.ViewHolder> {
    /**
     * Index of the item last chosen by a tap. It must stay a valid index into list, because the
     * next tap clears the flag there.
     */
    int lastPosition = 0;

    public ComChoseJobFullAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.com_item_chose_job_full));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.itemPositionText.setText(list.get(position).getPosition_title());
        // City and area are joined with a bar, e.g. city A and area B give "A|B".
        holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.jobYear.setText(list.get(position).getExperience());
        holder.jobEducation.setText(list.get(position).getEducation());

        // split(",") returns at least one element, even for an empty welfare string, and drops
        // trailing empty entries. An empty value therefore falls into case 1 and shows one blank
        // tag, and the switch never sees a length of 0.
        String[] strings = list.get(position).getWelfare().split(",");
        // At most three tags are shown; lengths above seven are treated like seven.
        switch (Math.min(strings.length, 7)) {
            case 1:
                holder.weal01.setText(strings[0]);
                holder.weal02.setVisibility(View.GONE);
                holder.weal03.setVisibility(View.GONE);
                break;
            // Tags hidden in cases 1 and 2 are made visible again when a later binding needs
            // them, so a recycled holder shows every tag its data holds.
            case 2:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal02.setVisibility(View.VISIBLE);
                holder.weal03.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                holder.weal01.setText(strings[0]);
                holder.weal02.setText(strings[1]);
                holder.weal03.setText(strings[2]);
                holder.weal02.setVisibility(View.VISIBLE);
                holder.weal03.setVisibility(View.VISIBLE);
                break;

        }
        // The check mark is set on every bind, because a selection change rebinds all rows and
        // recycled holders carry old state.
        holder.choseCheck.setCheck(list.get(position).isChose);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection moves only when a listener is set; without one a tap changes
                // nothing. Clearing lastPosition before setting the tapped item keeps the tapped
                // item as the only one this adapter has set, e.g. tapping 4 after 2 clears 2 and
                // sets 4. Re-tapping the same row clears and then sets the same flag, so it stays
                // chosen.
                if (onItemClickedListener != null) {
                    list.get(lastPosition).isChose = false;
                    list.get(position).isChose = true;
                    // A full rebind is used because two rows change: the old choice and the new
                    // one.
                    notifyDataSetChanged();
                    lastPosition = position;

                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Caches the row views, found once in initView; itemPrice is looked up here but bindView never
     * sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ChoseCheck choseCheck;
        protected TextView itemPositionText;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected TextView weal01;
        protected TextView weal02;
        protected TextView weal03;
        protected LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            choseCheck = (ChoseCheck) rootView.findViewById(R.id.chose_check);
            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);
            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);
            weal01 = (TextView) rootView.findViewById(R.id.weal_01);
            weal02 = (TextView) rootView.findViewById(R.id.weal_02);
            weal03 = (TextView) rootView.findViewById(R.id.weal_03);
            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_cont);
        }
    }
}
