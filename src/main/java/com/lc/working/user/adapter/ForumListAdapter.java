/*
 * Shows the forum's question list, with author, title, text, praise count and answer count per
 * row. Each bind creates a Listener that registers itself on five views of the row and dispatches
 * taps by view id. A tap can open the details screen, send a praise, open the comment screen, or
 * start a report through a confirmation dialog. A successful praise raises the item's count in the
 * list and rebinds the row, so the list is the state shared between binding and the callbacks.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.ForumCommentActivity;
import com.lc.working.user.activity.ForumDetailsActivity;
import com.lc.working.user.activity.ForumReportActivity;
import com.lc.working.user.bean.ForumListBean;
import com.lc.working.user.conn.ForumZanPost;
import com.lc.working.user.dialog.ReportDealDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class ForumListAdapter extends EAdapter<ForumListBean.DataBeanX.DataBean, ForumListAdapter.ViewHolder> {

    public ForumListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_forum_list));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Anonymous posts clear the avatar, so a recycled row does not keep the avatar its
        // previous item had.
        if (list.get(position).getAnonymous().equals("1")) {
            holder.userAvatar.setImageURI((Uri) null);
            // Any anonymous value other than "1" falls to the else branch and shows the real name;
            // getAnonymous must not be null.
            holder.userName.setText("匿名用户");
        } else {
            // Builds the avatar address from the fixed host prefix and the relative avatar path,
            // as ForumCommentAdapter does.
            holder.userAvatar.setImageURI("http://jobs.example"+ list.get(position).getAvatar());
            holder.userName.setText(list.get(position).getName());
        }

        holder.forumTitle.setText(list.get(position).getTitle());
        holder.forumText.setText(list.get(position).getContent());

        // Praise and answer counts are strings, so setText shows them as text rather than treating
        // them as resource ids.
        holder.zanText.setText(list.get(position).getPraise());
        holder.pingText.setText(list.get(position).getAnswer_num());

        // The Listener is not stored; it stays reachable through the views it attaches itself to,
        // and each rebind replaces the listeners set for the row's previous item.
        new Listener(position, holder.detailLayout, holder.zanLayout, holder.pingLayout, holder.xieLayout, holder.jubao);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected SimpleDraweeView userAvatar;
        protected TextView userName;
        protected ImageView jubao;
        protected TextView forumTitle;
        protected TextView forumText;
        protected RelativeLayout detailLayout;
        protected ImageView zanIcon;
        protected TextView zanText;
        protected LinearLayout zanLayout;
        protected ImageView pingIcon;
        protected TextView pingText;
        protected LinearLayout pingLayout;
        protected ImageView xieIcon;
        protected TextView xieText;
        protected LinearLayout xieLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View rootView) {

            userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            userName = (TextView) rootView.findViewById(R.id.user_name);
            jubao = (ImageView) rootView.findViewById(R.id.jubao);
            forumTitle = (TextView) rootView.findViewById(R.id.forum_title);
            forumText = (TextView) rootView.findViewById(R.id.forum_text);
            detailLayout = (RelativeLayout) rootView.findViewById(R.id.detail_layout);
            zanIcon = (ImageView) rootView.findViewById(R.id.zan_icon);
            zanText = (TextView) rootView.findViewById(R.id.zan_text);
            zanLayout = (LinearLayout) rootView.findViewById(R.id.zan_layout);
            pingIcon = (ImageView) rootView.findViewById(R.id.ping_icon);
            pingText = (TextView) rootView.findViewById(R.id.ping_text);
            pingLayout = (LinearLayout) rootView.findViewById(R.id.ping_layout);
            xieIcon = (ImageView) rootView.findViewById(R.id.xie_icon);
            xieText = (TextView) rootView.findViewById(R.id.xie_text);
            xieLayout = (LinearLayout) rootView.findViewById(R.id.xie_layout);
        }
    }

    /**
     * Holds the bound position and the five clickable views of a row; one instance serves all
     * five, and onClick tells them apart by view id.
     */
    private class Listener implements View.OnClickListener {
        int position;
        RelativeLayout detailLayout;
        LinearLayout zanLayout;
        LinearLayout pingLayout;
        LinearLayout xieLayout;
        ImageView jubao;


        public Listener(int position, RelativeLayout detailLayout, LinearLayout zanLayout, LinearLayout pingLayout, LinearLayout xieLayout,
                        ImageView jubao) {
            this.position = position;
            this.detailLayout = detailLayout;
            this.zanLayout = zanLayout;
            this.pingLayout = pingLayout;
            this.xieLayout = xieLayout;
            this.jubao = jubao;
            // Registering inside the constructor is what wires the row, so constructing a Listener
            // is enough in bindView.
            this.detailLayout.setOnClickListener(this);
            this.zanLayout.setOnClickListener(this);
            this.pingLayout.setOnClickListener(this);
            this.xieLayout.setOnClickListener(this);
            this.jubao.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The whole body and the answer counter both open ForumDetailsActivity with the
                // same id extra.
                case R.id.detail_layout:
                    startActivity(new Intent(activity, ForumDetailsActivity.class).putExtra("id", list.get(position).getId()));
                    break;
                case R.id.zan_layout:

                    // Sends a praise for the current user and this question; the callback runs
                    // later, so it reads list.get(position) at that moment rather than a value
                    // captured at tap time.
                    new ForumZanPost(BaseApplication.basePreferences.getUserID(), list.get(position).getId(), new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String s) throws Exception {
                            super.onSuccess(toast, type, s);
                            showToast(s);
                            // The count is raised locally instead of reloaded: praise "7" becomes
                            // "8", then notifyItemChanged rebinds the row to show it. getPraise
                            // must hold a plain integer, since Integer.parseInt throws on text
                            // such as "7.0".
                            list.get(position).setPraise("" + (Integer.parseInt(list.get(position).getPraise()) + 1));
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            // On failure only the message is shown; the count and the row stay as
                            // they were.
                            showToast(toast);
                        }
                    }).execute(this);

                    break;
                case R.id.ping_layout:
                    startActivity(new Intent(activity, ForumDetailsActivity.class)
                            .putExtra("id", list.get(position).getId())
                    );
                    break;
                case R.id.xie_layout:
                    // Opens the comment screen for this question, passing its id under the
                    // question_id key.
                    startActivity(new Intent(activity, ForumCommentActivity.class)
                            .putExtra("question_id", list.get(position).getId())
                    );
                    break;
                case R.id.jubao:
                    // The report goes through ReportDealDialog first; only when it calls deal()
                    // does ForumReportActivity open, with type "1", this question's id and an
                    // empty answer_id.
                    new ReportDealDialog(activity) {
                        @Override
                        public void deal() {
                            Intent intent = new Intent(activity, ForumReportActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("question_id", list.get(position).getId());
                            intent.putExtra("answer_id", "");
                            startActivity(intent);
                        }
                    }.show();
                    break;
            }
        }
    }
}
