/*
 * Provides a title bar view that inflates its own layout into itself, with a left area, a title
 * and a right area that holds either text or an icon. Every constructor runs initView, which looks
 * up the child views and sends clicks on the left and right containers to one
 * OnTitleItemClickListener. The setters change the text, visibility and background color of the
 * inflated views.
 */
package com.lc.working.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;

public class TitleView extends RelativeLayout implements View.OnClickListener {

    protected LinearLayout leftContainer;
    protected LinearLayout rightContainer;
    protected ImageView leftImage;
    protected ImageView rightImage;
    protected TextView leftText;
    protected TextView title;
    protected TextView rightText;
    protected RelativeLayout background;
    private OnTitleItemClickListener onTitleItemClickListener;

    public TitleView(Context context) {
        super(context);
        initView();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // find its children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this);
        leftImage = v.findViewById(R.id.left_image);
        leftText = v.findViewById(R.id.left_text);
        leftContainer = v.findViewById(R.id.left_container);
        title = v.findViewById(R.id.title);
        rightText = v.findViewById(R.id.right_text);
        rightImage = v.findViewById(R.id.right_image);
        rightContainer = v.findViewById(R.id.right_container);
        background = v.findViewById(R.id.background);
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored, and clicks on any other id are ignored too.
        if (onTitleItemClickListener != null) {
            if (v.getId() == R.id.left_container) {
                onTitleItemClickListener.onLeftItemClicked();
            } else if (v.getId() == R.id.right_container) {
                onTitleItemClickListener.onRightItemClicked();
            }
        }
    }

    /**
     * 设置标题
     *
     * @param titleNanme
     */
    public void setTitle(String titleNanme) {
        // A null title leaves the current text and visibility unchanged.
        if (titleNanme != null) {
            title.setVisibility(VISIBLE);
            title.setText(titleNanme);
        }
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String text) {
        if (text != null) {
            // Right text and right icon are exclusive: this shows the text and hides the image,
            // and setRightIcon does the opposite. Null text changes nothing.
            rightContainer.setVisibility(VISIBLE);
            rightText.setVisibility(VISIBLE);
            rightImage.setVisibility(GONE);
            rightText.setText(text);
        }

    }

    /**
     * 设置右边图标
     */

    public void setRightIcon(int resId) {
        rightContainer.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
    }

    /**
     * 设置左边可见
     *
     * @param visibility
     */
    public void setLeftVisibility(int visibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it to
        // the whole left area.
        leftContainer.setVisibility(visibility);
    }

    public void setBackground(String backColor) {
        // This overload takes a color string such as "#ffffff" and colors the inner background
        // view, not this view. Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        background.setBackground(new ColorDrawable(Color.parseColor(backColor)));
    }

    public void setBackColor(String backColor) {
        // Has the same effect through setBackgroundColor, with the same rule for the color string.
        background.setBackgroundColor(Color.parseColor(backColor));
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }

    public interface OnTitleItemClickListener {
        void onLeftItemClicked();

        void onRightItemClicked();
    }
}
