/*
 * Binds order records to rows of an order list. Each row's status label, colour, price prefix and
 * two caption/value pairs come from the record's status and state codes. bindView fills the row
 * from status first, then overwrites fields per state, then lets the is_activity flag blank the
 * second pair, so the later steps win. The same bind attaches four handlers that re-read the
 * record through the bound position: tap opens details, long press deletes after confirmation
 * through IndentDelPost, buyAgain opens an activity chosen by state, and gotoPay checks the
 * payment password first. Deletion edits the list held by EAdapter in place.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.IndentDetailsActivity;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.ModifyPayPasswordActivity;
import com.lc.working.common.bean.MyOrderListBean;
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.common.conn.IndentDelPost;
import com.lc.working.company.activity.ComBiddingActivity;
import com.lc.working.company.activity.ComJobTagActivity;
import com.lc.working.company.activity.ComTopJobActivity;
import com.lc.working.user.activity.UserBiddingActivity;
import com.lc.working.user.activity.UserTopResumeActivity;
import com.lc.working.view.MyStyleDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * Status and state are compared as strings, so a record with a null status or state throws when
 * bound.
 */
public class MyOrderListAdapter extends EAdapter<MyOrderListBean.DataBeanX.DataBean, MyOrderListAdapter.ViewHolder> {

