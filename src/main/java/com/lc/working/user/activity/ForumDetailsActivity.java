/*
 * Shows one forum question, its author and its answers, loaded using the id from the starting
 * intent. onCreate sets up the answer list and runs ForumDetailsPost, whose success callback fills
 * the header views and hands the answers to a new ForumCommentAdapter. The same request object
 * runs again in onRestart, so coming back from the answer screen reloads the count and the list.
 * Tapping the write row opens ForumCommentActivity and passes the same id as question_id.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.adapter.ForumCommentAdapter;
import com.lc.working.user.bean.ForumDetailsBean;
import com.lc.working.user.conn.ForumDetailsPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ForumDetailsActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.forum_title)
    TextView forumTitle;
    @Bind(R.id.forum_text)
    TextView forumText;
    @Bind(R.id.detail_layout)
    RelativeLayout detailLayout;
    @Bind(R.id.answer_num)
    TextView answerNum;
    @Bind(R.id.xie_layout)
    LinearLayout xieLayout;
    @Bind(R.id.comment_list)
    RecyclerView commentList;
    /**
     * Created once in onCreate and run again by onRestart.
     */
    ForumDetailsPost forumDetailsPost;
    ForumDetailsBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_details);
        ButterKnife.bind(this);
        initTitle(titleView, "详情");

        // the comment list does not scroll on its own
        commentList.setLayoutManager(new LinearLayoutManager(activity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentList.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        forumDetailsPost=new ForumDetailsPost(getIntent().getStringExtra("id"),new AsyCallBack<ForumDetailsBean>(){
            @Override
            public void onSuccess(String toast, int type, ForumDetailsBean forumDetailsBean) throws Exception {
                super.onSuccess(toast, type, forumDetailsBean);
                bean=forumDetailsBean;
                // An anonymous flag of "1" leaves the avatar untouched and shows a fixed anonymous
                // label in place of the name; any other value loads the avatar from a fixed host
                // joined to the returned relative path.
                if (bean.getData().getAnonymous().equals("1")) {
                    userName.setText("匿名用户");
                }else {
                    userAvatar.setImageURI("http://forum-host.example"+bean.getData().getAvatar());
                    userName.setText(bean.getData().getName());
                }
                forumTitle.setText(bean.getData().getTitle());
                forumText.setText(bean.getData().getContent());
                // The count is followed by the word for answers, so 3 is shown as "3个回答".
                answerNum.setText(bean.getData().getAnswer_num()+"个回答");
                // Each load sets a new adapter, so a reload replaces the list instead of appending
                // to it.
                commentList.setAdapter(new ForumCommentAdapter(activity,bean.getData().getAnswer()));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        forumDetailsPost.execute(this);
    }


    @OnClick(R.id.xie_layout)
    public void onViewClicked() {

        // The question id is passed under the key question_id, which is the key
        // ForumCommentActivity reads in onCreate.
        startVerifyActivity(ForumCommentActivity.class, new Intent().putExtra("question_id", getIntent().getStringExtra("id")));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reruns the same request so that an answer posted on the comment screen appears after
        // returning.
        forumDetailsPost.execute(this);
    }
}
