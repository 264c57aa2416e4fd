/*
 * Tests the login-password and pay-password change screens. setUp stores a member with a known
 * password and logs in. Each test fills the screen's fields, clicks, and then checks the toast,
 * whether the activity finishes, and the stored member map. login() sends a real LoginAsyPost
 * request to find which password the backend now accepts. tearDown idles the main looper before
 * stopping the backend, so queued main-thread work still runs against a live backend.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.working.Env;
import com.lc.working.common.bean.LoginBean;
import com.lc.working.common.conn.LoginAsyPost;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ModifyPasswordActivity and ModifyPayPasswordActivity. */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    /**
     * Shared by the stored member and login(), so both check the same account.
     */
    private static final String PHONE = "13800000002";
    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember(PHONE, "oldpass1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /** What the login request answers for these credentials: "ok" or the refusal. */
    private static String login(String password) {
        // A one-element array lets the anonymous callback hand its answer back; if the wait runs
        // out it stays null and the caller's assertEquals fails.
        String[] answer = new String[1];
        new LoginAsyPost(PHONE, password, new AsyCallBack<LoginBean>() {
            @Override
            public void onSuccess(String toast, int type, LoginBean bean) {
                answer[0] = "ok";
            }

            @Override
            public void onFail(String toast, int type) {
                answer[0] = "fail";
            }
        }).execute();
        Env.waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Launches a new screen on every call, so passwordChecks runs each case on a fresh activity.
     */
    private static ModifyPasswordActivity modify(String current, String first, String second) {
        ModifyPasswordActivity activity = Env.launch(ModifyPasswordActivity.class, null);
        activity.currentPass.setText(current);
        activity.password1.setText(first);
        activity.password2.setText(second);
        Env.click(activity.btnConfirm);
        return activity;
    }

    @Test
    public void changedPasswordLogsIn() {
        ModifyPasswordActivity activity = modify("oldpass1", "newpass2", "newpass2");
        assertEquals(PHONE, activity.phoneNum.getText().toString());
        assertTrue(Env.toast("修改成功"));
        assertTrue(activity.isFinishing());
        assertEquals("ok", login("newpass2"));
        // The old password must now be refused, which proves the change was saved rather than
        // added.
        assertEquals("fail", login("oldpass1"));
    }

    @Test
    public void passwordChecks() {
        modify("", "newpass2", "newpass2");
        assertTrue(Env.toast("请输入原密码"));
        modify("oldpass1", "newpass2", "newpass3");
        assertTrue(Env.toast("两次新密码输入不一致"));
        modify("oldpass1", "abc", "abc");
        assertTrue(Env.toast("请输入6-24位新密码"));
        // A new password equal to the current one is refused even though it passes the length
        // rule.
        modify("oldpass1", "oldpass1", "oldpass1");
        assertTrue(Env.toast("原密码和新密码不能一致"));
        ModifyPasswordActivity activity = modify("wrongpass", "newpass2", "newpass2");
        assertTrue(Env.toast("原密码错误"));
        assertFalse(activity.isFinishing());
        // None of the refused attempts changed the stored password.
        assertEquals("oldpass1", member.get("password"));
    }

    private static ModifyPayPasswordActivity payPassword() {
        return Env.launch(ModifyPayPasswordActivity.class, new Intent().putExtra("title", "修改支付密码"));
    }

    @Test
    public void payPasswordSetAfterCode() {
        ModifyPayPasswordActivity activity = payPassword();
        // The tip names the logged-in member's phone, filled in when the screen opens.
        assertEquals("请输入" + PHONE + "收到的短信验证码", activity.tipsText.getText().toString());
        Env.click(activity.getCode);
        assertTrue(Env.toast("验证码已发送"));
        // The code the backend issued for this phone, read straight from the store.
        activity.codeNum.setText(backend.store.codeFor(PHONE));
        Env.click(activity.btnNextStep);
        assertTrue(Env.waitFor(() -> activity.step2.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.step1.getVisibility());

        activity.password1.setText("135790");
        activity.password2.setText("135790");
        Env.click(activity.btnConfirm);
        assertTrue(Env.toast("支付密码设置成功"));
        assertTrue(activity.isFinishing());
        assertEquals("135790", member.get("pay_password"));
    }

    @Test
    public void payPasswordChecks() {
        ModifyPayPasswordActivity activity = payPassword();
        // A three-digit code is refused on the screen with a prompt to enter the code.
        activity.codeNum.setText("123");
        Env.click(activity.btnNextStep);
        assertTrue(Env.toast("请输入验证码"));

        Env.click(activity.getCode);
        assertTrue(Env.toast("验证码已发送"));
        // Picks a six-digit code that surely differs from the one issued.
        String wrong = backend.store.codeFor(PHONE).equals("000000") ? "111111" : "000000";
        activity.codeNum.setText(wrong);
        Env.click(activity.btnNextStep);
        // Waits for any toast other than the code-sent one, that is, the refusal, whatever its
        // wording.
        assertTrue(Env.waitFor(() -> !"验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, activity.step1.getVisibility());

        activity.codeNum.setText(backend.store.codeFor(PHONE));
        Env.click(activity.btnNextStep);
        assertTrue(Env.waitFor(() -> activity.step2.getVisibility() == View.VISIBLE));
        activity.password1.setText("135790");
        activity.password2.setText("135791");
        Env.click(activity.btnConfirm);
        // Mismatched new pay passwords are refused before anything is sent.
        assertTrue(Env.toast("两次密码输入不一致"));
        // back leaves step 2 for the code step, not the screen
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.step1.getVisibility());
        assertFalse(activity.isFinishing());
        // Still empty: no pay password was saved by any step of this test.
        assertEquals("", member.get("pay_password"));
    }
}
