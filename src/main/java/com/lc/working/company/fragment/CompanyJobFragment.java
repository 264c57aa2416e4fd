/*
 * Company job screen: shows counts per review state, the company logo and name, and a list of the
 * company's positions filtered by review state and by full or part time. A single
 * `CompanyPositionPost` carries the filter in its `review` and `path` fields. `setReview` and
 * `setJob` write those fields, restyle their tabs and call `execute`, and the shared callback then
 * fills the badges, the list and the header. `status_job` decides which of the two adapters the
 * callback attaches. Views are bound in `onActivityCreated` and unbound in `onDestroyView`, and
 * every view field, including those the callback touches, is valid only between the two.
 */
package com.lc.working.company.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.activity.ComBiddingActivity;
import com.lc.working.company.activity.ComDownloadActivity;
import com.lc.working.company.activity.ComInterviewRuleActivity;
import com.lc.working.company.activity.ComJobTagActivity;
import com.lc.working.company.activity.ComPublishJobActivity;
import com.lc.working.company.activity.ComRefreshJobActivity;
import com.lc.working.company.activity.ComTopJobActivity;
import com.lc.working.company.activity.CompanyInformationActivity;
import com.lc.working.company.activity.CreateJobActivity;
import com.lc.working.company.adapter.FulltimeJobAdapter;
import com.lc.working.company.adapter.ParttimeJobAdapter;
import com.lc.working.company.bean.CompanyPositionBean;
import com.lc.working.company.conn.CompanyPositionPost;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//发布职位
public class CompanyJobFragment extends AppV4Fragment {

