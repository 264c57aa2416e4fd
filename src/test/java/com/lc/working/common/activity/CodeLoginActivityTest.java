/*
 * Drives SMS-code login against the backend. askCode opens the screen, types a phone and asks for
 * a code, and the tests read the issued code back from the backend store. A member added with the
 * last argument 1 lands on UserNavigationActivity, and one added with 2 lands on
 * CompanyStatusActivity. An empty or wrong code starts no screen, and an unregistered phone is
 * issued no code.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lc.working.Env;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SMS-code login: get a code, check it, log in with dynamic "1". */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {

    private static final String PHONE = "13600000001";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns without waiting; each caller checks the toast itself before using the code.
     */
    private CodeLoginActivity askCode(String phone) {
        CodeLoginActivity activity = Env.launch(CodeLoginActivity.class, null);
        activity.phoneNum.setText(phone);
        activity.getCode.performClick();
        return activity;
    }

    @Test
    public void codeLogsInAndRoutes() {
        backend.store.addMember(PHONE, "secret1", 1);
        CodeLoginActivity activity = askCode(PHONE);
        assertTrue(Env.toast("验证码发送成功"));
        // Taken from the backend store, so it always matches the code the backend issued.
        activity.codeNum.setText(backend.store.codeFor(PHONE));
        activity.btnBind.performClick();
        assertNotNull(Env.started(activity, UserNavigationActivity.class));

        backend.store.addMember("13600000002", "secret2", 2);
        CodeLoginActivity company = askCode("13600000002");
        assertTrue(Env.toast("验证码发送成功"));
        company.codeNum.setText(backend.store.codeFor("13600000002"));
        company.btnBind.performClick();
        assertNotNull(Env.started(company, CompanyStatusActivity.class));
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        backend.store.addMember(PHONE, "secret1", 1);
        CodeLoginActivity activity = askCode(PHONE);
        assertTrue(Env.toast("验证码发送成功"));
        activity.btnBind.performClick();
        assertTrue(Env.toast("请输入验证码"));
        // Picks a six-digit code that cannot equal the issued one, whatever that happens to be.
        activity.codeNum.setText("000000".equals(backend.store.codeFor(PHONE)) ? "111111" : "000000");
        activity.btnBind.performClick();
        assertTrue(Env.toast("验证码错误"));
        // No screen may start after a refused code.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // an unregistered phone gets no code (the screen only resets its countdown)
        askCode("13600000009");
        // The latest dialog must close first, so the code request has ended before the store is
        // checked for a code.
        assertTrue(Env.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(backend.store.codeFor("13600000009"));
    }
}
