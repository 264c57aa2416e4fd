/*
 * Drives a four-tab screen (pending, interview, unsuited, download) that shares one RecyclerView.
 * onActivityCreated binds the views, builds one adapter per tab and selects the pending tab. Each
 * tab click goes through onViewClicked to setStatus, which resets every tab's look, clears all
 * adapters, highlights the chosen tab, puts its adapter on the list and sends a network post. The
 * three list tabs use ResumeManagePost objects built by listPost, while the download tab uses a
 * single ResumeManageDownLoadPost. Both kinds of success callback fill an adapter and refresh all
 * four count labels and the pending marker.
 */
package com.lc.working.company.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.adapter.ResumeInterviewAdapter;
import com.lc.working.company.adapter.ResumeManageDownloadAdapter;
import com.lc.working.company.adapter.ResumePendingAdapter;
import com.lc.working.company.adapter.ResumeUnsuitedAdapter;
import com.lc.working.company.bean.ResumeManageBean;
import com.lc.working.company.bean.ResumeManageDownloadBean;
import com.lc.working.company.conn.ResumeManageDownLoadPost;
import com.lc.working.company.conn.ResumeManagePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CompanyResumeFragment extends AppV4Fragment {


    /**
     * Views injected by the binder. They are null before onActivityCreated binds them and again
     * after onDestroyView unbinds them.
     */
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.pending_number)
    TextView pendingNumber;
    @Bind(R.id.pending_textview)
    TextView pendingTextview;
    @Bind(R.id.pending_line)
    View pendingLine;
    /**
     * Marker beside the pending tab, shown only while the pending count in the latest response is
     * not the text "0".
     */
    @Bind(R.id.pending_point)
    View pendingPoint;
    @Bind(R.id.interview_number)
    TextView interviewNumber;
    @Bind(R.id.interview_textview)
    TextView interviewTextview;
    @Bind(R.id.interview_line)
    View interviewLine;
    @Bind(R.id.unsuited_number)
    TextView unsuitedNumber;
    @Bind(R.id.unsuited_textview)
    TextView unsuitedTextview;
    @Bind(R.id.unsuited_line)
    View unsuitedLine;
    @Bind(R.id.download_number)
    TextView downloadNumber;
    @Bind(R.id.download_textview)
    TextView downloadTextview;
    @Bind(R.id.download_line)
    View downloadLine;
    @Bind(R.id.listView)
    RecyclerView listView;
    @Bind(R.id.toast_layout)
    RelativeLayout toastLayout;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * One adapter per tab. The three list adapters all start on the same list instance, and
     * setStatus puts whichever one matches the selected tab onto listView.
     */
    ResumePendingAdapter resumePendingAdapter;
    ResumeInterviewAdapter resumeInterviewAdapter;
    ResumeUnsuitedAdapter resumeUnsuitedAdapter;
    ResumeManageDownloadAdapter adapter;
    /**
     * Starting data for the adapters. The success callbacks reassign these fields to the response
     * data, then hand that data to the adapters through replace or addAll.
     */
    List<ResumeManageDownloadBean.DataBean> downList = new ArrayList<>();
    List<ResumeManageBean.DataBean> list = new ArrayList<>();


    @Override
    protected int layoutId() {
        return R.layout.fragment_company_resume;
    }

    /**
     * Chooses between the main content and the toast layout from the stored company pass value: an
     * empty value shows the main content, and any other value shows the toast layout.
     * getCom_Is_pass must not return null here, because equals is called on its result.
     */
    private void initView() {
        if (BaseApplication.basePreferences.getCom_Is_pass().equals("")) {
            mainLayout.setVisibility(View.VISIBLE);
            toastLayout.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.GONE);
            toastLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come before initData, which reaches listView and the tab views through
        // setStatus. getView() is set by now because onActivityCreated runs after the fragment's
        // view is created.
        ButterKnife.bind(this, getView());
        titleView.setTitle("简历管理");
        titleView.setLeftVisibility(View.INVISIBLE);
        // initData runs before initView, so the pending request has already been sent even when
        // initView then hides the main layout.
        initData();
        initView();
    }

    private void initData() {
        // The adapters must exist before setStatus, which clears all four and installs one. The
        // layout manager is set once and kept across adapter swaps.
        resumePendingAdapter = new ResumePendingAdapter(getActivity(), list);
        resumeInterviewAdapter = new ResumeInterviewAdapter(getActivity(), list);
        resumeUnsuitedAdapter = new ResumeUnsuitedAdapter(getActivity(), list);
        adapter = new ResumeManageDownloadAdapter(getActivity(), downList);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pending is the default tab, so its request goes out as soon as the view is ready.
        setStatus("pending");
    }

    /**
     * All four tab containers share this handler; an id outside these cases does nothing.
     */
    @OnClick({R.id.pending, R.id.interview, R.id.unsuited, R.id.download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pending:
                setStatus("pending");
                break;
            case R.id.interview:
                setStatus("interview");
                break;
            case R.id.unsuited:
                setStatus("unsuited");

                break;
            case R.id.download:
                setStatus("download");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields, so nothing may touch them after this call.
        ButterKnife.unbind(this);
    }

    /**
     * Every tab is first reset to the grey, unmarked look so that exactly one ends up highlighted,
     * whichever was active before. Clearing every adapter empties the list at once, so no rows
     * from the previous tab show while the new request is in flight. An unknown status string
     * matches no case, leaving every tab idle and sending no request.
     */
    private void setStatus(String status) {
        pendingNumber.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        interviewNumber.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        unsuitedNumber.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        downloadNumber.setTextColor(getActivity().getResources().getColor(R.color.text_666));

        pendingTextview.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        interviewTextview.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        unsuitedTextview.setTextColor(getActivity().getResources().getColor(R.color.text_666));
        downloadTextview.setTextColor(getActivity().getResources().getColor(R.color.text_666));

        pendingLine.setVisibility(View.INVISIBLE);
        interviewLine.setVisibility(View.INVISIBLE);
        unsuitedLine.setVisibility(View.INVISIBLE);
        downloadLine.setVisibility(View.INVISIBLE);

        resumePendingAdapter.clear();
        resumeInterviewAdapter.clear();
        resumeUnsuitedAdapter.clear();
        adapter.clear();

        // Example: a click on interview greys every label, hides every line and clears every
        // adapter. It then colours the interview labels blue, shows the interview line, sets
        // resumeInterviewAdapter on the list and sends a post with code "2".
        switch (status) {
            case "pending":
                pendingNumber.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                pendingTextview.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                pendingLine.setVisibility(View.VISIBLE);
                listView.setAdapter(resumePendingAdapter);
                // The request status code maps pending to "1", interview to "2" and unsuited to
                // "3"; each tab gets its own post, whose success callback routes the data by the
                // code that post was built for.
                resumeManagePost = listPost("1");
                resumeManagePost.status = "1";
                resumeManagePost.execute();
                break;
            case "interview":
                interviewNumber.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                interviewTextview.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                interviewLine.setVisibility(View.VISIBLE);
                listView.setAdapter(resumeInterviewAdapter);
                resumeManagePost = listPost("2");
                resumeManagePost.status = "2";
                resumeManagePost.execute();
                break;
            case "unsuited":
                unsuitedNumber.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                unsuitedTextview.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                unsuitedLine.setVisibility(View.VISIBLE);
                listView.setAdapter(resumeUnsuitedAdapter);
                resumeManagePost = listPost("3");
                resumeManagePost.status = "3";
                resumeManagePost.execute();
                break;
            case "download":
                downloadNumber.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                downloadTextview.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                downloadLine.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // The same download post object is executed again on every visit to this tab, as
                // well as from onHiddenChanged.
                resumeManageDownLoadPost.execute();
                break;

        }


    }

    /**
     * Each list post keeps the status code it was built for and onSuccess routes by that code, so
     * a response that lands after a tab switch still reaches the adapter of its own tab.
     */
    ResumeManagePost resumeManagePost = listPost("1");

    /**
     * Builds a list post whose callback captures requestStatus. For example, listPost("2") gives a
     * post whose success fills only resumeInterviewAdapter. A code other than "1" to "3" updates
     * no adapter but still refreshes all four counts.
     */
    private ResumeManagePost listPost(final String requestStatus) {
        return new ResumeManagePost(new AsyCallBack<ResumeManageBean>() {


        @Override
        public void onSuccess(String toast, int type, ResumeManageBean resumeManageBean) throws Exception {
            super.onSuccess(toast, type, resumeManageBean);
            // The list field is reassigned too, so it always holds the data of the latest list
            // response, whichever tab that response belongs to.
            list = resumeManageBean.getData();
            if ("1".equals(requestStatus)) {
                resumePendingAdapter.replace(list);
            } else if ("2".equals(requestStatus)) {
                resumeInterviewAdapter.replace(list);

            } else if ("3".equals(requestStatus)) {
                resumeUnsuitedAdapter.replace(list);

            } else if ("4".equals(requestStatus)) {

            }
            pendingNumber.setText(resumeManageBean.getList().getCount1());//待处理简历数量
            interviewNumber.setText(resumeManageBean.getList().getCount2());//待面试简历数量
            unsuitedNumber.setText(resumeManageBean.getList().getCount3());//暂不合适简历数量
            downloadNumber.setText(resumeManageBean.getList().getCount4());//已下载简历
            // Counts arrive as strings, and the marker is hidden only on the exact text "0". For
            // example, "12" shows it. A null count1 would throw here.
            if (resumeManageBean.getList().getCount1().equals("0")) {
                pendingPoint.setVisibility(View.GONE);

            } else {
                pendingPoint.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure runs only the base handler: the adapter stays as setStatus left it, cleared,
            // and the counts keep their previous text.
            super.onFail(toast, type);
        }
        });
    }

    /**
     * Created together with the fragment and reused on every download-tab visit and in
     * onHiddenChanged.
     */
    ResumeManageDownLoadPost resumeManageDownLoadPost = new ResumeManageDownLoadPost(new AsyCallBack<ResumeManageDownloadBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDownloadBean resumeManageDownloadBean) throws Exception {
            super.onSuccess(toast, type, resumeManageDownloadBean);
            downList = resumeManageDownloadBean.getData();
            // The adapter is cleared again because addAll appends; without this, a second response
            // would stack its rows onto the first.
            adapter.clear();
            adapter.addAll(downList);
            // This response also carries the counts for all four tabs, so the labels reflect
            // whichever request finished last.
            pendingNumber.setText(resumeManageDownloadBean.getList().getCount1());//待处理简历数量
            interviewNumber.setText(resumeManageDownloadBean.getList().getCount2());//待面试简历数量
            unsuitedNumber.setText(resumeManageDownloadBean.getList().getCount3());//暂不合适简历数量
            downloadNumber.setText(resumeManageDownloadBean.getList().getCount4());//已下载简历
            if (resumeManageDownloadBean.getList().getCount1().equals("0")) {
                pendingPoint.setVisibility(View.GONE);

            } else {
                pendingPoint.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        resumeManagePost.execute();
        resumeManageDownLoadPost.execute();
    }
}
