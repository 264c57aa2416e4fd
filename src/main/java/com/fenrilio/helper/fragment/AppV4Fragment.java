/*
 * Base fragment whose subclasses supply a layout resource through layoutId. onCreateView inflates
 * it without attaching it to the container and, when the root is a ViewGroup, runs the whole tree
 * through the screen-width scaler before returning it. startVerifyActivity opens a screen by class
 * with the host activity as the Intent's source.
 */
package com.fenrilio.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * Fragment 基类：填充 layoutId() 的布局（按设计宽度缩放）
 */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    public void startVerifyActivity(Class<?> cls, Intent intent) {
        // Uses the host activity as the Context, so call this only while the fragment is attached.
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        return view instanceof ViewGroup ? ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view) : view;
    }

}
