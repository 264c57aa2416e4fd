/*
 * Shows forum posts by category as swipeable pages, with a search box and a button to add a post.
 * Startup first fetches the category list; on success that builds the tab titles and one
 * pull-to-refresh RecyclerView page per category, then loads the selected category. A single
 * `ForumListPost` serves every page. `currentType` picks which page the response fills, and `pull`
 * decides whether the response replaces that page's list or is appended to it. `page` and
 * `type_id` are written into the shared request before each `execute`.
 */
package com.lc.working.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.user.activity.AddForumActivity;
import com.lc.working.user.activity.ForumSearchActivity;
import com.lc.working.user.adapter.ForumListAdapter;
import com.lc.working.user.bean.ForumListBean;
import com.lc.working.user.bean.ForumTypeBean;
import com.lc.working.user.conn.ForumListPost;
import com.lc.working.user.conn.ForumTypePost;
import com.lc.working.util.UIUtil;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.ViewPagerAdapter;
import com.lc.working.view.magicindicator.MagicIndicator;
import com.lc.working.view.magicindicator.ViewPagerHelper;
import com.lc.working.view.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.lc.working.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.lc.working.view.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.lc.working.view.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Every category page's PullToRefreshLayout reports pull-down and pull-up to this one fragment,
 * which acts on the page at `currentType`.
 */
