/*
 * Shows a user's list of positions, either collected or browsed depending on the "type" intent
 * extra, and lets the user select entries and remove them. onCreate picks the title, the delete
 * label and which list request to run; each list request's success builds a fresh
 * CollectBrowseAdapter and attaches the item listener. The title's right button and both delete
 * successes flip the shared isChose flag, which drives the adapter's selection mode, the
 * right-title text and the bottom bar. The delete handler and onRestart read type again to pick
 * the matching request, so any value other than "1" or "2" leaves the screen with no list.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.company.activity.CollectPositionPost;
import com.lc.working.user.adapter.CollectBrowseAdapter;
import com.lc.working.user.bean.CollectBrowseBean;
import com.lc.working.user.conn.BrowsePositionListPost;
import com.lc.working.user.conn.CollectPositionListPost;
import com.lc.working.user.conn.DelBrowsePost;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserCollectBrowseActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.collect_list)
    RecyclerView collectList;
    @Bind(R.id.chose_all)
    ChoseCheck choseAll;
    @Bind(R.id.btn_delete)
    TextView btnDelete;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    CollectBrowseAdapter adapter;
    /**
     * Selection-mode flag; every adapter built by a list callback starts in whatever mode this
     * holds when the response arrives.
     */
    boolean isChose = false;

    /**
     * Stays "" when the intent has no "type" extra; then no switch in this class matches and
     * nothing is requested or deleted.
     */
    String type = "";

    /**
     * getUID() is evaluated once, when the activity object is constructed, and this same request
     * object is re-executed for every reload of the browse list.
     */
    BrowsePositionListPost browsePost= new BrowsePositionListPost(getUID(), new AsyCallBack<CollectBrowseBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectBrowseBean collectBrowseBean) throws Exception {
            super.onSuccess(toast, type, collectBrowseBean);
            // Replaces the whole adapter on each load instead of updating its data, and the new
            // adapter must get the item listener again.
            collectList.setAdapter(adapter = new CollectBrowseAdapter(activity,collectBrowseBean.getData(),isChose));
            adapter.setOnItemClickedListener(onItemClickedListener);
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception
        {
            super.onFail(toast, type, o);
        }
    });

    CollectPositionListPost collectPost = new CollectPositionListPost(getUID(), new AsyCallBack<CollectBrowseBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectBrowseBean collectBrowseBean) throws Exception {
            super.onSuccess(toast, type, collectBrowseBean);
            collectList.setAdapter(adapter = new CollectBrowseAdapter(activity,collectBrowseBean.getData(),isChose));
            adapter.setOnItemClickedListener(onItemClickedListener);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    EAdapter.OnItemClickedListener onItemClickedListener = new EAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(int position)
        {
            // The adapter reports a position here; a value of 1 ticks the select-all box and any
            // other value clears it.
            if (position==1)
            {
                choseAll.setCheck(true);
            }else
            {
                choseAll.setCheck(false);
            }
        }
    };

    TitleView.OnTitleItemClickListener onTitleItemClickListener = new TitleView.OnTitleItemClickListener() {
        @Override
        public void onLeftItemClicked() {
            finish();
        }

        // The edit toggle does nothing until a list has loaded and adapter exists.
        @Override
        public void onRightItemClicked() {
            Log.e("1111111","onRightItemClicked");
            if (adapter == null)
            {
                return;
            }
            // Toggle example: false becomes true, the right text switches to the "done" label, the
            // adapter is told to show selection, and the bottom bar becomes visible; a second
            // click reverses all four.
            isChose = (!isChose);
            titleView.setRightText(isChose ? "完成" : "编辑");
            adapter.isChose(isChose);
            bottomLayout.setVisibility(isChose ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collect);
        ButterKnife.bind(this);
        // Without the extra the title is never initialised and no request runs, but initData still
        // wires the list and the title listener.
        if (getIntent().hasExtra("type"))
        {
            type = getIntent().getStringExtra("type");
            // Case "1" runs the collected-list request and labels the button for un-collecting;
            // case "2" runs the browse-list request with a plain delete label.
            switch (type)
            {
                case "1"://收藏
                    initTitle(titleView,"收藏的职位","编辑");
                    btnDelete.setText("取消收藏");
                    collectPost.execute(this);
                    break;

                case "2"://浏览
                    initTitle(titleView,"浏览的职位","编辑");
                    browsePost.execute(this);
                    btnDelete.setText("删除");
                    break;
            }
        }
        initData();
    }

    private void initData() {
        // Attaches the back and edit handling, then gives the list a vertical linear layout with
        // spacing from MyItemDecoration.
        titleView.setOnTitleItemClickListener(onTitleItemClickListener);
        collectList.setLayoutManager(new LinearLayoutManager(activity));
        collectList.addItemDecoration(new MyItemDecoration(0,0,0, 10));
    }

    @OnClick({R.id.chose_all, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chose_all:
                // The adapter gets the state the box is about to take: an unchecked box sends true
                // to the adapter and then becomes checked, and vice versa.
                adapter.choseAll(!choseAll.isCheck());
                // Equivalent to negating the current check.
                choseAll.setCheck(choseAll.isCheck() ?false:true);
                break;
            case R.id.btn_delete:
                switch (type)
                {
                    case "1"://取消收藏
                        // An empty selection string means nothing is picked; the user gets a
                        // prompt and no request is sent.
                        String collectChose = adapter.getCollectChose();
                        if (collectChose.equals(""))
                        {
                            showToast("请选择要删除的收藏职位");
                            return;
                        }
                        // Sends the selection with a fixed "2" argument; on success it re-runs the
                        // collected-list request, toggles selection mode with the same four steps
                        // as the title's right button, and clears the select-all box.
                        new CollectPositionPost(getUID(),
                                collectChose,
                                "2",
                                new AsyCallBack<String>() {
                                    @Override
                                    public void onSuccess(String toast, int type, String s) throws Exception {
                                        super.onSuccess(toast, type, s);
                                        collectPost.execute(this);
                                        isChose = (!isChose);
                                        titleView.setRightText(isChose ? "完成" : "编辑");
                                        adapter.isChose(isChose);
                                        bottomLayout.setVisibility(isChose ? View.VISIBLE : View.GONE);
                                        choseAll.setCheck(false);
                                    }

                                    @Override
                                    public void onFail(String toast, int type) throws Exception {
                                        super.onFail(toast, type);
                                        // Unlike the browse delete, a failed un-collect shows the
                                        // returned message to the user.
                                        showToast(toast);
                                    }
                                }).execute(this);
                        break;
                    case "2"://删除
                        String browseChose = adapter.getChose();
                        if (browseChose.equals(""))
                        {
                            showToast("请选择要删除的浏览职位");
                            return;
                        }
                        // Same flow for browsed positions, using adapter.getChose(); on success it
                        // re-runs the browse-list request, toggles selection mode and clears the
                        // select-all box.
                        new DelBrowsePost(getUID(), browseChose, new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String result) throws Exception
                            {
                                super.onSuccess(toast, type, result);
                                browsePost.execute(this);
                                isChose = (!isChose);
                                titleView.setRightText(isChose ? "完成" : "编辑");
                                adapter.isChose(isChose);
                                bottomLayout.setVisibility(isChose ? View.VISIBLE : View.GONE);
                                choseAll.setCheck(false);
                            }
                            @Override
                            public void onFail(String toast, int type) throws Exception
                            {
                                super.onFail(toast, type);
                            }
                        }).execute(this);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list matching type each time the activity returns from being stopped; an
        // empty or unknown type reloads nothing.
        switch (type)
        {
            case "1":
                collectPost.execute(this);
                break;

            case "2":
                browsePost.execute(this);
                break;
        }
    }
}
