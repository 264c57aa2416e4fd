/*
 * Lets the user pick one industry from a two-level list. ResumeIndustryPost loads the tree: list01
 * shows the top-level entries, and tapping one fills list02 with its children. Tapping a child
 * adds it to choseList, and titles passed in the comma-separated "industry" extra are marked
 * chosen when the data arrives. Leaving by back or by either title button posts a BusinessEvent
 * with the first chosen id and title and finishes. onCreate must fill industryList and initData
 * must build both adapters before the request runs, because the callback uses all three.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.ChooseBusiness01Adapter;
import com.lc.working.common.adapter.ChooseBusiness02Adapter;
import com.lc.working.common.bean.IndustryBean;
import com.lc.working.common.conn.ResumeIndustryPost;
import com.lc.working.common.event.BusinessEvent;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级行业选择
 */
public class ChooseBusiness03Activity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.chose_num)
    TextView choseNum;
    @Bind(R.id.chose_text_1)
    TextView choseText1;
    @Bind(R.id.del_1)
    ImageView del1;
    @Bind(R.id.chose_text_2)
    TextView choseText2;
    @Bind(R.id.del_2)
    ImageView del2;
    @Bind(R.id.chose_text_3)
    TextView choseText3;
    @Bind(R.id.del_3)
    ImageView del3;
    @Bind(R.id.rel_01)
    RelativeLayout rel01;
    @Bind(R.id.rel_02)
    RelativeLayout rel02;
    @Bind(R.id.rel_03)
    RelativeLayout rel03;
    @Bind(R.id.list_01)
    RecyclerView list01;
    @Bind(R.id.list_02)
    RecyclerView list02;

    ChooseBusiness01Adapter adapter01;
    ChooseBusiness02Adapter adapter02;

    /**
     * Assigned only in onSuccess; remove walks this tree to clear the isChose flag.
     */
    IndustryBean industryBean;

    /**
     * Titles parsed from the intent extra, compared by text with every child title once the
     * response arrives.
     */
    List<String> industryList = new ArrayList<>();

    /**
     * On success the first top-level entry is flagged and shown, then preselected children are
     * matched by title. For example, extra "Java" and a child titled "Java" put that child in
     * choseList and show "1/1".
     */
    ResumeIndustryPost resumeIndustryPost = new ResumeIndustryPost(new AsyCallBack<IndustryBean>() {
        @Override
        public void onSuccess(String toast, int type, IndustryBean industryBean) throws Exception {
            super.onSuccess(toast, type, industryBean);
            ChooseBusiness03Activity.this.industryBean = industryBean;
            if (ChooseBusiness03Activity.this.industryBean.getData().size()>0){
                ChooseBusiness03Activity.this.industryBean.getData().get(0).isChose    = true;
                adapter01.addAll(ChooseBusiness03Activity.this.industryBean.getData());
                // Calls the listener directly, as if the first row were tapped, so list02 opens
                // with the first category's children; initData must have set this listener first.
                adapter01.onItemClickedListener.onItemClicked(0);
            }

            for (int i = 0; i < ChooseBusiness03Activity.this.industryBean.getData().size(); i++) {
                    for (int j = 0; j < ChooseBusiness03Activity.this.industryBean.getData().get(i).getChildren().size(); j++) {
                        for (int k = 0; k < industryList.size(); k++) {
                            // Matching is by title text, so a title found under two categories
                            // adds both children.
                            if (industryList.get(k).equals(ChooseBusiness03Activity.this.industryBean.getData().get(i).getChildren().get(j).getTitle())){
                                choseList.add(ChooseBusiness03Activity.this.industryBean.getData().get(i).getChildren().get(j));
                                ChooseBusiness03Activity.this.industryBean.getData().get(i).getChildren().get(j).isChose = true;
                                setChoseText();
                                adapter02.notifyDataSetChanged();
                            }
                        }
                    }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Children the user has chosen, in the order chosen; entry 0 is what onBackPressed reports.
     */
    List<IndustryBean.DataBean.ChildrenBean> choseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_bus_03);
        ButterKnife.bind(this);
        initTitle(titleView, "选择行业", "保存");
        // An extra of "A,B" gives the titles "A" and "B"; a value without commas gives a single
        // title.
        String arrstr[] = getIntent().getStringExtra("industry").split(",");
        for (int i = 0; i < arrstr.length; i++) {
            industryList.add(arrstr[i]);
            Log.e("str", arrstr[i]);
        }

        // Both title buttons go through onBackPressed, so "保存" and back both post the current
        // choice and close.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {
                onBackPressed();
            }
        });

        initData();
    }

    /**
     * Overridden so the system back key also reports the choice. With nothing chosen it posts
     * empty id and title strings.
     */
    @Override
    public void onBackPressed() {
        String industry = "";
        String industryId = "";
        if (choseList.size() > 0) {
            industry = choseList.get(0).getTitle();
            industryId = choseList.get(0).getId();
        }
        // Posted before finish so listeners get the event while this screen is still closing.
        EventBus.getDefault().post(new BusinessEvent(industryId, industry));
        finish();
    }

    private void initData() {
        // Starts empty; onSuccess fills it.
        adapter01 = new ChooseBusiness01Adapter(activity, new ArrayList<IndustryBean.DataBean>());
        adapter01.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Replaces the right list with the children of the tapped top-level entry at
                // position.
                adapter02.clear();
                adapter02.addAll(adapter01.getData().get(position).getChildren());
            }
        });
        list01.setLayoutManager(new LinearLayoutManager(activity));
        list01.setAdapter(adapter01);

        adapter02 = new ChooseBusiness02Adapter(activity, new ArrayList<>());
        list02.setLayoutManager(new LinearLayoutManager(activity));
        list02.setAdapter(adapter02);
        adapter02.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Ignores a tap on a child already chosen, or any tap once one child is chosen; to
                // switch, the user deletes the current choice first.
                if (adapter02.get(position).isChose || choseList.size() == 1) {
                    return;
                }
                choseList.add(adapter02.get(position));
                // The guard above returned when isChose was true, so this toggle always sets it to
                // true.
                adapter02.get(position).isChose = !adapter02.get(position).isChose;
                setChoseText();
                adapter02.notifyDataSetChanged();
            }
        });

        // Runs last, so both adapters and the industry title list exist before the callback can
        // touch them.
        resumeIndustryPost.execute(this);
    }

    /**
     * Syncs the "n/1" counter and the chosen-title rows with choseList's size. Only sizes 0 and 1
     * have branches: size 0 hides all rows, size 1 shows only the first row with the chosen title.
     */
    private void setChoseText() {
        switch (choseList.size()) {
            case 0:
                choseNum.setText("0/1");
                rel01.setVisibility(View.GONE);
                rel02.setVisibility(View.GONE);
                rel03.setVisibility(View.GONE);
                break;
            case 1:
                choseNum.setText("1/1");
                rel01.setVisibility(View.VISIBLE);
                rel02.setVisibility(View.GONE);
                rel03.setVisibility(View.GONE);
                choseText1.setText(choseList.get(0).getTitle());
                choseText2.setText("");
                choseText3.setText("");
                break;
        }
    }

    /**
     * Maps each delete icon to the choseList index it removes: del_1 to 0, del_2 to 1, del_3 to 2.
     */
    @OnClick({R.id.del_1, R.id.del_2, R.id.del_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_1:
                remove(0);
                break;
            case R.id.del_2:
                remove(1);
                break;
            case R.id.del_3:
                remove(2);
                break;
        }
    }

    /**
     * index must be below choseList's size. The method finds the tree child equal to choseList's
     * entry at index, clears its flag so list02 redraws it unchosen, then drops the entry and
     * refreshes the header.
     */
    private void remove(int index) {
        for (int i = 0; i < industryBean.getData().size(); i++) {
            for (int j = 0; j < industryBean.getData().get(i).getChildren().size(); j++) {
                if (industryBean.getData().get(i).getChildren().get(j).isChose
                        && choseList.get(index).equals(industryBean.getData().get(i).getChildren().get(j))) {
                    industryBean.getData().get(i).getChildren().get(j).isChose = false;
                    adapter02.notifyDataSetChanged();
                }
            }
        }
        // index is an int, so List.remove(int) removes by position rather than by value.
        choseList.remove(index);
        setChoseText();
    }
}
