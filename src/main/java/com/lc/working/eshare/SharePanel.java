/*
 * Abstract share menu whose subclasses supply the ShareTargetBean; the constructor stamps it with
 * the app name and wraps it in an EShare. The bottom popup, the grid and the adapter are built
 * only on the first show, so reLoadView and dismiss do nothing before then. A grid click runs the
 * built-in action for the entry's type, then the custom listener, then dismisses the panel.
 */
package com.lc.working.eshare;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.working.R;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享的view
 */
public abstract class SharePanel {

    protected RecyclerView recyclerView;
    BottomPopPanel bottomPopPanel;

    List<ShareBean> shareList;
    ShareAdapter adapter;

    Activity activity;

    ShareTargetBean shareTargetBean;

    public EShare share;

    ShareAdapter.OnItemClickedListener shareItemClickListener = new ShareAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(int position) {

            // The position comes from the Listener bound in ShareAdapter and indexes the same
            // shareList.
            ShareBean shareBean = adapter.getItem(position);

            // SINA_WEIBO, COPYLINK and CUSTOM entries have no built-in action; only the custom
            // listener and the dismiss run for them.
            if (shareBean.shareType == ShareType.SINA_WEIBO) {
            }

            else if (shareBean.shareType == ShareType.WECHAT) {
                share.shareWechat();
            }
            else if (shareBean.shareType == ShareType.WECHAT_MOMENT) {
                share.shareWechatMoment();
            }

            else if (shareBean.shareType == ShareType.QQ) {
                UtilToast.show("功能审核中");
            } else if (shareBean.shareType == ShareType.QZONE) {
                UtilToast.show("功能审核中");
            } else if (shareBean.shareType == ShareType.COPYLINK) {
            }

            // Runs after the built-in action and before the panel closes.
            if (onCustomItemClickListener != null) {
                onCustomItemClickListener.onClicked(shareBean);
            }
            // The panel closes after every item click, whatever the type.
            dismiss();
        }
    };

    /**
     * 构造函数
     *
     * @param activity
     */
    public SharePanel(Activity activity) {
        this.activity = activity;
        shareList = new ArrayList<>();
        // Four default entries, which fill exactly one row of the four-column grid.
        shareList.add(new ShareBean("微信好友", R.mipmap.zwxq_wechat, ShareType.WECHAT));
        shareList.add(new ShareBean("微信朋友圈", R.mipmap.zwxq_friend, ShareType.WECHAT_MOMENT));
        shareList.add(new ShareBean("QQ好友", R.mipmap.zwxq_qq, ShareType.QQ));
        shareList.add(new ShareBean("QQ空间", R.mipmap.zwxq_space, ShareType.QZONE));

        // Runs the subclass's getShareTargetBean during construction, before any subclass field
        // initializers have run.
        initShareTargetBean();
    }

    /**
     * 自定义的构造方法
     *
     * @param activity
     * @param shareList
     */
    public SharePanel(Activity activity, List<ShareBean> shareList) {
        this.activity = activity;
        // Kept by reference; the adapter later displays and mutates this same instance.
        this.shareList = shareList;
        initShareTargetBean();
    }

    public void initShareTargetBean() {
        shareTargetBean = getShareTargetBean();
        // Replaces the AppName default in ShareTargetBean with the app_name string resource.
        shareTargetBean.AppName = activity.getResources().getString(R.string.app_name);
        // Created once, so the share target is fixed for the life of the panel.
        share = new EShare(activity, shareTargetBean);
    }

    public abstract ShareTargetBean getShareTargetBean();

    public void reLoadView(List<ShareBean> shareList) {

        if (adapter != null) {
            adapter.replace(shareList);
        }
    }

    public void show() {
        if (bottomPopPanel == null) {
            // The popup, grid and adapter are built on the first show and reused afterwards.
            initBottomPop();
        }
        bottomPopPanel.show();
    }

    private void initBottomPop() {
        bottomPopPanel = new BottomPopPanel(activity, R.layout.bottom_share);
        // Touches on the outmost container now dismiss the popup.
        bottomPopPanel.setCancelable(true);
        recyclerView = (RecyclerView) bottomPopPanel.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new ShareAdapter(activity, shareList);
        adapter.setOnItemClickedListener(shareItemClickListener);
        recyclerView.setAdapter(adapter);
        // The bottom_share layout must contain views with ids recycler_view and cancel.
        bottomPopPanel.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void dismiss() {
        // Null until the first show, so an earlier dismiss does nothing.
        if (bottomPopPanel != null) {
            bottomPopPanel.dismiss();
        }
    }


    public interface OnCustomItemClickListener {
        void onClicked(ShareBean shareBean);
    }

    private OnCustomItemClickListener onCustomItemClickListener;

    public void setOnCustomItemClickListener(OnCustomItemClickListener onCustomItemClickListener) {
        this.onCustomItemClickListener = onCustomItemClickListener;
    }
}
