/*
 * Shows one system message: when the intent has an "id" extra, onCreate sends it with the user id
 * through MsgDetailsPost, and the callback fills the title, date and body from the reply. The
 * title comes from the message's numeric type, not from a text field of the reply.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.MsgDetailsBean;
import com.lc.working.common.conn.MsgDetailsPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class SysMsgDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_msg_detail);
        ButterKnife.bind(this);
        initTitle(titleView, "系统消息详情");
        // Without an id extra no request is made and only the title bar is set up.
        if (getIntent().hasExtra("id")) {
            // The request is built after binding so the callback can write to the views bound just
            // above; a failure only runs the base handling and leaves the fields as laid out.
            MsgDetailsPost post = new MsgDetailsPost(getIntent().getStringExtra("id"), getUID(), new AsyCallBack<MsgDetailsBean>() {
                @Override
                public void onSuccess(String toast, int type, MsgDetailsBean msgDetailsBean) throws Exception {
                    super.onSuccess(toast, type, msgDetailsBean);

                    // Types 1 to 14 each map to a fixed label; any other value keeps the empty
                    // string, so the title view shows nothing.
                    String typeStr = "";
                    switch (msgDetailsBean.getData().getType()) {
                        case 1:
                            typeStr = "刷新简历";
                            break;
                        case 2:
                            typeStr = "置顶简历";
                            break;
                        case 3:
                            typeStr = "竞价简历";
                            break;
                        case 4:
                            typeStr = "刷新职位";
                            break;
                        case 5:
                            typeStr = "置顶职位";
                            break;
                        case 6:
                            typeStr = "竞价职位";
                            break;
                        case 7:
                            typeStr = "职位标签";
                            break;
                        case 8:
                            typeStr = "面试邀请";
                            break;
                        case 9:
                            typeStr = "开通VIP";
                            break;
                        case 10:
                            typeStr = "充值海贝";
                            break;
                        case 11:
                            typeStr = "信用金退还";
                            break;
                        case 12:
                            typeStr = "信用金扣款";
                            break;
                        case 13:
                            typeStr = "发布职位";
                            break;
                        case 14:
                            typeStr = "充值";
                            break;
                    }
                    titleText.setText(typeStr);
                    // Only the text before the first space is shown: a value like "A B" shows "A",
                    // a value without a space is shown whole, and an empty value shows empty.
                    String[] timeList = msgDetailsBean.getData().getCreate_time().split(" ");
                    time.setText(timeList[0]);
                    content.setText(msgDetailsBean.getData().getContent());
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            });
            post.execute(this);
        }
    }
}
