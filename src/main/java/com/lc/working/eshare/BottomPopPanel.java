/*
 * Builds a bottom-sheet overlay inside the activity's content frame. A full-screen root is
 * inflated from a base layout, with a content container pinned to the bottom, and the caller's
 * layout is inflated into that container. show attaches the root and slides the container in;
 * dismiss slides it out, removes the root once the animation ends, and then notifies the listener.
 * Whether the panel is showing is decided by looking up the outmost container id in the content
 * frame, so the context must be an Activity.
 */
package com.lc.working.eshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BottomPopPanel {

    /**
     * 关闭回调监听
     */
    public interface OnDismissListener {
        void onDismiss(Object o);
    }

    private OnDismissListener onDismissListener;
    private Animation inAnim;
    private Animation outAnim;
    private ViewGroup rootView;       // 总的根View
    protected ViewGroup contentContainer;   // 内容容器
    private ViewGroup decorView;

    /**
     * Full width, wrapped height and bottom gravity keep the content container at the bottom edge
     * of the full-screen root.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM);
    /**
     * Set when the out animation starts and cleared only after the root is removed, so dismiss
     * calls made during the slide-out are ignored.
     */
    private boolean isDismissing = false;// 是否正在关闭
    private Context context;

    private final int gravity = Gravity.BOTTOM;// pickview一般展示在底部，不允许修改

    /**
     * 初始化对话框
     *
     * @param context
     * @param loadId  展示的视图
     */
    public BottomPopPanel(Context context, int loadId) {
        this.context = context;
        // initView must run first, because the caller's layout is inflated into the
        // contentContainer it creates.
        initView(this.context);
        // With a non-null root, inflate attaches the layout to contentContainer and returns
        // contentContainer itself, so the whole container is passed to the scaling helper.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(loadId, contentContainer));
    }


    private void initView(Context context) {
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // Looks up the content frame through the Activity's window; a context that is not an
        // Activity fails this cast with a ClassCastException.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // The parent is given only to resolve layout params, with attachToRoot false; attaching is
        // left to show.
        rootView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) layoutInflater.inflate(R.layout.view_base_pickerview, decorView, false));
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The base layout must contain a FrameLayout with id content_container, or this cast or
        // the later calls fail.
        contentContainer = (FrameLayout) rootView.findViewById(R.id.content_container);
        contentContainer.setLayoutParams(params);

        // Both animations are loaded once and reused for every show and dismiss.
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
    }

    /**
     * Read only in onAttached, so it must be set before show to take effect.
     */
    boolean isTrans = false;

    public void setBackgroundTrans(){
        isTrans = true;
    }

    public void show() {
        // Prevents the root from being added to the content frame twice.
        if (!isShowing()) {
            onAttached(rootView);
        }
    }

    private void onAttached(View view) {
        if(isTrans) {
            View tempView = view.findViewById(R.id.outmost_container);
            // Fully transparent colour, so the content frame shows through behind the sheet.
            tempView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // The view is added before the animation starts, so the slide-in plays on a view that is
        // attached.
        decorView.addView(view);
        contentContainer.startAnimation(inAnim);
    }

    public boolean isShowing() {
        // The search covers the whole content frame, not just rootView, so the result reflects
        // what is currently attached.
        View view = decorView.findViewById(R.id.outmost_container);
        return view != null;
    }

    public void dismiss() {
        if (isDismissing) {
            return;
        }
        // The listener is replaced on each call, so only the latest dismiss receives the end
        // callback.
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isDismissing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done inline, so the view tree is not changed
                // inside the animation callback that runs during drawing.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        isDismissing = false;
                        if (onDismissListener != null) {
                            // Passes the panel itself as the Object argument.
                            onDismissListener.onDismiss(BottomPopPanel.this);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentContainer.startAnimation(outAnim);
    }

    public Animation getInAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
    }

    public Animation getOutAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    public BottomPopPanel setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public BottomPopPanel setCancelable(boolean isOnTouchCancel) {
        // Searches rootView rather than the content frame, so this works before show.
        View view = rootView.findViewById(R.id.outmost_container);
        if (isOnTouchCancel) {
            view.setOnTouchListener(onCancelableTouchListener);
        } else {
            view.setOnTouchListener(null);
        }
        return this;
    }

    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Dismisses when the finger lifts on the outmost container; a touch that a child view
            // handles never reaches this listener.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            // Returning false leaves the event unconsumed, so normal touch handling goes on.
            return false;
        }
    };
    public View findViewById(int resId)
    {
        // The lookup covers only the content container, so ids in the base layout outside it are
        // not found.
        return  contentContainer.findViewById(resId) ;
    }

}
