/*
 * Shows a centered dialog for confirming a report. Subclasses supply deal(), which runs when the
 * button is pressed. While the dialog is being created, it requests banner content and, when the
 * list returned is not empty, shows the first item's HTML in contentText. The close icon and the
 * back key only dismiss the dialog; the button calls deal and then dismisses it.
 */
package com.lc.working.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.common.conn.BannerPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 *用户：举报提交dialog
 */

public abstract class ReportDealDialog extends Dialog implements View.OnClickListener {

    protected TextView contentText;

    protected ImageView close;

    protected Button btn;
    private Activity activity;
    protected View rootView;


    public ReportDealDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_deal);
        // initView has to come before the request, so that contentText is already assigned when
        // the success callback writes to it.
        initView();

        // The three string arguments are passed to BannerPost exactly as written; the text area
        // keeps its layout default until a reply with data arrives.
        new BannerPost("3", "4", "", new AsyCallBack<BannerBean>() {
            @Override
            public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                super.onSuccess(toast, type, bannerBean);

                // An empty data list leaves the text unchanged. With one or more items, only item
                // 0 is used, and its content is parsed as HTML so markup shows as styled text.
                if (bannerBean.getData().size() > 0) {
                    contentText.setText(Html.fromHtml(bannerBean.getData().get(0).getContent()));
                }

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ReportDealDialog.this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        //设置布局，居中显示
        getWindow().setGravity(Gravity.CENTER);
        // Gravity is set to center before the scaled, inflated layout is attached to the window.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    @Override
    public void onClick(View v) {
        // Only close and btn are registered as listeners, so these two branches cover every click.
        // deal runs before dismiss, so the subclass acts while the dialog is still showing.
        if (v.getId() == R.id.close) {
            ReportDealDialog.this.dismiss();
        } else if (v.getId() == R.id.btn) {
            deal();
            ReportDealDialog.this.dismiss();
        }
    }

    private void initView() {


        close = (ImageView) this.findViewById(R.id.close);
        close.setOnClickListener(this);
        contentText = (TextView) this.findViewById(R.id.content_text);
        btn = (Button) this.findViewById(R.id.btn);
        btn.setOnClickListener(this);
    }

    public abstract void deal();
}
