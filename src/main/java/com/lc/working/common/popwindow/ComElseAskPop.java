/*
 * Filter panel on the pop_else_ask layout, listing the entries returned by UserOtherPost. The
 * request fires while the view is built. Its success handler keeps only entries whose path is "2",
 * "3" or "9" and shows them through a new PopElseAskAdapter. Reset re-runs the request, which
 * rebuilds the list and drops any selection. Confirm posts the adapter's getElseAskEvent() result
 * on the default EventBus and closes. The dismiss row closes without posting anything.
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

public class ComElseAskPop extends BasePop implements View.OnClickListener {
    protected RecyclerView elseList;
    protected TextView Reset;
    protected TextView confirm;
    protected LinearLayout dismiss;

    UserOtherPost userOtherPost;
    List<UserOtherBean.DataBean> dataBeanList=new ArrayList<>();
    PopElseAskAdapter popElseAskAdapter;
    public ComElseAskPop(Activity activity) {
        super(activity, R.layout.pop_else_ask);
    }

    /**
     * Called from the BasePop constructor, so popWindow is still unassigned here. It is read only
     * later, inside click handlers.
     */
    @Override
    void initView(View view) {
        elseList=view.findViewById(R.id.else_list);
        Reset=view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm=view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        elseList.setLayoutManager(new LinearLayoutManager(activity));
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        userOtherPost=new UserOtherPost(new AsyCallBack<UserOtherBean>() {
            @Override
            public void onSuccess(String toast, int type, UserOtherBean userOtherBean) throws Exception {
                super.onSuccess(toast, type, userOtherBean);
                // Clearing first keeps a repeated request, such as one from Reset, from appending
                // duplicate rows.
                dataBeanList.clear();

                // With paths ["1","2","9","4"], only the "2" and "9" entries are kept.
                for (int i=0;i<userOtherBean.getData().size();i++){
                  if (userOtherBean.getData().get(i).getPath().equals("2")||userOtherBean.getData().get(i).getPath().equals("3")
                           || userOtherBean.getData().get(i).getPath().equals("9")){
                      dataBeanList.add(userOtherBean.getData().get(i));
                    }
                }

                // A fresh adapter is built on each response, so earlier selections are discarded.
                popElseAskAdapter=new PopElseAskAdapter(activity, dataBeanList);
                elseList.setAdapter(popElseAskAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        // The first request fires as soon as the panel is constructed, before it is ever shown.
        userOtherPost.execute(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.Reset){
            // Reset only reloads the list. It posts nothing and leaves the popup open.
            userOtherPost.execute(this);
        }else if (view.getId()==R.id.confirm){
            // The adapter stays null until the first successful response, so confirming before
            // then just closes the popup.
            if (popElseAskAdapter!=null){
                EventBus.getDefault().post(popElseAskAdapter.getElseAskEvent());
            }
            popWindow.dismiss();
        }
    }
}
