/*
 * Lists resume-download packages. Each row shows a download count, a price and a struck-through
 * higher price derived from that price. Tapping the price text reports the item's position through
 * onItemClickedListener when one is set; the adapter keeps no selection state of its own.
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
import com.lc.working.company.bean.ComDownloadBean;

import java.util.List;

public class ComDownloadAdapter extends EAdapter<ComDownloadBean.DataBean, ComDownloadAdapter.ViewHolder> {
    public ComDownloadAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_download));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.titleText.setText("下载简历: " + list.get(position).getNumbers() + "次");
        holder.priceText.setText(list.get(position).getPrice() + "海贝");
        // The crossed-out price is the price times 1.2, cut to an int, e.g. "99" gives 118.8 and
        // shows "118海贝". getPrice must parse as a double, or parseDouble throws
        // NumberFormatException.
        holder.orgPriceText.setText((int)(Double.parseDouble(list.get(position).getPrice()) * 1.2) + "海贝");

        // Only the price text takes taps, and the listener is checked for null when the tap
        // happens, not at bind time.
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected TextView orgPriceText;
        protected TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            titleText = (TextView) rootView.findViewById(R.id.title_text);
            orgPriceText = (TextView) rootView.findViewById(R.id.org_price_text);
            priceText = (TextView) rootView.findViewById(R.id.price_text);

            // The strike-through is set once per holder because it does not depend on the data.
            // setFlags replaces the paint's whole flag set rather than adding to it.
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
