/*
 * Tests WeChat sign-in from LoginActivity through WXEntryActivity to AuthBindPhoneActivity,
 * launching each started intent as the next activity. bindScreen reaches the bind screen, types a
 * phone and requests a code. A phone that is already registered is then bound and logged in, while
 * an unknown phone is passed on to registration with its phone number and WeChat id.
 */
package com.lc.working.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.common.activity.AuthBindPhoneActivity;
import com.lc.working.common.activity.LoginActivity;
import com.lc.working.common.activity.RegisterActivity;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;

import android.widget.EditText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat login: LoginActivity -> WeChat stand-in -> WXEntryActivity -> AuthBindPhoneActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // No member is logged in here; each test signs in through WeChat itself.
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    /** Signs in with WeChat from the login screen up to the bind screen, where the phone is typed. */
    private static AuthBindPhoneActivity bindScreen(String phone) {
        LoginActivity login = Env.launch(LoginActivity.class, null);
        Env.click(login.findViewById(R.id.wx_login));
        // The intent started from the login screen is used to launch WXEntryActivity. That
        // activity must in turn start the bind screen with a WeChat_id prefixed "openid-".
        WXEntryActivity entry = Env.launch(WXEntryActivity.class, Env.started(login, WXEntryActivity.class));
        Intent bind = Env.started(entry, AuthBindPhoneActivity.class);
        assertTrue(bind.getStringExtra("WeChat_id").startsWith("openid-"));
        AuthBindPhoneActivity activity = Env.launch(AuthBindPhoneActivity.class, bind);
        ((EditText) activity.findViewById(R.id.phone_num)).setText(phone);
        // get_code is pressed inside the helper, so each test checks the resulting toast: code
        // sent for a known phone, or the not-registered message for a new one.
        Env.click(activity.findViewById(R.id.get_code));
        return activity;
    }

    @Test
    public void boundPhoneLogsIn() {
        Map<String, Object> member = backend.store.addMember("13300000001", "secret1", 1);
        AuthBindPhoneActivity activity = bindScreen("13300000001");
        assertTrue(Env.toast("验证码发送成功"));
        ((EditText) activity.findViewById(R.id.code_num)).setText(backend.store.codeFor("13300000001"));
        Env.click(activity.findViewById(R.id.btn_reg));
        assertNotNull(Env.started(activity, UserNavigationActivity.class));
        // The existing member row now carries the WeChat id, showing that the bind was saved to
        // that account.
        assertTrue(String.valueOf(member.get("WeChat_id")).startsWith("openid-"));
    }

    @Test
    public void newPhoneGoesOnToRegister() {
        AuthBindPhoneActivity activity = bindScreen("13300000002");
        assertTrue(Env.toast("该手机号未注册，请先注册"));
        // For a new phone, the bind screen starts RegisterActivity and passes on both the phone
        // and the WeChat id, and the register form is prefilled with that phone.
        Intent register = Env.started(activity, RegisterActivity.class);
        assertEquals("13300000002", register.getStringExtra("phone"));
        assertTrue(register.getStringExtra("WeChat_id").startsWith("openid-"));
        RegisterActivity reg = Env.launch(RegisterActivity.class, register);
        assertEquals("13300000002", ((EditText) reg.findViewById(R.id.phone_num)).getText().toString());
    }
}
