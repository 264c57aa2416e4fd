/*
 * Tests the two-step password reset against the backend. checkedCode asks for a code, enters the
 * one the store issued and waits for the second step to become visible, after which each test sets
 * a new password. The member map returned by addMember is read to confirm whether the stored
 * password changed or stayed.
 */
package com.lc.working.common.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lc.working.Env;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password: code, check, new password; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String PHONE = "13400000001";
    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Every test starts from a member whose password is oldpass1.
        member = backend.store.addMember(PHONE, "oldpass1", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ForgetPasswordActivity checkedCode() {
        ForgetPasswordActivity activity = Env.launch(ForgetPasswordActivity.class, null);
        activity.phoneNum.setText(PHONE);
        click(activity.getCode);
        assertTrue(Env.toast("验证码已发送"));
        activity.codeNum.setText(backend.store.codeFor(PHONE));
        click(activity.btnNextStep);
        assertTrue(Env.waitFor(() -> activity.forgetStep2.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void newPasswordReplacesTheOld() {
        ForgetPasswordActivity activity = checkedCode();
        activity.password1.setText("newpass2");
        activity.password2.setText("newpass2");
        click(activity.btnConfirm);
        assertTrue(Env.toast("密码重置成功"));
        // A successful reset closes the screen.
        assertTrue(activity.isFinishing());
        assertEquals("newpass2", member.get("password"));

        // Logging in with the old password must then fail, showing the backend no longer accepts
        // it.
        LoginActivity login = Env.launch(LoginActivity.class, null);
        login.phoneNum.setText(PHONE);
        login.password.setText("oldpass1");
        click(login.btnLogin);
        assertTrue(Env.toast("密码错误"));
    }

    @Test
    public void mismatchAndWrongCodeAreRefused() {
        ForgetPasswordActivity activity = checkedCode();
        activity.password1.setText("newpass2");
        activity.password2.setText("newpass3");
        click(activity.btnConfirm);
        assertTrue(Env.toast("两次密码不一致,请重新输入"));

        ForgetPasswordActivity wrong = Env.launch(ForgetPasswordActivity.class, null);
        wrong.phoneNum.setText(PHONE);
        // This screen never asked for a code, so "1" must be refused at step one, and the password
        // stays as it was.
        wrong.codeNum.setText("1");
        click(wrong.btnNextStep);
        assertTrue(Env.toast("验证码错误"));
        assertEquals("oldpass1", member.get("password"));
    }
}
