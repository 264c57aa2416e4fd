/*
 * Loads the system message list and shows it in a RecyclerView, and posts the reported count on
 * the EventBus as a `SysNumEvent`. The view is bound in `onActivityCreated`, which also sets up
 * the list and sends the first request. `onResume` sends the same request again, and each
 * successful response replaces the adapter.
 */
package com.lc.working.user.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.common.adapter.SysMsgListAdapter;
import com.lc.working.common.bean.SysMsgBean;
import com.lc.working.common.conn.SysMsgListPost;
import com.lc.working.common.event.SysNumEvent;
import com.lc.working.view.MyItemDecoration;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageFragment extends AppV4Fragment {

    @Bind(R.id.sys_msg_list)
    RecyclerView sysMsgList;



    SysMsgListAdapter adapter;
    /**
     * Created with the fragment and reused for every request; its callback works on the bound
     * `sysMsgList`, so results are applied to whichever view is bound at the time.
     */
    SysMsgListPost sysMsgListPost=new SysMsgListPost(new AsyCallBack<SysMsgBean>() {
        @Override
        public void onSuccess(String toast, int type, SysMsgBean sysMsgBean) throws Exception {
            super.onSuccess(toast, type, sysMsgBean);
            // The count is read from `getList()`, separately from the rows in `getData()`, and is
            // sent out for other listeners to show.
            EventBus.getDefault().post(new SysNumEvent(sysMsgBean.getList().getCount()));
            // A new adapter is built from each response, so a refresh replaces the rows rather
            // than adding to them.
            sysMsgList.setAdapter(adapter=new SysMsgListAdapter(getActivity(),sysMsgBean.getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come first: the two lines below and the request callback all use
        // `sysMsgList`.
        ButterKnife.bind(this, getView());
        sysMsgList.setLayoutManager(new LinearLayoutManager(getActivity()));
        sysMsgList.addItemDecoration(new MyItemDecoration(0,0,0,10));
        sysMsgListPost.execute(this);}

    @Override
    protected int layoutId() {
        return R.layout.fragment_sys_msg;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the field set by the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the request each time the fragment resumes, so the list and count refresh when
        // it returns to the foreground; the first resume follows the request already sent from
        // `onActivityCreated`.
        sysMsgListPost.execute(this);
    }
}
