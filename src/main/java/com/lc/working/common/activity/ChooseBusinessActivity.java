/*
 * Lets the user pick up to three industries from a two-level list: categories on the left and the
 * selected category's children on the right, both loaded by ResumeIndustryPost. Titles that were
 * chosen before arrive as a comma-separated "industry" extra. Once the data loads, matching
 * children are flagged and added to choseList. choseList drives the three slot rows through
 * setChoseText, and each delete icon removes one entry by slot index. Leaving by back or by either
 * title button posts a BusinessEvent with the ids and titles joined by commas, then finishes.
 */
package com.lc.working.common.activity;

import android.content.Intent;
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

public class ChooseBusinessActivity extends BaseActivity {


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
    /**
     * Holds the titles from the intent extra; they are used only to match children once the data
     * has loaded.
     */
    List<String> industryList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_business);
        ButterKnife.bind(this);
        initTitle(titleView, "选择行业", "保存");
        // Expects the "industry" extra as comma-separated titles, e.g. "A,B" gives ["A","B"]. An
        // empty string gives one empty entry, which matches no child unless a child's title is
        // blank.
        String[] industrys = getIntent().getStringExtra("industry").split(",");
        for (int i=0;i<industrys.length;i++){
            industryList.add(industrys[i]);
            Log.e("str", industrys[i]);
        }
        // Both title buttons go through onBackPressed, so "保存" and back behave the same and the
        // current selection is always posted.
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

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        String title = "";
        String id = "";
        // Joins the chosen children in list order. For example, titles A and B with ids 3 and 7
        // give title "A,B" and id "3,7". An empty choseList posts two empty strings.
        for (int i = 0; i < choseList.size(); i++) {
            if (title.equals("")) {
                title = choseList.get(i).getTitle();
            } else {
                title += "," + choseList.get(i).getTitle();
            }

            if (id.equals("")) {
                id = choseList.get(i).getId();
            } else {
                id += "," + choseList.get(i).getId();
            }

        }

        // The selection goes back through the default EventBus, not an activity result, so a
        // subscriber to BusinessEvent receives it.
        EventBus.getDefault().post(new BusinessEvent(id, title));
        finish();

    }

    /**
     * The callback runs only after initData calls execute, which happens after both adapters
     * exist; onSuccess uses both of them.
     */
    ResumeIndustryPost resumeIndustryPost = new ResumeIndustryPost(new AsyCallBack<IndustryBean>() {
        @Override
        public void onSuccess(String toast, int type, IndustryBean industryBean1) throws Exception {
            super.onSuccess(toast, type, industryBean1);
            industryBean = industryBean1;
            // Flags the first category, fills the left list and fires its click handler at
            // position 0, so the right list shows the first category's children at once.
            if (industryBean.getData().size() > 0) {
                industryBean.getData().get(0).isChose = true;
                adapter01.addAll(industryBean.getData());
                adapter01.onItemClickedListener.onItemClicked(0);
            }

            // mark the industries passed in through the intent as chosen
            for (int i = 0; i < industryBean.getData().size(); i++) {
                for (int j = 0; j < industryBean.getData().get(i).getChildren().size(); j++) {
                    for (int k=0;k<industryList.size();k++){
                        if (industryList.get(k).equals(industryBean.getData().get(i).getChildren().get(j).getTitle())){
                            choseList.add(industryBean.getData().get(i).getChildren().get(j));
                            industryBean.getData().get(i).getChildren().get(j).isChose = true;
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
    ChooseBusiness01Adapter adapter01;
    ChooseBusiness02Adapter adapter02;
    IndustryBean industryBean;
    /**
     * Holds the same child objects that live inside industryBean, so the isChose flags and this
     * list refer to shared instances; remove depends on that to find them.
     */
    List<IndustryBean.DataBean.ChildrenBean> choseList = new ArrayList<>();

    private void initData() {
        list01.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with an empty list. Tapping a category replaces the right list with that
        // category's children.
        list01.setAdapter(adapter01 = new ChooseBusiness01Adapter(activity, new ArrayList<>()));
        adapter01.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                adapter02.clear();
                adapter02.addAll(adapter01.getData().get(position).getChildren());
            }
        });

        list02.setLayoutManager(new LinearLayoutManager(activity));
        list02.setAdapter(adapter02 = new ChooseBusiness02Adapter(activity, new ArrayList<>()));
        adapter02.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Tapping a child that is already chosen does nothing, and an unchosen child is
                // added only while fewer than three are chosen.
                if (!adapter02.get(position).isChose) {
                    if (choseList.size() == 3) {
                        showToast("最多选3个");
                        return;
                    }

                    choseList.add(adapter02.get(position));
                    // The flag is always false here, so flipping it sets it to true.
                    adapter02.get(position).isChose = !adapter02.get(position).isChose;
                    setChoseText();
                    adapter02.notifyDataSetChanged();
                }
            }
        });

        // The request is sent last because its success callback fills adapter01 and adapter02.
        resumeIndustryPost.execute(this);
    }

    /**
     * Shows "n/3" and reveals the first n rows, filled in choseList order, and blanks the unused
     * texts. For example, two entries show rows 1 and 2, hide row 3 and clear choseText3. Sizes
     * above three match no case and leave the views unchanged.
     */
    private void setChoseText() {
        switch (choseList.size()) {
            case 0:
                choseNum.setText("0/3");
                rel01.setVisibility(View.GONE);
                rel02.setVisibility(View.GONE);
                rel03.setVisibility(View.GONE);
                break;
            case 1:
                choseNum.setText("1/3");
                rel01.setVisibility(View.VISIBLE);
                rel02.setVisibility(View.GONE);
                rel03.setVisibility(View.GONE);
                choseText1.setText(choseList.get(0).getTitle());
                choseText2.setText("");
                choseText3.setText("");
                break;
            case 2:
                choseNum.setText("2/3");
                rel01.setVisibility(View.VISIBLE);
                rel02.setVisibility(View.VISIBLE);
                rel03.setVisibility(View.GONE);
                choseText1.setText(choseList.get(0).getTitle());
                choseText2.setText(choseList.get(1).getTitle());
                choseText3.setText("");

                break;
            case 3:
                choseNum.setText("3/3");
                rel01.setVisibility(View.VISIBLE);
                rel02.setVisibility(View.VISIBLE);
                rel03.setVisibility(View.VISIBLE);
                choseText1.setText(choseList.get(0).getTitle());
                choseText2.setText(choseList.get(1).getTitle());
                choseText3.setText(choseList.get(2).getTitle());
                break;
        }
    }


    /**
     * Maps the delete icons to choseList indexes 0, 1 and 2. The binder connects these clicks to
     * this method.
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
     * Clears the isChose flag on the flagged child equal to choseList[index], then removes that
     * entry, which shifts later entries down. For example, with [A,B,C], deleting slot 2 unflags
     * B, leaves [A,C], and the rows then show A and C with "2/3". This needs industryBean to be
     * loaded.
     */
    private void remove(int index) {
        for (int i = 0; i < industryBean.getData().size(); i++) {
            for (int j = 0; j < industryBean.getData().get(i).getChildren().size(); j++) {
                if (industryBean.getData().get(i).getChildren().get(j).isChose) {
                    if (choseList.get(index).equals(industryBean.getData().get(i).getChildren().get(j))) {
                        industryBean.getData().get(i).getChildren().get(j).isChose = false;
                        adapter02.notifyDataSetChanged();
                    }
                }
            }
        }


        // Removal comes after the scan because the scan reads choseList.get(index).
        choseList.remove(index);
        setChoseText();
    }
}
