/*
 * Lists packages of job postings, each with a posting count, a price and a struck-through original
 * price derived from the price. A tap on the price goes to the inherited item-click listener with
 * the row position.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.bean.CreateJobBean;

import java.util.List;

public class CreateJobAdapter extends EAdapter<CreateJobBean.DataBean, CreateJobAdapter.ViewHolder> {


    public CreateJobAdapter(Activity activity, List<CreateJobBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.com_item_create_job));
    }

    @Override
    public void bindView(ViewHolder holder,final int position) {

        holder.titleText.setText("职位条数: " + list.get(position).getNumbers() + "次");

        // The price must be a numeric string, since it is parsed for the original price below. The
        // int cast truncates: a price of "99" gives 118.8 and shows as 118.
        holder.priceText.setText(list.get(position).getPrice() + "海贝");
        // original price shown struck through, 1.2 times the current price
        holder.orgPriceText.setText( (int)(Double.parseDouble(list.get(position).getPrice()) * 1.2) + "海贝");

        // Only the price text reports clicks, and it passes the position captured at bind time.
        holder.priceText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onItemClickedListener != null) {

                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView titleText, orgPriceText, priceText;

        public ViewHolder(View rootView){
            super(rootView);
            this.initView(rootView);
        }

        private void initView(View rootView){
            titleText = (TextView) rootView.findViewById(R.id.title_text);
            orgPriceText = (TextView) rootView.findViewById(R.id.org_price_text);
            priceText = (TextView) rootView.findViewById(R.id.price_text);
            //中划线
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
