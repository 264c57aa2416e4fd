/*
 * Wallet history rows. bindView reads the item at the given position from the inherited list and
 * writes its title, creation time and signed amount into the holder's three text views. A tap on
 * any row opens WalletItemDetailActivity through EAdapter's startActivity.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.WalletItemDetailActivity;
import com.lc.working.common.bean.SeashellDetailBean;

import java.util.List;

/**
 * 钱包明细行：名称、时间和金额（classify 1 收入记 +，2 支出记 -），点击打开明细详情
 */
public class WalletDetailAdapter extends EAdapter<SeashellDetailBean.DataBean, WalletDetailAdapter.ViewHolder> {

    public WalletDetailAdapter(Activity activity, List<SeashellDetailBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_wallet_detail through the UIUtil created in EAdapter.
        return new ViewHolder(uiUtil.loadView(R.layout.item_wallet_detail));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        SeashellDetailBean.DataBean bean = list.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.time.setText(bean.getCreate_time());
        // "1".equals tolerates a null classify; anything other than "1" gets a minus, so classify
        // "2" with money "50" shows -50.
        holder.money.setText(("1".equals(bean.getClassify()) ? "+" : "-") + bean.getMoney());
        // The listener is set on every bind because holders are recycled across rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras from the row.
                startActivity(new Intent(activity, WalletItemDetailActivity.class));
            }
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the three views are looked
     * up once, here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected TextView time;
        protected TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            time = (TextView) itemView.findViewById(R.id.time);
            money = (TextView) itemView.findViewById(R.id.money);
        }
    }
}