public class UserForumFragment extends AppV4Fragment implements PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.forum_edit)
    EditText forumEdit;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.add_forum)
    ImageView addForum;
    private CommonNavigator commonNavigator;
    /**
     * Set in `initData`'s success before any page, title or refresh listener exists, so the
     * handlers that read it only run after it is set.
     */
    private ForumTypeBean forumTypeBean;
    /**
     * The latest list response for whichever category was loaded last; pull-up reads its page
     * fields to decide whether more pages exist.
     */
    private ForumListBean forumListBean;

    /**
     * Index of the selected category. It indexes `forumTypeBean`'s data and the three lists below,
     * which are filled in the same order.
     */
    private int currentType = 0;
    /**
     * Index `i` in these three lists belongs to ViewPager page `i` and category `i`.
     */
    private List<RecyclerView> recyclerViewList = new ArrayList<>();
    private List<PullToRefreshLayout> pullRefreshList = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();


    /**
     * The callback reads `currentType` and `pull` when the response arrives, and applies the
     * result to the page at that index.
     */
    ForumListPost forumListPost = new ForumListPost(new AsyCallBack<ForumListBean>() {
        @Override
        public void onSuccess(String toast, int type, ForumListBean forumListBean) throws Exception {
            super.onSuccess(toast, type, forumListBean);
            UserForumFragment.this.forumListBean = forumListBean;
            // `pull` true means page 1 was requested, so a fresh adapter replaces the page's rows;
            // false means a later page, appended to the adapter already there.
            if (pull) {
                ForumListAdapter adapter = new ForumListAdapter(getActivity(), UserForumFragment.this.forumListBean.getData().getData());
                recyclerViewList.get(currentType).setAdapter(adapter);
            } else {
                // The cast needs this page to already hold a `ForumListAdapter` from an earlier
                // replacing load.
                ForumListAdapter adapter = (ForumListAdapter) (recyclerViewList.get(currentType)).getAdapter();
                adapter.addAll(forumListBean.getData().getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Stops the current page's refresh or load-more indicator once the request has ended.
            pullRefreshList.get(currentType).stopLoading();
        }
    });

    // true: the next result replaces the list; false: it is appended
    boolean pull = true;


    @Override
    protected int layoutId() {
        return R.layout.fragment_user_forum;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must happen before `initData`, whose callback uses `magicIndicator` and
        // `viewPager`.
        ButterKnife.bind(this, getView());
        initData();

        forumEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int arg1, KeyEvent arg2) {
                // Empty text shows a prompt for any editor action. Non-empty text opens the search
                // screen only for the search action, passing the text as the `title` extra.
                if (textView.getText().toString().equals("")) {
                    UtilToast.show("请输入搜索内容");
                } else {
                    if (arg1 == EditorInfo.IME_ACTION_SEARCH) {
                        startActivity(new Intent(getActivity(), ForumSearchActivity.class).putExtra("title", textView.getText().toString()));
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
    }


    /**
     * Requests the categories and, on success, builds the whole paged UI in this order: the
     * navigator, one page per category, the pager adapter and listener, and finally the first list
     * load.
     */
    private void initData() {
        new ForumTypePost(new AsyCallBack<ForumTypeBean>() {
            @Override
            public void onSuccess(String toast, int type, ForumTypeBean forumTypeBean) throws Exception {
                super.onSuccess(toast, type, forumTypeBean);
                UserForumFragment.this.forumTypeBean = forumTypeBean;
                commonNavigator = new CommonNavigator(getActivity());
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // The tab count follows the category list, matching the number of pages
                        // created below.
                        return UserForumFragment.this.forumTypeBean.getData().size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setText(UserForumFragment.this.forumTypeBean.getData().get(index).getType());
                        // Size 24 is passed through the screen-scaling helper and applied in
                        // pixels.
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                        simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                        simplePagerTitleView.setSelectedColor(Color.parseColor("#2395ff"));
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clicking a title switches pages without animation; when the page
                                // actually changes, `onPageSelected` then reloads that category
                                // through `onSelected`.
                                currentType = index;
                                viewPager.setCurrentItem(currentType, false);
                            }
                        });
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                        indicator.setColors(Color.parseColor("#2395ff"));
                        indicator.setLineHeight(ScaleScreenHelperFactory.getInstance().getSize(4));
                        return indicator;
                    }
                });

                magicIndicator.setNavigator(commonNavigator);
                LinearLayout titleContainer = commonNavigator.getTitleContainer();
                titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                // The 15 dp divider padding is converted to pixels for the current screen density.
                titleContainer.setDividerPadding(UIUtil.dip2px(getActivity(), 15.0));

                // One page per category: with 3 categories, each list gets entries 0 to 2,
                // matching pager positions 0 to 2.
                for (int i = 0; i < forumTypeBean.getData().size(); i++) {
                    View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getLayoutInflater().inflate(R.layout.viewpager_recycler, null));
                    PullToRefreshLayout pull = (PullToRefreshLayout) view.findViewById(R.id.pull_refresh);
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
                    // All pages share this fragment as refresh listener; `currentType` tells the
                    // handlers which page is meant.
                    pull.setOnRefreshListener(UserForumFragment.this);
                    recyclerViewList.add(recyclerView);
                    pullRefreshList.add(pull);
                    viewList.add(view);
                }

                viewPager.setAdapter(new ViewPagerAdapter(viewList));
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping or clicking a title both end here, resetting to page 1 of the
                        // new category.
                        onSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Keeps the indicator's highlight in step with pager scrolling and selection.
                ViewPagerHelper.bind(magicIndicator, viewPager);
                viewPager.setCurrentItem(currentType);
                // When `currentType` is already the shown page, as on first load with 0,
                // `setCurrentItem` selects nothing new, so the first list is loaded by this direct
                // call.
                onSelected(currentType);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);

    }

    /**
     * Starts a fresh page-1 load for the category at `position`, replacing that page's list when
     * the response arrives.
     */
    private void onSelected(int position) {
        currentType = position;
        pull = true;
        forumListPost.page = 1;
        forumListPost.type_id = forumTypeBean.getData().get(currentType).getId();
        forumListPost.execute(this);
    }

    @Override
    public void onPullDownToRefresh() {
        pull = true;
        forumListPost.page = 1;
        forumListPost.type_id = forumTypeBean.getData().get(currentType).getId();
        forumListPost.execute(this);
    }

    @Override
    public void onPullUpToRefresh() {
        // No list has loaded yet, so there is no page information; the indicator is just stopped.
        if (forumListBean == null) {
            pullRefreshList.get(currentType).stopLoading();
            return;
        }
        pull = false;
        // With `last_page` 3: after page 2 loads, `page` is 2, so page 3 is requested; once `page`
        // is 3 the "no more" toast appears instead.
        if (forumListPost.page == forumListBean.getData().getLast_page()) {
            UtilToast.show("没有更多");
            pullRefreshList.get(currentType).stopLoading();
        } else {
            forumListPost.type_id = forumTypeBean.getData().get(currentType).getId();
            // The next page comes from the response's `current_page`, so `current_page` 2 gives a
            // request for page 3.
            forumListPost.page = forumListBean.getData().getCurrent_page() + 1;
            forumListPost.execute(getActivity());
        }
    }

    @OnClick(R.id.add_forum)
    public void onViewClicked() {
        startVerifyActivity(AddForumActivity.class);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four bound view fields back to null through the view binder.
        ButterKnife.unbind(this);
    }
}
