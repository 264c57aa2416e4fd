/*
 * Shows a list of résumé entries in a RecyclerView, one row each, with the title and a part-time
 * or full-time label. Tapping a row opens one of two edit screens and passes the entry's id as
 * "resume_id". A long press asks for confirmation and then sends ResumeDeletePost. The list is
 * shared with the EAdapter base class, and a row leaves it only in the delete request's success
 * callback, after which the whole adapter is refreshed.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.UserEditPartResumeActivity;
import com.lc.working.user.activity.UserEditResumeActivity;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.conn.ResumeDeletePost;
import com.lc.working.view.MyStyleDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class UserResumeAdapter extends EAdapter<ResumeIndexBean.DataBeanX.DataBean, UserResumeAdapter.ViewHolder> {

    public UserResumeAdapter(Activity activity, List<ResumeIndexBean.DataBeanX.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from user_item_resume through the base class helper; parent and
        // viewType are not used, so every row gets the same layout.
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_resume));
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

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        // Label rule: a path ending in "1", such as "1" or "11", gets 兼职 (part-time), and anything
        // else, such as "2", gets 全职 (full-time). getPath() must not be null here or endsWith
        // throws.
        String typeLabel = "";
        if (list.get(position).getPath().endsWith("1")) {
            typeLabel = "兼职";
        } else {
            typeLabel = "全职";
        }
        // Shown as the title with the label in brackets, e.g. title "Java" with path "1" reads
        // "Java(兼职)".
        holder.resumeTitle.setText(list.get(position).getTitle() + "(" + typeLabel + ")");
        holder.resumeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor is chosen by an exact match on "1": only that path opens the
                // part-time editor, and every other path opens the full-time one. Either way the
                // entry id travels as the "resume_id" extra.
                if (list.get(position).getPath().equals("1")) {
                    startActivity(new Intent(activity, UserEditPartResumeActivity.class).putExtra("resume_id", list.get(position).getId()));
                } else {
                    startActivity(new Intent(activity, UserEditResumeActivity.class).putExtra("resume_id", list.get(position).getId()));
                }
            }
        });
        // Returns true, so the long press is marked consumed and the view does not treat the
        // gesture as a click afterwards.
        holder.resumeContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // An anonymous MyStyleDialog subclass supplies both handlers; cancel only closes
                // the dialog.
                new MyStyleDialog(activity, "确定删除简历?", "", "取消", "确定") {

                    @Override
                    protected void onCancel() {
                        this.dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // The entry is taken at confirm time; the row is removed from
                        // the list only after the server confirms the delete.
                        final ResumeIndexBean.DataBeanX.DataBean item = list.get(position);
                        new ResumeDeletePost(item.getId(), new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String data) throws Exception {
                                // On success the server's data string is shown and the captured
                                // item is removed by object rather than by index.
                                // notifyDataSetChanged then rebinds all rows, so each listener
                                // captures its new position, and the dialog closes last.
                                super.onSuccess(toast, type, data);
                                showToast(data);
                                list.remove(item);
                                notifyDataSetChanged();
                                dismiss();
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                // On failure the dialog stays open and the list is untouched, so
                                // the user can confirm again or cancel.
                                super.onFail(toast, type);
                                showToast(toast);
                            }
                        }).execute(activity);
                    }
                }.show();
                return true;
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView resumeTitle;
        protected LinearLayout resumeContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up the two views that bindView writes to; both ids must exist in user_item_resume.
         */
        private void initView(View rootView) {
            this.resumeTitle = rootView.findViewById(R.id.resume_title);
            this.resumeContainer = rootView.findViewById(R.id.resume_container);


        }
    }
}
