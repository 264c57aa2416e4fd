/*
 * Filter panel on the shared pop_else_ask layout, backed by UserOtherPost. It differs from
 * ComElseAskPop only in its path filter, which keeps entries whose path is "2", "3" or "4". The
 * request is sent while the view is built, and each successful response replaces the list and its
 * PopElseAskAdapter. Reset fetches again, clearing selections. Confirm publishes the adapter's
 * event on EventBus and dismisses; the dismiss row closes silently.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.common.adapter.PopElseAskAdapter;
import com.lc.working.common.bean.UserOtherBean;
import com.lc.working.common.conn.UserOtherPost;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElseAskPop extends BasePop implements View.OnClickListener {
    protected RecyclerView elseList;
    protected TextView Reset;
    protected TextView confirm;
    protected LinearLayout dismiss;

    UserOtherPost userOtherPost;
    List<UserOtherBean.DataBean> dataBeanList=new ArrayList<>();
    PopElseAskAdapter popElseAskAdapter;
    public ElseAskPop(Activity activity) {
        super(activity, R.layout.pop_else_ask);
    }

    /**
     * Runs during the BasePop constructor, before this class's constructor body.
     */
    @Override
    void initView(View view) {
        elseList=view.findViewById(R.id.else_list);
        Reset=view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm=view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        elseList.setLayoutManager(new LinearLayoutManager(activity));
        userOtherPost=new UserOtherPost(new AsyCallBack<UserOtherBean>() {
            @Override
            public void onSuccess(String toast, int type, UserOtherBean userOtherBean) throws Exception {
                super.onSuccess(toast, type, userOtherBean);
                // The list is emptied before refilling so that repeated responses do not
                // accumulate.
                dataBeanList.clear();

                // For example, paths ["2","5","4"] leave two rows: the "2" entry and the "4"
                // entry.
                for (int i=0;i<userOtherBean.getData().size();i++){
                  if (userOtherBean.getData().get(i).getPath().equals("2")||userOtherBean.getData().get(i).getPath().equals("3")
                           ||userOtherBean.getData().get(i).getPath().equals("4")){
                      dataBeanList.add(userOtherBean.getData().get(i));
                    }
                }

                // Each response gets a new adapter, so a Reset also discards what the user had
                // chosen.
                popElseAskAdapter=new PopElseAskAdapter(activity, dataBeanList);
                elseList.setAdapter(popElseAskAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        userOtherPost.execute(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.Reset){
            // Reloads the data without closing or posting.
            userOtherPost.execute(this);
        }else if (view.getId()==R.id.confirm){
            // Null until a response has arrived. In that case confirm only dismisses.
            if (popElseAskAdapter!=null){
                EventBus.getDefault().post(popElseAskAdapter.getElseAskEvent());
            }
            popWindow.dismiss();
        }
    }
}