    /**
     * These fields are filled by the generated binder, and each id must be present in
     * `fragment_company_job`.
     */
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.company_avatar)
    SimpleDraweeView companyAvatar;
    @Bind(R.id.company_name)
    TextView companyName;
    @Bind(R.id.review_doing)
    TextView reviewDoing;
    @Bind(R.id.review_success)
    TextView reviewSuccess;
    @Bind(R.id.review_fail)
    TextView reviewFail;
    @Bind(R.id.review_doing_number)
    TextView reviewDoingNumber;
    @Bind(R.id.review_success_number)
    TextView reviewSuccessNumber;
    @Bind(R.id.review_fail_number)
    TextView reviewFailNumber;
    @Bind(R.id.job_full_time)
    TextView jobFullTime;
    @Bind(R.id.job_full_time_view)
    View jobFulltimeView;
    @Bind(R.id.job_part_time)
    TextView jobParttime;
    @Bind(R.id.job_part_time_view)
    View jobParttimeView;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.list)
    RecyclerView listView;
    @Bind(R.id.toast_layout)
    RelativeLayout toastLayout;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * `status_review` uses 1, 2 and 3 for the `reviewDoing`, `reviewSuccess` and `reviewFail`
     * tabs. `status_job` uses 1 for full time and 2 for part time. The defaults match the
     * `setReview(2)` and `setJob(1)` calls in `initData`.
     */
    private int status_review = 2;
    private int status_job = 1;

    /**
     * Both adapters are created in `initData` over the same starting list. The response callback
     * later gives each of them the list returned by the server.
     */
    FulltimeJobAdapter fulltimeJobAdapter;
    ParttimeJobAdapter parttimeJobAdapter;

    List<CompanyPositionBean.DataBean> companyPositionList = new ArrayList<>();
    /**
     * The callback writes to bound views, so the request must only be executed between `bind` and
     * `unbind`.
     */
    CompanyPositionPost companyPositionPost = new CompanyPositionPost(new AsyCallBack<CompanyPositionBean>() {

        @Override
        public void onSuccess(String toast, int type, CompanyPositionBean companyPositionBean) throws Exception {
            super.onSuccess(toast, type, companyPositionBean);

            // Each count arrives as a string and is compared with "0". A zero hides its badge, and
            // any other value becomes the badge text. The non-zero branch changes only the text,
            // not the visibility.
            if (companyPositionBean.getList().getCount1().equals("0")) {
                reviewDoingNumber.setVisibility(View.INVISIBLE);
            } else
                reviewDoingNumber.setText(companyPositionBean.getList().getCount1());
            if (companyPositionBean.getList().getCount2().equals("0")) {
                reviewSuccessNumber.setVisibility(View.INVISIBLE);
            } else
                reviewSuccessNumber.setText(companyPositionBean.getList().getCount2());
            if (companyPositionBean.getList().getCount3().equals("0")) {
                reviewFailNumber.setVisibility(View.INVISIBLE);
            } else
                reviewFailNumber.setText(companyPositionBean.getList().getCount3());

            // The field is replaced by the response list, not filled in place. For example, with
            // `status_job` at 2 the part-time adapter receives the list and becomes the list's
            // adapter.
            companyPositionList = companyPositionBean.getData();
            if (status_job == 1) {
                fulltimeJobAdapter.setList(companyPositionList);
                listView.setAdapter(fulltimeJobAdapter);
            } else {
                parttimeJobAdapter.setList(companyPositionList);
                listView.setAdapter(parttimeJobAdapter);
            }
            // The logo value from the response is a path appended to a fixed host prefix before it
            // is loaded.
            companyAvatar.setImageURI("http://company-server.example" + companyPositionBean.getInfo().getLogo());
            companyName.setText(companyPositionBean.getInfo().getCompany_name());
        }

        // A failure only delegates to the base callback, so the screen keeps whatever it showed
        // last.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    // 列表嵌在 NestedScrollView 中，禁止自身纵向滚动
    private LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * This supplies the layout resource the base fragment works from, the same one whose ids the
     * binder resolves.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_company_job;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come first, because the title setup and `initData` below dereference view
        // fields. `getView()` is already available at this point in the lifecycle.
        ButterKnife.bind(this, getView());

        UtilTitleView.initTitle(getActivity(), titleView, "职位", "发布职位");
        // The left title item is hidden and its handler is empty. Only the right item acts,
        // opening the job-publish screen through `startVerifyActivity`.
        titleView.setLeftVisibility(View.INVISIBLE);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(ComPublishJobActivity.class);
            }
        });
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        // The adapters must exist before `setAdapter` and before `setJob` swaps between them.
        fulltimeJobAdapter = new FulltimeJobAdapter(getActivity(), companyPositionList);
        parttimeJobAdapter = new ParttimeJobAdapter(getActivity(), companyPositionList);

        // The list ends up with `manager`, the non-scrolling layout manager, which replaces the
        // one set on this line.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(fulltimeJobAdapter);
        listView.setLayoutManager(manager);
        // Each of these calls runs `execute` on its own, so initialisation sends the request
        // twice. The second request carries `review` "2" and `path` "2".
        setReview(2);
        setJob(1);
        initView();

    }

    /**
     * 初始化view
     */
    private void initView() {
        // An empty flag shows the main content, and any non-empty value shows `toastLayout` in its
        // place.
        if (BaseApplication.basePreferences.getCom_Is_pass().equals("")) {
            mainLayout.setVisibility(View.VISIBLE);
            toastLayout.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.GONE);
            toastLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These ids are the same 13 that the binder wires to this method.
     */
    @OnClick({R.id.bid_job, R.id.top_job, R.id.refresh_job, R.id.download_resume, R.id.create_job, R.id.invite_interview, R.id.job_tag, R.id.job_full_time, R.id.job_part_time, R.id.company_avatar, R.id.review_doing, R.id.review_success, R.id.review_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bid_job://竞价职位
                startVerifyActivity(ComBiddingActivity.class);
                break;
            case R.id.top_job://置顶
                startVerifyActivity(ComTopJobActivity.class);
                break;
            case R.id.refresh_job://刷新职位
                startVerifyActivity(ComRefreshJobActivity.class);
                break;
            case R.id.download_resume://下载简历
                startVerifyActivity(ComDownloadActivity.class);
                break;
            case R.id.create_job://创建职位
                startVerifyActivity(CreateJobActivity.class);
                break;
            case R.id.invite_interview://邀请面试
                startVerifyActivity(ComInterviewRuleActivity.class);
                break;
            case R.id.job_tag://职位标签
                startVerifyActivity(ComJobTagActivity.class);
                break;
            // Each job tab stores its status and then calls `setJob`, which restyles the tabs,
            // swaps the adapter and refetches.
            case R.id.job_full_time:
                status_job = 1;
                setJob(status_job);
                break;
            case R.id.job_part_time:
                status_job = 2;
                setJob(status_job);
                break;
            case R.id.company_avatar://公司信息
                startVerifyActivity(CompanyInformationActivity.class);
                break;
            // Each review tab hides its own count badge before restyling and refetching.
            case R.id.review_doing:
                status_review = 1;
                reviewDoingNumber.setVisibility(View.INVISIBLE);
                setReview(status_review);
                break;
            case R.id.review_success:
                status_review = 2;
                reviewSuccessNumber.setVisibility(View.INVISIBLE);
                setReview(status_review);
                break;
            case R.id.review_fail:
                status_review = 3;
                reviewFailNumber.setVisibility(View.INVISIBLE);
                setReview(status_review);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the 17 view fields that the binder assigned.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches with the current `review` and `path`, then returns the scroll
        // view to the top.
        companyPositionPost.execute();
        nestedScrollView.fling(0);
        nestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * 审核状态
     */
    public void setReview(int status_review) {
        // Values outside 1 to 3 leave the tab styling unchanged, but `review` is still set and the
        // request is still sent. In each valid case the chosen tab gets blue text and the
        // highlighted border, and the other two get grey text and the plain border.
        this.status_review = status_review;
        switch (status_review) {
            case 1:
                reviewDoing.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                reviewDoing.setBackgroundResource(R.drawable.shape_border_dff0ff);
                reviewSuccess.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewSuccess.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                reviewFail.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewFail.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                break;
            case 2:
                reviewDoing.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewDoing.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                reviewSuccess.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                reviewSuccess.setBackgroundResource(R.drawable.shape_border_dff0ff);
                reviewFail.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewFail.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                break;
            case 3:
                reviewDoing.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewDoing.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                reviewSuccess.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                reviewSuccess.setBackgroundResource(R.drawable.shape_border_dff0ff_2);
                reviewFail.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                reviewFail.setBackgroundResource(R.drawable.shape_border_dff0ff);
                break;
        }
        // The status is sent as a string, for example 3 becomes "3".
        this.companyPositionPost.review = status_review + "";
        companyPositionPost.execute();
    }

    /**
     * 全职兼职
     */
    public void setJob(int status_job) {
        // `path` is mapped inversely to the status: full time (1) sends "2" and part time (2)
        // sends "1". Any other value leaves `path` as it was but still refetches.
        this.status_job = status_job;
        switch (status_job) {
            case 1:
                jobFullTime.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                jobFulltimeView.setVisibility(View.VISIBLE);
                jobParttime.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                jobParttimeView.setVisibility(View.GONE);
                // The adapter is swapped immediately, so the list shows that adapter's previous
                // data until the response arrives.
                listView.setAdapter(fulltimeJobAdapter);
                this.companyPositionPost.path = "2";
                break;
            case 2:
                jobFullTime.setTextColor(getActivity().getResources().getColor(R.color.text_666));
                jobFulltimeView.setVisibility(View.GONE);
                jobParttime.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                jobParttimeView.setVisibility(View.VISIBLE);
                listView.setAdapter(parttimeJobAdapter);
                this.companyPositionPost.path = "1";
                break;
        }
        companyPositionPost.execute();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Both hiding and showing the fragment scroll back to the top. No refetch happens here,
        // unlike in `onResume`.
        nestedScrollView.fling(0);
        nestedScrollView.smoothScrollTo(0, 0);

    }

}
