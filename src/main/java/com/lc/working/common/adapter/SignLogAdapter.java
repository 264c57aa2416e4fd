/*
 * Shows a sign-in log as rows pairing a creation time with the points earned. bindView copies the
 * time as given and prefixes the point value with a plus sign. It adds no click handling.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.SignLogBean;

import java.util.List;

public class SignLogAdapter extends EAdapter<SignLogBean.DataBeanX.DataBean, SignLogAdapter.ViewHolder> {
    public SignLogAdapter(Activity activity, List<SignLogBean.DataBeanX.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_sign_log));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView time;
        protected TextView jf;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Both views are found once when the holder is built, so rebinding a recycled row costs
         * only two setText calls.
         */
        private void initView(View rootView) {
            time = (TextView) rootView.findViewById(R.id.time);
            jf = (TextView) rootView.findViewById(R.id.jf);

        }
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.time.setText(list.get(position).getCreate_time());
        // String concatenation turns the integral into text with a leading plus sign, so 10 shows
        // as +10 whatever the getter's type.
        holder.jf.setText("+" + list.get(position).getIntegral());
    }

}
