/*
 * Lists refresh packages, each row showing the refresh count, the price in 海贝 and a struck-through
 * original price derived from that price. Tapping the price passes the row position to
 * onItemClickedListener, and what follows is up to the listener's owner.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.RefreshRuleBean;

import java.util.List;

public class UserRefreshAdapter extends EAdapter<RefreshRuleBean.DataBean, UserRefreshAdapter.ViewHolder> {

    public UserRefreshAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_refresh));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // The count is framed by a fixed label and 次, e.g. times 10 shows "刷新次数: 10次".
        holder.refreshText.setText("刷新次数: " + list.get(position).getTimes() + "次");
        holder.priceText.setText(list.get(position).getCost() + "海贝");
        // The original price is cost times 1.2 cut to an int, e.g. cost "10" gives 12 and cost "7"
        // gives 8 (8.4 truncated). cost must parse as a number, or parseDouble throws
        // NumberFormatException.
        holder.orgPriceText.setText((int) (Double.parseDouble(list.get(position).getCost()) * 1.2) + "海贝");

        // Only the price text reports taps; the rest of the row does not.
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 刷新次数
         */
        protected TextView refreshText;
        /**
         * 原价
         */
        protected TextView orgPriceText;
        /**
         * 刷新价格
         */
        protected TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            refreshText = (TextView) rootView.findViewById(R.id.refresh_text);
            orgPriceText = (TextView) rootView.findViewById(R.id.org_price_text);
            priceText = (TextView) rootView.findViewById(R.id.price_text);
            // Set once per holder, so every recycled row keeps the strike-through; setFlags
            // replaces the paint's whole flag set with this one flag.
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
