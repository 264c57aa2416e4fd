/*
 * Base for full-screen popup panels that drop down below an anchor view. The constructor inflates
 * the layout, scales it through ScaleScreenHelperFactory, hands the scaled view to the subclass's
 * initView, and then wraps it in a focusable PopupWindow. Both show methods act as toggles: a call
 * while the popup is showing dismisses it instead of reopening it. The two-argument show also
 * records a tab-like LinearLayout, which setColor highlights on open and restores from the dismiss
 * listener.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public abstract class BasePop {

    /**
     * Created in initPopWindow. Subclasses call dismiss on it from their own close and confirm
     * buttons.
     */
    protected PopupWindow popWindow;
    protected Activity activity;
    /**
     * Holds the trigger passed to the two-argument show. It stays null until that call, which is
     * why the dismiss listener checks it.
     */
    protected LinearLayout linearLayout;
    public BasePop(Activity activity,int layout){
        this.activity=activity;
        // initView runs inside this constructor, before the subclass constructor body and the
        // subclass field initializers. A subclass field with an initializer would overwrite
        // whatever initView assigned to it.
        initPopWindow(layout);
    }


    private void initPopWindow(int layout){
        ViewGroup rootview = (ViewGroup) activity.getLayoutInflater().inflate(layout, null);
        View pView = ScaleScreenHelperFactory.getInstance().loadViewGroup(rootview);
        initView(pView);

        popWindow=new PopupWindow(pView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // Android needs a background drawable on a PopupWindow for outside taps and the back key
        // to dismiss it.
        popWindow.setBackgroundDrawable(new ColorDrawable());

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including the toggle in show, and puts the last trigger
                // back to text_666 with the zwss_more icon.
                if (linearLayout != null)
                setColor(linearLayout, R.color.text_666, R.mipmap.zwss_more);
            }
        });
    }

    public void show(View asView, LinearLayout linearLayout){
        this.linearLayout=linearLayout;
        if (popWindow!=null){
            if (popWindow.isShowing()){
                popWindow.dismiss();
            }else{
                // On API 24 and up the height is set explicitly to the screen space left below the
                // anchor. For example, heightPixels 1920 and an anchor bottom at 400 give a height
                // of 1520.
                if (Build.VERSION.SDK_INT>=24) {
                    Rect rect = new Rect();
                    asView.getGlobalVisibleRect(rect);
                    int h = asView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    popWindow.setHeight(h);
                    popWindow.showAsDropDown(asView);
                    setColor(linearLayout, R.color.theme_blue, R.mipmap.zwss_more_02);
                }else{
                    popWindow.showAsDropDown(asView);
                    setColor(linearLayout, R.color.theme_blue, R.mipmap.zwss_more_02);
                }

            }
        }
    }


    public void show(View asView){
        if (popWindow!=null){
            if (popWindow.isShowing()){
                popWindow.dismiss();
            }else{
                if (Build.VERSION.SDK_INT>=24) {
                    Rect rect = new Rect();
                    asView.getGlobalVisibleRect(rect);
                    int h = asView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    popWindow.setHeight(h);
                    popWindow.showAsDropDown(asView);
                }else {
                    popWindow.showAsDropDown(asView);
                }
            }
        }
    }

    abstract void initView(View view);

    /**
     * The precondition is that child 0 is a TextView and child 1 an ImageView, or the casts throw.
     * color is a colour resource id and imgcolor a drawable resource id.
     */
    public void setColor(LinearLayout linearLayout,int color,int imgcolor){
        TextView textView = (TextView) linearLayout.getChildAt(0);
        textView.setTextColor(activity.getResources().getColor(color));
        ImageView imageView = (ImageView) linearLayout.getChildAt(1);
        imageView.setImageResource(imgcolor);
    }
}
