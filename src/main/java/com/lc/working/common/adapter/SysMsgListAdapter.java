/*
 * Shows system messages with a type label, time, content and read-state dot, and supports deleting
 * and opening each message. bindView maps the numeric type to a fixed label and picks the dot
 * image from the status. It wires the click view to a SysMsgDelPost request that removes the item
 * and refreshes the list on success, and wires the container to open SysMsgDetailActivity with the
 * message id as a string. Each bind ends by calling reset on the row's MyRecyclerViewItem, so a
 * reused holder is reset before it is shown again.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.SysMsgDetailActivity;
import com.lc.working.common.bean.SysMsgBean;
import com.lc.working.common.conn.SysMsgDelPost;
import com.lc.working.view.MyRecyclerViewItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class SysMsgListAdapter extends EAdapter<SysMsgBean.DataBean, SysMsgListAdapter.ViewHolder> {
    public SysMsgListAdapter(Activity activity, List<SysMsgBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_sys_msg));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView sysTitle;
        protected TextView sysTime;
        protected TextView sysText;
        protected LinearLayout click;
        protected MyRecyclerViewItem scrollItem;
        protected ImageView point;
        protected LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * All seven child views are resolved once per holder. bindView then only fills them and
         * attaches listeners.
         */
        private void initView(View rootView) {
            sysTitle = (TextView) rootView.findViewById(R.id.sys_title);
            sysTime = (TextView) rootView.findViewById(R.id.sys_time);
            sysText = (TextView) rootView.findViewById(R.id.sys_text);
            click = (LinearLayout) rootView.findViewById(R.id.click);
            scrollItem = (MyRecyclerViewItem) rootView.findViewById(R.id.scroll_item);
            point = (ImageView) rootView.findViewById(R.id.point);
            container = (LinearLayout) rootView.findViewById(R.id.container);
        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The label starts empty, so a type outside 1 to 14 falls through the switch and leaves
        // the title blank instead of showing the previous row's label.
        String s = "";
        // Each type code from 1 to 14 selects one fixed label. Example: a message with type 8 gets
        // the label under case 8, while a type of 0 or 15 leaves s empty.
        switch (list.get(position).getType()) {
            case 1:
                s = "刷新简历";
                break;
            case 2:
                s = "置顶简历";
                break;
            case 3:
                s = "竞价简历";
                break;
            case 4:
                s = "刷新职位";
                break;
            case 5:
                s = "置顶职位";
                break;
            case 6:
                s = "竞价职位";
                break;
            case 7:
                s = "职位标签";
                break;
            case 8:
                s = "面试邀请";
                break;
            case 9:
                s = "开通VIP";
                break;
            case 10:
                s = "充值海贝";
                break;
            case 11:
                s = "信用金退还";
                break;
            case 12:
                s = "信用金扣款";
                break;
            case 13:
                s = "发布职位";
                break;
            case 14:
                s = "充值";
                break;
        }
        holder.sysTitle.setText(s);
        holder.sysTime.setText(list.get(position).getCreate_time());
        holder.sysText.setText(list.get(position).getContent());
        // A status of 1 selects xx_circle, and any other status, including 0 or an unexpected
        // value, selects xx_circle2.
        holder.point.setImageResource(list.get(position).getStatus() == 1 ? R.mipmap.xx_circle : R.mipmap.xx_circle2);
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured when the tap happens so that the success callback removes
                // that exact object, not whatever sits at position when the reply arrives.
                final SysMsgBean.DataBean item = list.get(position);
                // The id is turned into a string with + "" because the request takes string
                // arguments. The user id comes from the application's shared preferences.
                new SysMsgDelPost(item.getId() + "", BaseApplication.basePreferences.getUserID(), new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        showToast("删除消息成功");
                        // Removes the item captured at tap time, so rows that shift before the
                        // reply arrives do not change which message is removed.
                        list.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // On failure the list is left untouched and the toast text supplied by the
                        // request is shown.
                        showToast(toast);
                    }
                }).execute(this);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This id is read from list.get(position) when the tap happens, using the
                // bind-time position, and is passed as a string under the key id.
                startActivity(new Intent(activity, SysMsgDetailActivity.class).putExtra("id", list.get(position).getId() + ""));
            }
        });
        // reset runs on every bind because RecyclerView reuses holders across rows. Without it, a
        // reused row could be shown in the state its MyRecyclerViewItem had for the previous row.
        holder.scrollItem.reset();

    }

}
