/*
 * Shows one promotional activity and turns a tap on the buy button into an order. onCreate sends
 * the activity_id extra through specialDetailPost, whose callback stores the reply in
 * specialDataBean and fills the two text views. onViewClicked copies fields from specialDataBean
 * into a new OrderDataBean whose state depends on activity_type and type. It then either posts the
 * bean at once through setOrderPost or first opens a picker, whose result onActivityResult adds
 * before opening a confirm screen. setOrderPost's callback opens a confirm screen chosen by
 * activity_type, or the order list when an unpaid order exists.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.common.conn.SpecialDetailPost;
import com.lc.working.company.activity.ComChoseJobActivity;
import com.lc.working.company.activity.ComCreateConfirmActivity;
import com.lc.working.company.activity.ComDownloadConfirmActivity;
import com.lc.working.company.activity.ComInterviewConfirmActivity;
import com.lc.working.company.activity.ComTagConfirmActivity;
import com.lc.working.company.activity.ComTopConfirmActivity;
import com.lc.working.user.activity.UserChoseTopActivity;
import com.lc.working.user.activity.UserRefreshConfirmActivity;
import com.lc.working.user.activity.UserTopConfirmActivity;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class SpecialDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.titles)
    TextView titles;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.buy)
    Button buy;
    /**
     * Detail of the activity shown; it stays null until the detail request succeeds or state is
     * restored, and onViewClicked does nothing while it is null.
     */
    SpecialDataBean specialDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        // After recreation both beans come back from the JSON strings written by
        // onSaveInstanceState; a key that was never written gives null from getString, Gson
        // returns null for that, and the field stays null.
        if (savedInstanceState != null) {
            dataBean = new Gson().fromJson(savedInstanceState.getString("dataBean"), OrderDataBean.class);
            specialDataBean = new Gson().fromJson(savedInstanceState.getString("specialDataBean"), SpecialDataBean.class);
        }
        // Binding happens before the request is sent, so the success callback finds titles and
        // contentText already set.
        ButterKnife.bind(this);
        initTitle(titleView, "活动详情");
        // specialDetailPost is a field initializer, so it already exists here; the detail is
        // fetched on every creation, including after a restore, and a success replaces the
        // restored specialDataBean.
        specialDetailPost.activity_id = getIntent().getStringExtra("activity_id");
        specialDetailPost.execute(this);
    }

    /**
     * Request for the activity detail; the callback keeps the reply so the buy flow and the saved
     * state can use it, while a failure only runs the base handling and leaves specialDataBean
     * unchanged.
     */
    SpecialDetailPost specialDetailPost = new SpecialDetailPost(new AsyCallBack<SpecialDataBean>() {
        @Override
        public void onSuccess(String toast, int type, SpecialDataBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            specialDataBean = bean;
            titles.setText(specialDataBean.getTitle());
            contentText.setText(specialDataBean.getContent());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Posts the order JSON that onViewClicked put into data; codes 200 and 402 are handled, and
     * any other code in a successful reply does nothing here.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrder) throws Exception {
            super.onSuccess(toast, type, setOrder);
            if (setOrder.getCode() == 200) {
                showToast("生成订单成功");
                Intent intent = new Intent();
                // The confirm screen gets both the activity detail and the created order.
                intent.putExtra("specialData", specialDataBean);
                intent.putExtra("order", setOrder);
                // The target follows the activity_type of the current detail, e.g. "6" opens
                // ComCreateConfirmActivity and "5" also passes the type field on to
                // VipConfirmActivity; types 2 and 3 are not listed because onViewClicked never
                // posts them through this request.
                switch (specialDataBean.getActivity_type()) {
                    case "1":
                        intent.setClass(activity, UserRefreshConfirmActivity.class);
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
                    case "4":
                        intent.setClass(activity, ComInterviewConfirmActivity.class);
                        break;
                }
                startActivity(intent);
            } else if (setOrder.getCode() == 402) {
                showToast("您还有未支付的订单,请支付");
                startVerifyActivity(MineOrderActivity.class);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Unlike the detail request, a failure here shows the server's message.
            showToast(toast);
        }

    });

    /**
     * Order being built; onViewClicked fills it and, for the picker flows, onActivityResult
     * completes it, which is why it is also kept in saved state.
     */
    OrderDataBean dataBean;

    /**
     * Builds a fresh OrderDataBean from specialDataBean on each tap. Every branch sets member_id,
     * state, money from the cost and is_activity to "1"; the rest depends on activity_type and,
     * for some types, on type being "1". Types 1, 4, 5, 6 and 7 serialize the bean with Gson and
     * post it at once. Types 2 and 3 only prefill it and open a picker, and the order continues
     * from onActivityResult. Any other activity_type leaves the bean empty and sends nothing.
     */
    @OnClick(R.id.buy)
    public void onViewClicked() {
        if (specialDataBean != null) {
            dataBean = new OrderDataBean();
            String json = "";
            switch (specialDataBean.getActivity_type()) {
                // Type "1" builds state "1" and any other type builds state "4"; both carry the
                // count from numbers, the term and the unit.
                case "1":
                    if (specialDataBean.getType().equals("1")) {
                        dataBean.member_id = getUID();
                        dataBean.state = "1";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.refresh_times = specialDataBean.getNumbers();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        // The JSON reaches setOrderPost through its data field, so it has to be
                        // set before execute.
                        json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
                        setOrderPost.execute(activity);
                    } else {
                        dataBean.member_id = getUID();
                        dataBean.state = "4";
                        dataBean.category_id = specialDataBean.getId();
                        dataBean.refresh_times = specialDataBean.getNumbers();
                        dataBean.validity = specialDataBean.getTerm();
                        // In this branch money takes the cost field, and the unit is sent as
                        // well.
                        dataBean.unit = specialDataBean.getUnit();
                        dataBean.money = specialDataBean.getCost();
                        dataBean.is_activity = "1";
                        json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
                        setOrderPost.execute(activity);
                    }
                    break;
                // No request is sent here: the bean waits for a chosen resume (type "1", request
                // code 100) or a chosen position (any other type, code 200).
                case "2":
                    if (specialDataBean.getType().equals("1")) {
                        dataBean.member_id = getUID();
                        dataBean.state = "2";
                        dataBean.is_activity = "1";
                        dataBean.money = specialDataBean.getCost();
                        dataBean.top_type = specialDataBean.getTop_type();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        startActivityForResult(new Intent(activity, UserChoseTopActivity.class), 100);
                    } else {
                        dataBean.member_id = getUID();
                        dataBean.state = "5";
                        dataBean.is_activity = "1";
                        dataBean.money = specialDataBean.getCost();
                        dataBean.top_type = specialDataBean.getTop_type();
                        dataBean.validity = specialDataBean.getTerm();
                        dataBean.unit = specialDataBean.getUnit();
                        startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 200);
                    }
                    break;
                // A tag purchase carries label_type and waits for a chosen position under request
                // code 300.
                case "3":
                    dataBean.member_id = getUID();
                    dataBean.state = "7";
                    dataBean.is_activity = "1";
                    dataBean.money = specialDataBean.getCost();
                    dataBean.tag_type = specialDataBean.getLabel_type();
                    dataBean.validity = specialDataBean.getTerm();
                    dataBean.unit = specialDataBean.getUnit();
                    startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 300);
                    break;
                // Interview orders carry numbers as interview_times and send neither term nor
                // unit.
                case "4":
                    dataBean.member_id = getUID();
                    dataBean.state = "8";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.interview_times = specialDataBean.getNumbers();
                    dataBean.is_activity = "1";
                    json = new Gson().toJson(dataBean);
                    Log.e("111111", json);
                    setOrderPost.data = json;
                    setOrderPost.execute(activity);
                    break;
                // Both branches use state "9"; type "1" sends only refresh_times, while any other
                // type also sends the release, interview, download and seashell counts from their
                // own fields.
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
                        json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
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
                        json = new Gson().toJson(dataBean);
                        Log.e("111111", json);
                        setOrderPost.data = json;
                        setOrderPost.execute(activity);
                    }
                    break;
                // Types 6 and 7 both reuse numbers: as release_times for state "13" and as
                // download_times for state "14".
                case "6":
                    dataBean.member_id = getUID();
                    dataBean.state = "13";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.release_times = specialDataBean.getNumbers();
                    dataBean.is_activity = "1";
                    json = new Gson().toJson(dataBean);
                    Log.e("111111", json);
                    setOrderPost.data = json;
                    setOrderPost.execute(activity);
                    break;
                case "7":
                    dataBean.member_id = getUID();
                    dataBean.state = "14";
                    dataBean.category_id = specialDataBean.getId();
                    dataBean.money = specialDataBean.getCost();
                    dataBean.download_times = specialDataBean.getNumbers();
                    dataBean.is_activity = "1";
                    json = new Gson().toJson(dataBean);
                    Log.e("111111", json);
                    setOrderPost.data = json;
                    setOrderPost.execute(activity);
                    break;
            }
        }
    }

    /**
     * Each bean is written only when it exists, so onCreate may find either key missing.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dataBean != null) {
            outState.putString("dataBean", new Gson().toJson(dataBean));
        }
        if (specialDataBean != null) {
            outState.putString("specialDataBean", new Gson().toJson(specialDataBean));
        }
    }

    /**
     * Picks up the choice made in a picker that onViewClicked opened, and does nothing when no
     * result intent comes back. Each branch adds the chosen id to dataBean, passes the bean's JSON
     * as "json" and opens a confirm screen with display strings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 100) {
            dataBean.resume_id = data.getStringExtra("resume_id");
            String gsonString = new Gson().toJson(dataBean);
            Intent intent = new Intent().putExtra("json", gsonString);
            String days, type;
            // The label depends on top_type being "1"; days is the term plus a suffix, so a term
            // of "7" gives "7" followed by that suffix, and price is the cost followed by the
            // currency suffix.
            type = specialDataBean.getTop_type().equals("1") ? "全天" : "早八晚八";
            days = specialDataBean.getTerm() + "天";
            startVerifyActivity(UserTopConfirmActivity.class,
                    intent.putExtra("type", type)
                            .putExtra("days", days)
                            .putExtra("title", data.getStringExtra("title"))
                            .putExtra("price", specialDataBean.getCost() + "海贝")
            );
        } else if (data != null && requestCode == 200) {
            // Code 200 comes from the company position picker, so a position id is stored instead
            // of a resume id.
            dataBean.position_id = data.getStringExtra("position_id");
            String gsonString = new Gson().toJson(dataBean);
            Intent intent = new Intent().putExtra("json", gsonString);
            String days, type;
            type = specialDataBean.getTop_type().equals("1") ? "全天" : "早八晚八";
            days = specialDataBean.getTerm() + "天";
            startVerifyActivity(ComTopConfirmActivity.class,
                    intent.putExtra("type", type)
                            .putExtra("days", days)
                            .putExtra("title", data.getStringExtra("title"))
                            .putExtra("price", specialDataBean.getCost() + "海贝")
            );
        } else if (data != null && requestCode == 300) {
            dataBean.position_id = data.getStringExtra("position_id");
            String gsonString = new Gson().toJson(dataBean);
            Intent intent = new Intent().putExtra("json", gsonString);
            String days, type;
            // For tags the label follows label_type rather than top_type; days and price are built
            // the same way as above.
            type = specialDataBean.getLabel_type().equals("1") ? "新" : "急";
            days = specialDataBean.getTerm() + "天";
            startVerifyActivity(ComTagConfirmActivity.class,
                    intent.putExtra("type", type)
                            .putExtra("days", days)
                            .putExtra("title", data.getStringExtra("title"))
                            .putExtra("price", specialDataBean.getCost() + "海贝")
            );
        }
    }
}
