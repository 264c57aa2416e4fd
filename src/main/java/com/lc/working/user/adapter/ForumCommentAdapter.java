/*
 * Shows the answers under a forum post, one row each with the answerer's avatar and name, the
 * text, the creation time and at most one image. The avatar and image paths in the bean are
 * relative and get a fixed host prefix before loading. Each row has a report button that opens
 * ForumReportActivity for that answer.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.ForumReportActivity;
import com.lc.working.user.bean.ForumDetailsBean;

import java.util.List;

public class ForumCommentAdapter extends EAdapter<ForumDetailsBean.DataBean.AnswerBean, ForumCommentAdapter.ViewHolder> {

    public ForumCommentAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_forum_comment));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // The avatar field holds a path rather than a full address, so the host prefix is
        // prepended before SimpleDraweeView loads it.
        holder.userAvatar.setImageURI("http://jobs.example"+ list.get(position).getAvatar());
        holder.userName.setText(list.get(position).getName());
        holder.commentText.setText(list.get(position).getContent());
        // The creation time is shown as the server sends it, after a fixed prefix.
        holder.createTime.setText("创建于"+list.get(position).getCreate_time());
        // With no covers the image is hidden. Otherwise the first cover is loaded and the image
        // is made visible.
        switch (list.get(position).getCover().size()) {
            // getCover must not return null, since size() is read on it before any branch.
            case 0:
                holder.commentImg.setVisibility(View.GONE);
                break;
            default:
                // VISIBLE is set explicitly because a recycled row may still carry GONE from an
                // item that had no covers; covers after index 0 are not shown.
                holder.commentImg.setVisibility(View.VISIBLE);
                Glide.with(activity).load("http://jobs.example" + list.get(position).getCover().get(0)).into(holder.commentImg);
                break;

        }

        holder.jubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports here use type "2" with an empty question_id and the answer's id, whereas
                // ForumListAdapter reports a question with type "1", its id as question_id and an
                // empty answer_id.
                Intent intent = new Intent(activity, ForumReportActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("question_id","");
                intent.putExtra("answer_id",list.get(position).getAnswer_id());
                startActivity(intent);
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView commentImg;
        protected SimpleDraweeView userAvatar;
        protected TextView userName;
        protected TextView commentText;
        protected RelativeLayout detailLayout;
        protected TextView createTime;
        protected LinearLayout jubaoLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View rootView) {

            commentImg = (ImageView) rootView.findViewById(R.id.comment_image);
            userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            userName = (TextView) rootView.findViewById(R.id.user_name);
            commentText = (TextView) rootView.findViewById(R.id.comment_text);
            detailLayout = (RelativeLayout) rootView.findViewById(R.id.detail_layout);
            createTime = (TextView) rootView.findViewById(R.id.create_time);

            jubaoLayout = (LinearLayout) rootView.findViewById(R.id.jubao_layout);
        }
    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;


        }


        @Override
        public void onClick(View v) {

        }
    }
}
