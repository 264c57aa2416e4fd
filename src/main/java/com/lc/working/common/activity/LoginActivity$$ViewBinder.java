/*
 * Binds the login screen's views and clicks onto a LoginActivity instance. bind looks up each of
 * the ten views by id in the source, casts it, and stores it in the matching field of the target.
 * For eight of these views it also installs a debounced click listener that calls the target's
 * single onViewClicked method. unbind sets all ten fields back to null, so bind must run before
 * the fields are read, and unbind must run after the last use.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.EyesCheck;

/**
 * T is bounded to LoginActivity so that bind and unbind can write that class's package-visible
 * fields directly.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the bind when the id is absent instead of leaving a null field;
        // the description string names the field and method for that failure message.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // DebouncingOnClickListener collapses rapid repeat taps, so one quick double tap on the
        // login button leads to a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onViewClicked can switch on its id;
                // every bound listener funnels into this one method.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text fields get no listener because they are only read when the login button is
        // pressed.
        view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
        target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = finder.castView(view, R.id.password, "field 'password'");
        // A tap on the eye view also reaches onViewClicked, where its check state is flipped.
        view = finder.findRequiredView(source, R.id.pass_hidden, "field 'passHidden' and method 'onViewClicked'");
        target.passHidden = finder.castView(view, R.id.pass_hidden, "field 'passHidden'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
        target.register = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.forget_pass, "field 'forgetPass' and method 'onViewClicked'");
        target.forgetPass = finder.castView(view, R.id.forget_pass, "field 'forgetPass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
        target.wxLogin = finder.castView(view, R.id.wx_login, "field 'wxLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'");
        target.qqLogin = finder.castView(view, R.id.qq_login, "field 'qqLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.code_login, "field 'codeLogin' and method 'onViewClicked'");
        target.codeLogin = finder.castView(view, R.id.code_login, "field 'codeLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(final T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views themselves.
        target.btnLogin = null;
        target.close = null;
        target.phoneNum = null;
        target.password = null;
        target.passHidden = null;
        target.register = null;
        target.forgetPass = null;
        target.wxLogin = null;
        target.qqLogin = null;
        target.codeLogin = null;
    }
}
