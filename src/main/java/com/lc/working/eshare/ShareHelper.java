/*
 * Builds the four-entry share menu (WeChat, Moments, QQ, Qzone) and a SharePanel that shows it,
 * and passes show and dismiss on to the panel. The constructor fills the list before it creates
 * the panel, so the panel starts with these entries. A custom click listener, which the panel
 * calls after its own handling, shares to QQ and Qzone through the panel's EShare.
 */
package com.lc.working.eshare;

import android.app.Activity;

import com.lc.working.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里处理分享的各种事件
 * 主要就是分享的各种接口
 */
public class ShareHelper {

    ShareHelperBean shareHelperBean;
    private SharePanel sharePanel;
    private Activity activity;

    List<ShareBean> customShareList;

    public ShareHelper(Activity activity, ShareHelperBean shareHelperBean) {
        this.activity = activity;
        this.shareHelperBean = shareHelperBean;
        customShareList = new ArrayList<>();
        // sharePanel is still null here, so this call only fills customShareList.
        reLoadView();
        initSharePanel(shareHelperBean);
    }


    private void reLoadView() {

        customShareList.clear();
        customShareList.add(new ShareBean("微信", R.mipmap.zwxq_wechat, ShareType.WECHAT));
        customShareList.add(new ShareBean("朋友圈", R.mipmap.zwxq_friend, ShareType.WECHAT_MOMENT));
        customShareList.add(new ShareBean("QQ好友", R.mipmap.zwxq_qq, ShareType.QQ));
        customShareList.add(new ShareBean("QQ空间", R.mipmap.zwxq_space, ShareType.QZONE));

        if (sharePanel != null) {
            // Passes the same list instance the adapter holds, so ShareAdapter.replace only
            // refreshes the grid.
            sharePanel.reLoadView(customShareList);
        }
    }

    private void initSharePanel(final ShareHelperBean shareHelperBean) {

        // SharePanel's constructor calls getShareTargetBean once, and its result becomes the
        // target for every share from this panel.
        sharePanel = new SharePanel(activity, customShareList) {
            @Override
            public ShareTargetBean getShareTargetBean() {
                return null;
            }
        };
        sharePanel.setOnCustomItemClickListener(onCustomItemClickListener);
    }

    public void show() {
        sharePanel.show();
    }


    public void dismiss() {
        sharePanel.dismiss();
    }

    public SharePanel.OnCustomItemClickListener onCustomItemClickListener = new SharePanel.OnCustomItemClickListener() {

        @Override
        public void onClicked(ShareBean shareBean) {

            // Runs after SharePanel's own handling of the same click, which has already shared to
            // WeChat and Moments; only QQ and Qzone are shared here.
            switch (shareBean.shareType) {

                case WECHAT:
                case WECHAT_MOMENT:
                    break;

                case QQ:
                    // Uses the EShare that the panel created from its share target.
                    sharePanel.share.shareQQ();
                    break;


                case QZONE:
                    sharePanel.share.shareQZONE();
                    break;
            }

        }
    };
    private String type;
}
