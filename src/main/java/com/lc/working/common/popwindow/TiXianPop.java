/*
 * An abstract popup offering two choices, wexin and zfb. Tapping either one runs the matching
 * subclass hook and then closes the popup.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lc.working.R;

public abstract class TiXianPop extends BasePop implements View.OnClickListener {

    protected TextView wexin;
    protected TextView zfb;

    public TiXianPop(Activity activity) {
        super(activity, R.layout.pop_ti_xian);
    }

    @Override
    void initView(View view) {
        wexin = (TextView) view.findViewById(R.id.wexin);
        zfb = (TextView) view.findViewById(R.id.zfb);
        wexin.setOnClickListener(this);
        zfb.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wexin) {
            setWexin();
        } else if (view.getId() == R.id.zfb) {
            setZfb();
        }
        // Runs after the hook for any click routed here, so the popup closes once either choice is
        // made.
        popWindow.dismiss();
    }

    public abstract void setWexin();

    public abstract void setZfb();
}
