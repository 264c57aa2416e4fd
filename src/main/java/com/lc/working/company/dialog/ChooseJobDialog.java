/*
 * Bottom dialog that lists the company's positions under a full-time tab and a part-time tab.
 * Choosing a tab recolours the tab headers, records the choice in status_job and reruns one shared
 * CompanyPositionPost with a tab-specific path. The callback drops entries whose status is "1",
 * stores the rest in companyPositionList and sets the matching adapter on the RecyclerView. The
 * adapter getters, getPositongTitle and getPositongId expose the shown rows, with the latter two
 * reading that same filtered list.
 */
package com.lc.working.company.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.company.adapter.FulltimeJobShowAdapter;
import com.lc.working.company.adapter.ParttimeJobShowAdapter;
import com.lc.working.company.bean.CompanyPositionBean;
import com.lc.working.company.conn.CompanyPositionPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseJobDialog extends Dialog {

    private LinearLayout back;
    private TextView fulltime, parttime;

    private View fulltimeView;
    private View parttimeView;

    private RecyclerView listView;
    FulltimeJobShowAdapter fulltimeJobAdapter;
    ParttimeJobShowAdapter parttimeJobAdapter;

    private Activity activity;

    /**
     * 1 means the full-time tab and 2 the part-time tab; the response callback reads this value to
     * pick an adapter.
     */
    private int status_job = 1;

    /**
     * Starts empty for the adapters built in initView and is replaced by each response's filtered
     * list.
     */
    List<CompanyPositionBean.DataBean> companyPositionList=new ArrayList<>();

    /**
     * Built with the dialog and reused for every tab switch. Its callback touches listView and the
     * adapters, which exist only after initView, and the first request is sent from there.
     */
    CompanyPositionPost companyPositionPost=new CompanyPositionPost(new AsyCallBack<CompanyPositionBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyPositionBean companyPositionBean) throws Exception {
            super.onSuccess(toast, type, companyPositionBean);
            companyPositionList = companyPositionBean.getData();
            // Removal goes through the iterator so the list can shrink while it is walked; for
            // example, three entries with statuses "0", "1", "2" leave the first and third.
            Iterator<CompanyPositionBean.DataBean> it = companyPositionList.iterator();
            while(it.hasNext()){
                CompanyPositionBean.DataBean bean = it.next();
                if(bean.getStatus().equals("1")){
                    it.remove();
                }
            }
            // The adapter is chosen by status_job when the reply arrives, so it follows the most
            // recently selected tab.
            if (status_job == 1) {
                fulltimeJobAdapter.setList(companyPositionList);
                listView.setAdapter(fulltimeJobAdapter);
            } else {
                parttimeJobAdapter.setList(companyPositionList);
                listView.setAdapter(parttimeJobAdapter);
            }
        }

        // On failure, the previously shown list and adapter stay in place.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    public ChooseJobDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_job);
        initView();

        fulltime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJob(1);
            }
        });
        parttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJob(2);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        fulltime = (TextView) findViewById(R.id.fulltime);
        fulltimeView = (View) findViewById(R.id.fulltime_view);
        parttime = (TextView) findViewById(R.id.parttime);
        parttimeView = (View) findViewById(R.id.parttime_view);
        listView = (RecyclerView) findViewById(R.id.list);
        fulltimeJobAdapter = new FulltimeJobShowAdapter(activity, companyPositionList);
        parttimeJobAdapter = new ParttimeJobShowAdapter(activity, companyPositionList);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        // Selecting the full-time tab here sends the first request as soon as the dialog is
        // created.
        setJob(1);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Values other than 1 or 2 match no case and change nothing, neither the tab headers nor the
     * request.
     */
    public void setJob(int status_job) {
        switch (status_job) {
            case 1:
                fulltime.setTextColor(activity.getResources().getColor(R.color.theme_blue));
                fulltimeView.setVisibility(View.VISIBLE);
                parttime.setTextColor(activity.getResources().getColor(R.color.text_666));
                parttimeView.setVisibility(View.GONE);
                this.status_job = status_job;
                // The full-time tab sends path "2" and the part-time tab sends path "1".
                companyPositionPost.path="2";
                companyPositionPost.execute();
                break;
            case 2:
                fulltime.setTextColor(activity.getResources().getColor(R.color.text_666));
                fulltimeView.setVisibility(View.GONE);
                parttime.setTextColor(activity.getResources().getColor(R.color.theme_blue));
                parttimeView.setVisibility(View.VISIBLE);
                this.status_job = status_job;
                companyPositionPost.path="1";
                companyPositionPost.execute();
                break;
        }
    }

    public FulltimeJobShowAdapter getFulltimeJobAdapter() {
        return fulltimeJobAdapter;
    }

    public ParttimeJobShowAdapter getParttimeJobAdapter() {
        return parttimeJobAdapter;
    }

    /**
     * position indexes the filtered list last received, which is the same list handed to the
     * current adapter; an index past its end throws.
     */
    public String getPositongTitle(int position){
        return companyPositionList.get(position).getPosition_title();
    }

    public String getPositongId(int position){
        return companyPositionList.get(position).getId();
    }

    //返回
    public LinearLayout getBack() {
        // Exposed so the caller can give the back area its own click handler, since the dialog
        // sets none on it.
        return back;
    }
}