    public MyOrderListAdapter(Activity activity, List<MyOrderListBean.DataBeanX.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder resolves its view ids once per inflated row, and bindView reuses those
        // references on every rebind of that row.
        return new ViewHolder(uiUtil.loadView(R.layout.item_order_list));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // An unknown status code gives an empty label rather than an error, because statusText
        // falls back to an empty string.
        holder.orderStatus.setText(statusText(list.get(position).getStatus()));
        // Only status "1" gets the blue colour, the 待付款 (pending payment) prefix and the pay
        // button. Every other status shows the grey 实付款 (amount paid) prefix, e.g. money "30"
        // renders as 实付款:30海贝.
        if(list.get(position).getStatus().equals("1")){
            //代付款
            holder.orderStatus.setTextColor(activity.getResources().getColor(R.color.theme_blue));
            holder.priceText.setText("待付款:"+list.get(position).getMoney()+"海贝");
            holder.gotoPay.setVisibility(View.VISIBLE);
            holder.buyAgain.setVisibility(View.GONE);
        }else{
            holder.orderStatus.setTextColor(activity.getResources().getColor(R.color.text_999));
            holder.priceText.setText("实付款:"+list.get(position).getMoney()+"海贝");
            holder.gotoPay.setVisibility(View.GONE);
            holder.buyAgain.setVisibility(View.VISIBLE);
        }
        // State selects the order kind, and each case sets the type label, icon and the two
        // caption/value pairs. Resume kinds 1–3 and job kinds 4–6 use the same captions and differ
        // only in label.
        switch (list.get(position).getState()){
            case "1":
                holder.typeText.setText("刷新简历");
                holder.typeIcon.setImageResource(R.mipmap.shuaxin_icon);
                holder.titleText01.setText("刷新次数");
                holder.titleText02.setText("剩余次数");
                // Refresh orders show bought and remaining counts, e.g. refresh_times 10 and
                // surplus 3 render as 10次 and 3次.
                holder.text01.setText(list.get(position).getRefresh_times()+"次");
                holder.text02.setText(list.get(position).getSurplus()+"次");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "2":
                holder.typeText.setText("置顶简历");
                holder.typeIcon.setImageResource(R.mipmap.zhiding_icon);
                holder.titleText01.setText("置顶类型");
                holder.titleText02.setText("置顶天数");
                // This is a suffix test: top_type "1" or "21" shows 全天 (all day), while "2" shows
                // 早八晚八 (eight to eight).
                holder.text01.setText(list.get(position).getTop_type().endsWith("1") ? "全天":"早八晚八");
                holder.text02.setText(list.get(position).getValidity()+"天");
                break;
            case "3":
                holder.typeText.setText("竞价简历");
                holder.typeIcon.setImageResource(R.mipmap.jingjia_icon);
                holder.titleText01.setText("单次竞价费用");
                holder.titleText02.setText("预存竞价费用");
                holder.text01.setText(list.get(position).getBid_price()+"海贝/次");
                holder.text02.setText(list.get(position).getMoney()+"海贝");
                break;
            case "4":
                holder.typeText.setText("刷新职位");
                holder.typeIcon.setImageResource(R.mipmap.shuaxin_icon);
                holder.titleText01.setText("刷新次数");
                holder.titleText02.setText("剩余次数");
                holder.text01.setText(list.get(position).getRefresh_times()+"次");
                holder.text02.setText(list.get(position).getSurplus()+"次");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "5":
                holder.typeText.setText("置顶职位");
                holder.typeIcon.setImageResource(R.mipmap.zhiding_icon);
                holder.titleText01.setText("置顶类型");
                holder.titleText02.setText("置顶天数");
                holder.text01.setText(list.get(position).getTop_type().endsWith("1") ? "全天":"早八晚八");
                holder.text02.setText(list.get(position).getValidity()+"天");
                break;
            case "6":
                holder.typeText.setText("竞价职位");
                holder.typeIcon.setImageResource(R.mipmap.jingjia_icon);
                holder.titleText01.setText("单次竞价费用");
                holder.titleText02.setText("预存竞价费用");
                holder.text01.setText(list.get(position).getBid_price()+"海贝/次");
                holder.text02.setText(list.get(position).getMoney()+"海贝");
                break;
            case "7":
                holder.typeText.setText("职位标签");
                holder.typeIcon.setImageResource(R.mipmap.biaoqian_icon);
                holder.titleText01.setText("标签类型");
                holder.titleText02.setText("标签天数");
                // This is an equality test, unlike the suffix test used for top_type: only
                // tag_type exactly "1" shows 新, and any other value shows 急.
                holder.text01.setText(list.get(position).getTag_type().equals("1") ? "新":"急");
                holder.text02.setText(list.get(position).getValidity()+"天");
                break;
            case "8":
                holder.typeText.setText("面试邀请");
                holder.typeIcon.setImageResource(R.mipmap.mianshi_icon);
                holder.titleText01.setText("面试次数");
                // Single-value kinds clear the second caption and value, so a recycled row does
                // not keep a pair written for an earlier record.
                holder.titleText02.setText("");
                holder.text01.setText(list.get(position).getInterview_times()+"次");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "9":
                holder.typeText.setText("开通VIP");
                holder.typeIcon.setImageResource(R.mipmap.vip_icon);
                holder.titleText01.setText("开通VIP");
                holder.titleText02.setText("");
                holder.text01.setText("");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "10":
                holder.typeText.setText("充值海贝");
                holder.typeIcon.setImageResource(R.mipmap.yaoqing_icon);
                holder.titleText01.setText("充值海贝");
                holder.titleText02.setText("");
                // The recharge amount is shown as the raw money string, with no unit appended,
                // unlike the other amounts.
                holder.text01.setText(list.get(position).getMoney());
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "11":
                holder.typeText.setText("信用金退还");
                holder.typeIcon.setImageResource(R.mipmap.yaoqing_icon);
                holder.titleText01.setText("信用金退还");
                holder.titleText02.setText("");
                holder.text01.setText("");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "12":
                holder.typeText.setText("信用金扣款");
                holder.typeIcon.setImageResource(R.mipmap.yaoqing_icon);
                holder.titleText01.setText("信用金扣款");
                holder.titleText02.setText("");
                holder.text01.setText("");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "13":
                holder.typeText.setText("发布职位");
                holder.typeIcon.setImageResource(R.mipmap.yaoqing_icon);
                holder.titleText01.setText("发布职位");
                holder.titleText02.setText("");
                holder.text01.setText(list.get(position).getRelease_times()+"条");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "14":
                holder.typeText.setText("下载简历");
                holder.typeIcon.setImageResource(R.mipmap.xiazai_icon);
                holder.titleText01.setText("下载次数");
                holder.titleText02.setText("");
                holder.text01.setText(list.get(position).getDownload_times()+"次");
                holder.text02.setText("");
                holder.buyAgain.setVisibility(View.GONE);
                break;
            case "15":
                holder.typeText.setText("速审");
                holder.typeIcon.setImageResource(R.mipmap.yaoqing_icon);
                holder.titleText01.setText("速审");
                holder.buyAgain.setVisibility(View.GONE);
                break;
        }
        // When is_activity is "1", the badge is shown and the second pair is blanked. Because this
        // runs after the switch, it overrides whatever the state case wrote there.
        if(list.get(position).getIs_activity().equals("1")){
            holder.is_activity.setVisibility(View.VISIBLE);
            holder.titleText02.setText("");
            holder.text02.setText("");
            holder.buyAgain.setVisibility(View.GONE);
        }else{
            holder.is_activity.setVisibility(View.GONE);
        }

        // A tap opens order details for the record's id, except for states 10, 11, 12 and 15,
        // where the tap does nothing.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time. The notifyDataSetChanged after a deletion
                // rebinds the rows, which refreshes these captured positions.
                String s = list.get(position).getState();
                if(!s.equals("10") && !s.equals("11") && !s.equals("12") && !s.equals("15") ){
                    startActivity(new Intent(activity, IndentDetailsActivity.class).putExtra("indent_id",list.get(position).getId()));
                }

            }
        });

        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The confirmation dialog is not closed on confirm; it is dismissed from the
                // request's onEnd callback.
                new MyStyleDialog(activity,"确定删除此订单?","","取消","确定"){
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }
                    @Override
                    protected void OnConfirm() {
                        final MyOrderListBean.DataBeanX.DataBean item = list.get(position);
                        // The delete request sends the user id stored in basePreferences and the
                        // id of the item captured when the user confirmed.
                        new IndentDelPost(BaseApplication.basePreferences.getUserID(),item.getId(), new AsyCallBack<String>(){

                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                // Removes the entry taken at confirm time, even if the list has
                                // shifted since this row was bound.
                                list.remove(item);
                                notifyDataSetChanged();
                                // On success the s payload is shown as the message, while onFail
                                // shows its toast argument instead.
                                showToast(s);
                            }
                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);
                                showToast(toast);
                            }

                            @Override
                            public void onEnd(String toast, int type) throws Exception {
                                super.onEnd(toast, type);
                                dismiss();
                            }
                        }).execute(this);
                    }
                }.show();
                // Returning true consumes the long press, so the click does not also fire.
                return true;
            }
        });

        holder.buyAgain.setVisibility(View.GONE);
        // Routes by state: 2 opens UserTopResumeActivity, 3 UserBiddingActivity, 5
        // ComTopJobActivity, 6 ComBiddingActivity and 7 ComJobTagActivity. Any other state does
        // nothing.
        holder.buyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getState()){
                    //2,3,5,6,7
                    case "2":
                        startActivity(UserTopResumeActivity.class);
                        break;
                    case "3":
                        startActivity(UserBiddingActivity.class);
                        break;
                    case "5":
                        startActivity(ComTopJobActivity.class);
                        break;
                    case "6":
                        startActivity(ComBiddingActivity.class);
                        break;
                    case "7":
                        startActivity(ComJobTagActivity.class);
                        break;
                }
            }
        });

        holder.gotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before paying, the payment-password check runs. A result of "2" opens password
                // entry; any other result opens ModifyPayPasswordActivity titled 设置支付密码 (set
                // payment password) instead.
                new CheckPayPwdPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<String>(){
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        if(s.equals("2")){
                            Intent intent = new Intent(activity, InputPswActivity.class);
                            intent.putExtra("indent_id",list.get(position).getId());
                            intent.putExtra("order_number",list.get(position).getOrder_number());
                            // The activity is started for result with request code 200, so the
                            // hosting activity's onActivityResult must handle 200 to react when
                            // password entry returns. indent_id and order_number identify the
                            // order.
                            activity.startActivityForResult(intent,200);
                        }else{
                            startActivity(new Intent(activity,ModifyPayPasswordActivity.class).putExtra("title","设置支付密码"));
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                    }
                }).execute(this);


            }
        });
    }

    /**
     * Maps status codes 1–5 to labels: pending payment, in progress, expired, refund and
     * cancelled. Any other code gives an empty string, and a null code throws because switching on
     * a String dereferences it.
     */
    private String statusText(String s) {
        String str = "";
        switch (s){
            case "1":
                str = "待付款";
                break;
            case "2":
                str = "进行中";
                break;
            case "3":
                str = "已过期";
                break;
            case "4":
                str = "退款";
                break;
            case "5":
                str = "已取消";
                break;
        }
        return str;
    }

    /**
     * Holds the row views looked up once in initView. The widget types declared here must match
     * the views with these ids in item_order_list, or the assignment fails with a
     * ClassCastException.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView typeIcon,buyAgain,is_activity,gotoPay;
        protected TextView orderStatus,priceText,titleText01,titleText02,text01,text02,typeText;
        protected LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView){
            is_activity = rootView.findViewById(R.id.is_activity);
            typeIcon = rootView.findViewById(R.id.type_icon);
            orderStatus = rootView.findViewById(R.id.order_status);
            titleText01 = rootView.findViewById(R.id.title_text_01);
            titleText02 = rootView.findViewById(R.id.title_text_02);
            text01 = rootView.findViewById(R.id.text_01);
            text02 = rootView.findViewById(R.id.text_02);
            priceText = rootView.findViewById(R.id.price_text);
            buyAgain = rootView.findViewById(R.id.buy_again);
            typeText = rootView.findViewById(R.id.type_text);
            container = rootView.findViewById(R.id.container);
            gotoPay = rootView.findViewById(R.id.goto_pay);
        }
    }
}
