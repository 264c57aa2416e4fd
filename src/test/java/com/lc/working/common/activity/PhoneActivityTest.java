/*
 * Robolectric tests for changing and binding the phone number of a logged-in member against a
 * fresh backend; setUp registers and logs in the member on OLD. ChangePhoneActivity is walked
 * through three steps on one screen: a code for the old number, then the new number, then a code
 * for the new number; toStep3 performs the first two. The tests check the stored phone afterwards,
 * the refusals at each step, and that BindPhoneActivity only asks.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ChangePhoneActivity and BindPhoneActivity. */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    private static final String OLD = "13800000003";
    private static final String NEW = "13900000003";
    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember(OLD, "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        // Runs main-looper work that is still pending while the backend is up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /** Steps 1 and 2: the old number's code, then the new number. */
    private ChangePhoneActivity toStep3(String number) {
        ChangePhoneActivity activity = Env.launch(ChangePhoneActivity.class, null);
        Env.click(activity.getCode);
        assertTrue(Env.toast("验证码已发送"));
        // codeFor(OLD) is the code the backend issued for the old number.
        activity.codeNum.setText(backend.store.codeFor(OLD));
        Env.click(activity.btnNextStep);
        assertTrue(Env.waitFor(() -> activity.step2.getVisibility() == View.VISIBLE));
        activity.newNumber.setText(number);
        Env.click(activity.btnNextStep2);
        // Step 3 is expected right after the click, with no wait.
        assertEquals(View.VISIBLE, activity.step3.getVisibility());
        return activity;
    }

    @Test
    public void boundPhoneChanged() {
        ChangePhoneActivity activity = toStep3(NEW);
        Env.click(activity.newGetCode);
        // the old number's code showed the same toast: wait for this answer itself
        assertTrue(Env.settle());
        assertTrue(Env.toast("验证码已发送"));
        activity.newCodeNum.setText(backend.store.codeFor(NEW));
        Env.click(activity.btnFinish);
        assertTrue(Env.toast("更换绑定手机成功"));
        assertTrue(activity.isFinishing());
        // The member in the store now carries the new number.
        assertEquals(NEW, member.get("phone"));
    }

    @Test
    public void phoneChecks() {
        ChangePhoneActivity activity = Env.launch(ChangePhoneActivity.class, null);
        // A five-digit code is refused with the code prompt, and 1234 is refused as a new number.
        activity.codeNum.setText("12345");
        Env.click(activity.btnNextStep);
        assertTrue(Env.toast("请输入验证码"));
        activity.newNumber.setText("1234");
        Env.click(activity.btnNextStep2);
        assertTrue(Env.toast("请输入新手机号"));

        // a number of another account can't be bound
        backend.store.addMember(NEW, "secret2", 1);
        // With NEW registered to another member, the flow still reaches step 3, but requesting its
        // code is refused.
        activity = toStep3(NEW);
        Env.click(activity.newGetCode);
        assertTrue(Env.toast("该手机号已注册"));
        assertFalse(activity.isFinishing());
        assertEquals(OLD, member.get("phone"));
        // back walks the steps
        activity.onBackPressed();
        // From step 3, back returns to step 2 instead of closing.
        assertEquals(View.VISIBLE, activity.step2.getVisibility());
    }

    @Test
    public void bindPhoneOnlyAsks() {
        BindPhoneActivity activity = Env.launch(BindPhoneActivity.class, null);
        Env.click(activity.btnBind);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("此手机号已注册,确定重新绑定吗?",
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming closes the dialog but leaves the stored phone at OLD.
        Env.click(dialog.findViewById(R.id.confirm));
        assertFalse(dialog.isShowing());
        assertEquals(OLD, member.get("phone"));
    }
}
