/*
 * Shows the list of discount offers fetched for the current user type and turns a tapped offer
 * into an order. The click listener copies the offer's fields into a fresh OrderDataBean according
 * to its activity_type. Most types serialize that bean to JSON and post it at once through the
 * shared setOrderPost. Top and tag offers first open a chooser for a resume or position and finish
 * the order in onActivityResult. activity_type, dataBean and specialDataBean carry the state
 * between these steps and are saved as JSON, so a chooser result that arrives after recreation
 * still finds them.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.activity.VipConfirmActivity;
import com.lc.working.common.adapter.SpecialActivityAdapter;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.common.bean.SpecialListBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.common.conn.SpecialListPost;
import com.lc.working.company.activity.ComChoseJobActivity;
import com.lc.working.company.activity.ComCreateConfirmActivity;
import com.lc.working.company.activity.ComDownloadConfirmActivity;
import com.lc.working.company.activity.ComInterviewConfirmActivity;
import com.lc.working.company.activity.ComTagConfirmActivity;
import com.lc.working.company.activity.ComTopConfirmActivity;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class SpecialActivityActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.special_list)
    RecyclerView specialList;

    /**
     * Created only when the list request succeeds, so item clicks, which reach
     * onItemClickedListener through it, can only happen after the list is shown.
     */
    SpecialActivityAdapter activityAdapter;

    /**
     * Offer category of the last tapped item. It selects the order fields on click and the
     * confirmation screen when the order reply arrives, and stays empty until the first click.
     */
    String activity_type = "";

    /**
     * Order under construction, replaced by a new bean on every click; for top and tag offers it
     * waits here until the chooser returns an id.
     */
    OrderDataBean dataBean;
    /**
     * The tapped offer itself; onActivityResult and the order callback read its cost, term and
     * labels after the click has finished.
     */
    SpecialDataBean specialDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_activity);
        // Restored before binding; a missing key yields a null string, which Gson turns into a
        // null bean, so state saved before any click stays empty.
        if (savedInstanceState != null) {
            activity_type = savedInstanceState.getString("activity_type", "");
            dataBean = new Gson().fromJson(savedInstanceState.getString("dataBean"), OrderDataBean.class);
            specialDataBean = new Gson().fromJson(savedInstanceState.getString("specialDataBean"), SpecialDataBean.class);
        }
        ButterKnife.bind(this);
        initTitle(titleView, "优惠活动");
        specialList.setLayoutManager(new LinearLayoutManager(this));
        specialList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        // The user type is sent as a string. The list is filled only on success; onFail adds
        // nothing beyond the base handling, so the list then stays empty.
        new SpecialListPost(BaseApplication.basePreferences.getUserType() + "", new AsyCallBack<SpecialListBean>() {

            @Override
            public void onSuccess(String toast, int type, SpecialListBean specialListBean) throws Exception {
                super.onSuccess(toast, type, specialListBean);
                activityAdapter = new SpecialActivityAdapter(activity, specialListBean.getData());
                // onItemClickedListener is a field initializer, so it is already assigned before
                // onCreate runs and is never null here.
                activityAdapter.setOnItemClickedListener(onItemClickedListener);
                specialList.setAdapter(activityAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    EAdapter.OnItemClickedListener onItemClickedListener = new EAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(int index) {
            // Both values come from the same adapter item, and dataBean starts empty so that
            // fields from an earlier click never leak into this order.
            activity_type = activityAdapter.get(index).getActivity_type();
            specialDataBean = activityAdapter.get(index);
            dataBean = new OrderDataBean();
            // Types 1, 4, 5, 6 and 7 post the order immediately, while 2 and 3 need a chosen
            // resume or position first; any other type leaves only the fresh empty bean.
            switch (activity_type) {
                case "1":
                    // Item type "1" sends state "1" and any other value sends state "4"; both
                    // carry the offer id, count, term, unit and cost, and every branch marks
                    // is_activity "1".
                    if (specialDataBean.getType().equals("1")) {//刷新简历
                        dataBean.member_id = getUID();
                        dataBean.state = "1";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.refresh_times = specialDataBean.getNumbers();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        // setOrderPost is one shared request object, so its data must be
                        // overwritten right before each execute or it would post the previous
                        // order.
                        String json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
                        setOrderPost.execute(activity);
                    } else {//刷新职位
                        dataBean.member_id = getUID();
                        dataBean.state = "4";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.refresh_times = specialDataBean.getNumbers();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        String json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
                        setOrderPost.execute(activity);
                    }
                    break;
                case "2":
                    // Only the fields known now are set; request code 100 or 200 later tells
                    // onActivityResult which id to add and which confirm screen to open.
                    if (activityAdapter.get(index).getType().equals("1")) {//用户置顶简历
                        dataBean.member_id = getUID();
                        dataBean.state = "2";
                        dataBean.is_activity = "1";
                        dataBean.money = specialDataBean.getCost();
                        dataBean.top_type = specialDataBean.getTop_type();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        SpecialActivityActivity.this.startActivityForResult(new Intent(activity, UserChoseTopActivity.class), 100);
                    } else {//企业置顶职位
                        dataBean.member_id = getUID();
                        dataBean.state = "5";
                        dataBean.is_activity = "1";
                        dataBean.money = specialDataBean.getCost();
                        dataBean.top_type = specialDataBean.getTop_type();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        SpecialActivityActivity.this.startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 200);
                    }
                    break;
                // Tag offers always go to position choice with code 300 and use the offer's label
                // type instead of a top type; nothing is posted yet.
                case "3":
                    dataBean.member_id = getUID();
                    dataBean.state = "7";
                    dataBean.is_activity = "1";
                    dataBean.money = specialDataBean.getCost();
                    dataBean.tag_type = specialDataBean.getLabel_type();
                    dataBean.validity = specialDataBean.getTerm();
                    dataBean.unit = specialDataBean.getUnit();
                    SpecialActivityActivity.this.startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 300);
                    break;
                // State "8" with the offer's count stored as interview_times.
                case "4":
                    dataBean.member_id = getUID();
                    dataBean.state = "8";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.interview_times = specialDataBean.getNumbers();
                    dataBean.validity = specialDataBean.getTerm();
                    dataBean.unit = specialDataBean.getUnit();
                    dataBean.is_activity = "1";
                    String json1 = new Gson().toJson(dataBean);
                    Log.e("111111", json1);
                    setOrderPost.data = json1;
                    setOrderPost.execute(activity);
                    break;
                // State "13" with the offer's count stored as release_times.
                case "6":
                    dataBean.member_id = getUID();
                    dataBean.state = "13";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.release_times = specialDataBean.getNumbers();
                    dataBean.validity = specialDataBean.getTerm();
                    dataBean.unit = specialDataBean.getUnit();
                    dataBean.is_activity = "1";
                    String json2 = new Gson().toJson(dataBean);
                    Log.e("111111", json2);
                    setOrderPost.data = json2;
                    setOrderPost.execute(activity);
                    break;
                // State "14" with the offer's count stored as download_times.
                case "7":
                    dataBean.member_id = getUID();
                    dataBean.state = "14";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.download_times = specialDataBean.getNumbers();
                    dataBean.validity = specialDataBean.getTerm();
                    dataBean.unit = specialDataBean.getUnit();
                    dataBean.is_activity = "1";
                    String json3 = new Gson().toJson(dataBean);
                    Log.e("111111", json3);
                    setOrderPost.data = json3;
                    setOrderPost.execute(activity);
                    break;
                // Type 5 sends state "9" either way: item type "1" carries only the refresh count,
                // while any other value carries every count plus seashell.
                case "5":
                    if (specialDataBean.getType().equals("1")) {
                        dataBean.member_id = getUID();
                        dataBean.state = "9";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.refresh_times = specialDataBean.getRefresh_times();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        String json4 = new Gson().toJson(dataBean);
                        Log.e("111111", json4);
                        setOrderPost.data = json4;
                        setOrderPost.execute(activity);
                    } else {
                        dataBean.member_id = getUID();
                        dataBean.state = "9";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.release_times = specialDataBean.getRelease_times();
                        dataBean.refresh_times = specialDataBean.getRefresh_times();
                        dataBean.interview_times = specialDataBean.getInvitation_times();
                        dataBean.download_times = specialDataBean.getDownload_times();
                        dataBean.seashell = specialDataBean.getSeashell_times();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        String json4 = new Gson().toJson(dataBean);
                        Log.e("111111", json4);
                        setOrderPost.data = json4;
                        setOrderPost.execute(activity);
                    }
                    break;
            }
        }
    };

    /**
     * Beans are stored as JSON strings, and a null bean is skipped, so onCreate reads it back as
     * null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("activity_type", activity_type);
        if (dataBean != null) {
            outState.putString("dataBean", new Gson().toJson(dataBean));
        }
        if (specialDataBean != null) {
            outState.putString("specialDataBean", new Gson().toJson(specialDataBean));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser that closes without returning an Intent is ignored and the pending dataBean is
        // never sent; resultCode itself is not checked.
        if (data != null) {
            // Code 100 adds the chosen resume_id, while 200 and 300 add position_id; each then
            // passes the order JSON plus display extras to its confirm screen.
            if (requestCode == 100) {
                dataBean.resume_id = data.getStringExtra("resume_id");
                String json = new Gson().toJson(dataBean);
                Intent intent = new Intent().putExtra("json", json);
                String type = "全天";
                // A top_type of "1" picks the first label and any other value picks the second;
                // the default set above matches the "1" case.
                if (specialDataBean.getTop_type().equals("1")) {
                    type = "全天";
                } else {
                    type = "早八晚八";
                }
                // days and price append fixed suffixes to term and cost, so a term of "7" becomes
                // "7天"; title is copied from the chooser's result.
                startVerifyActivity(UserTopConfirmActivity.class, intent.putExtra("type", type).putExtra("days", specialDataBean.getTerm() + "天")
                        .putExtra("title", data.getStringExtra("title"))
                        .putExtra("price", specialDataBean.getCost() + "海贝"));
            } else if (requestCode == 200) {
                dataBean.position_id = data.getStringExtra("position_id");
                String json = new Gson().toJson(dataBean);
                Intent intent = new Intent().putExtra("json", json);
                String type = "全天";
                if (specialDataBean.getTop_type().equals("1")) {
                    type = "全天";
                } else {
                    type = "早八晚八";
                }
                startVerifyActivity(ComTopConfirmActivity.class,
                        intent.putExtra("type", type).putExtra("days", specialDataBean.getTerm() + "天")
                                .putExtra("title", data.getStringExtra("title"))
                                .putExtra("price", specialDataBean.getCost() + "海贝"));
            } else if (requestCode == 300) {
                dataBean.position_id = data.getStringExtra("position_id");
                String json = new Gson().toJson(dataBean);
                Intent intent = new Intent().putExtra("json", json);
                String type = "新";
                // Same choice as for top offers, but keyed on label_type: "1" gives the first tag,
                // any other value the second.
                if (specialDataBean.getLabel_type().equals("1")) {
                    type = "新";
                } else {
                    type = "急";
                }
                startVerifyActivity(ComTagConfirmActivity.class,
                        intent.putExtra("type", type).putExtra("days", specialDataBean.getTerm() + "天")
                                .putExtra("title", data.getStringExtra("title"))
                                .putExtra("price", specialDataBean.getCost() + "海贝"));
            }
        }
    }

    /**
     * Shared by all immediately posted order types. Its reply handler reads activity_type and
     * specialDataBean from the fields, so they must still describe the click that sent the order
     * when the response arrives.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {

        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            // Code 200 opens a confirm screen chosen by activity_type, passing the offer and the
            // order reply; type 5 also passes the item type so one screen serves both variants.
            if (setOrderBean.getCode() == 200) {
                showToast("生成订单成功");
                Intent intent = new Intent();
                intent.putExtra("specialData", specialDataBean);
                intent.putExtra("order", setOrderBean);
                // Types 2 and 3 need no case because they never post through this request.
                switch (activity_type) {
                    case "1":
                        intent.setClass(activity, UserRefreshConfirmActivity.class);
                        break;
                    case "4":
                        intent.setClass(activity, ComInterviewConfirmActivity.class);
                        break;
                    case "5":
                        intent.putExtra("type", specialDataBean.getType());
                        intent.setClass(activity, VipConfirmActivity.class);
                        break;
                    case "6":
                        intent.setClass(activity, ComCreateConfirmActivity.class);
                        break;
                    case "7":
                        intent.setClass(activity, ComDownloadConfirmActivity.class);
                        break;
                }
                startActivity(intent);
            } else if (setOrderBean.getCode() == 402) {
                showToast(toast);
                startVerifyActivity(MineOrderActivity.class);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failures only show the returned message, and dataBean is kept.
            super.onFail(toast, type);
            showToast(toast);
        }
    });
}
