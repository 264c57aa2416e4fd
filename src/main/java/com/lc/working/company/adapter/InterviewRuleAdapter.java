/*
 * Lists interview-count packages priced in 海贝, and picks the price layout from a vip flag that is
 * fixed at construction. Clicking the price text passes the row position to the inherited
 * item-click listener when one is set.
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
import com.lc.working.company.bean.InterviewRuleBean;

import java.util.List;

public class InterviewRuleAdapter extends EAdapter<InterviewRuleBean.DataBean,InterviewRuleAdapter.ViewHolder> {


    /**
     * Compared against "1" in bindView. The empty default takes the non-"1" branch.
     */
    String vip="";

    public InterviewRuleAdapter(Activity activity, List list,String vip) {
        super(activity, list);
        this.vip=vip;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_interview_rule));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        viewHolder.titleText.setText("面试条数:  "+list.get(position).getNumbers()+"次");
        // With vip "1" only priceText is set, and it shows the regular price. Otherwise the
        // regular price goes to orgPriceText, which initView strikes through, and priceText shows
        // vip_price instead.
        if(vip.equals("1")){
            viewHolder.priceText.setText(list.get(position).getPrice()+"海贝");
        }else{
            viewHolder.orgPriceText.setText(list.get(position).getPrice()+"海贝");
            viewHolder.priceText.setText(list.get(position).getVip_price()+"海贝");
        }
        viewHolder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickedListener!=null)
                    onItemClickedListener.onItemClicked(position);
            }
        });
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView titleText,orgPriceText,priceText;
        public ViewHolder(View rootView) {
            super(rootView);
            initView(rootView);
        }

        private void initView(View rootView) {
            titleText=(TextView)rootView.findViewById(R.id.title_text);
            orgPriceText=(TextView)rootView.findViewById(R.id.org_price_text);
            priceText=(TextView)rootView.findViewById(R.id.price_text);
            // setFlags replaces the paint's flags with this single flag, once per holder. The
            // strike-through then persists across every rebind of that recycled row.
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
