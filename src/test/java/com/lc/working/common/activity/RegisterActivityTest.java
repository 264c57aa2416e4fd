/*
 * Walks through registration and the profile screen that follows it, for a job seeker and for a
 * company, plus the refused cases. register() runs both RegisterActivity steps with the code read
 * from the store and returns the intent of the screen it starts. edit(), picture() and click() are
 * public helpers for the profile screens. edit() hands EditActivity's result back by hand, and
 * picture() writes an image that is then returned as the album's result. Each test ends by
 * checking the member row the backend stored.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.activity.ComPersonalMsgActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.user.activity.UserPersonalMsgActivity;

import java.io.File;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Register: step 1 identity, step 2 phone/code/password, then the profile screen of that identity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Step 1 and 2 of RegisterActivity; returns the intent of the profile screen it opens. */
    private Intent register(int identityView, String phone, Class<?> next) {
        RegisterActivity activity = Env.launch(RegisterActivity.class, null);
        Env.click(activity.findViewById(identityView));
        activity.phoneNum.setText(phone);
        Env.click(activity.getCode);
        assertTrue(Env.toast("验证码发送成功"));
        activity.codeNum.setText(backend.store.codeFor(phone));
        activity.password.setText("secret1");
        Env.click(activity.protocolCheck);
        Env.click(activity.btnReg);
        return Env.started(activity, next);
    }


    /** Opens the field editor from a row, types the text, saves, and hands the result back. */
    public static void edit(Activity from, int row, String text) {
        // The row starts EditActivity; its intent is captured so the same intent can be passed
        // back with the result.
        Env.click(from.findViewById(row));
        Intent intent = shadowOf(from).getNextStartedActivity();
        EditActivity edit = Env.launch(EditActivity.class, intent);
        edit.editText.setText(text);
        Env.click(edit.titleView.findViewById(R.id.right_container));
        // Delivers EditActivity's result code and intent to the screen that opened it, as the
        // system would once the editor finishes.
        shadowOf(from).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** A small PNG on the device, as the album hands it back. */
    public static File picture(String name) throws Exception {
        // Writes an 8 by 8 RGB image into the app's cache directory, a file the activity can read
        // from a file URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    public static void click(Dialog dialog, String text) {
        Env.click(find(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Searches depth first in child order and returns the first Button whose text matches, or null
     * if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void jobSeekerRegistersAndThenLogsIn() throws Exception {
        Intent next = register(R.id.user, "13500000001", UserPersonalMsgActivity.class);
        // The job seeker is identity "1", passed on to the profile screen as a string extra.
        assertEquals("1", next.getStringExtra("identity"));
        UserPersonalMsgActivity msg = Env.launch(UserPersonalMsgActivity.class, next);

        Env.click(msg.findViewById(R.id.avatar_layout));
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        File picture = picture("face");
        // Answers the album request with the picture's file URI and RESULT_OK.
        shadowOf(msg).receiveResult(shadowOf(msg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        edit(msg, R.id.name_layout, "zhangsan");
        Env.click(msg.findViewById(R.id.sex_layout));
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.man));
        Env.click(msg.findViewById(R.id.birthday_layout));
        // Confirms the birthday picker with its preset date.
        click(ShadowDialog.getLatestDialog(), "确定");
        edit(msg, R.id.email_layout, "zs@example.com");
        Env.click(msg.findViewById(R.id.btn_finish));
        assertNotNull(Env.started(msg, UserNavigationActivity.class));

        Map<String, Object> member = backend.store.memberBy("phone", "13500000001");
        assertEquals("zhangsan", member.get("name"));
        assertEquals("1", member.get("sex"));
        // Stored as the integer 1, while the intent extra carried the string "1".
        assertEquals(1, member.get("identity"));
        // The picked picture was uploaded, and the member keeps the path under which it was
        // stored.
        assertTrue(String.valueOf(member.get("avatar")).startsWith("/uploads/"));
        LoginActivity login = Env.launch(LoginActivity.class, null);
        // Logs in with the email set on the profile instead of the phone.
        login.phoneNum.setText("zs@example.com");
        login.password.setText("secret1");
        Env.click(login.btnLogin);
        assertNotNull(Env.started(login, UserNavigationActivity.class));
    }

    @Test
    public void companyRegistersAndWaitsForCertification() {
        Intent next = register(R.id.company, "13500000002", ComPersonalMsgActivity.class);
        assertEquals("2", next.getStringExtra("identity"));
        ComPersonalMsgActivity msg = Env.launch(ComPersonalMsgActivity.class, next);
        Env.click(msg.findViewById(R.id.btn_finish));
        // Finishing before a company name is set is refused.
        assertTrue(Env.toast("请输入公司名称"));
        edit(msg, R.id.company_name_layout, "青岛海贝科技");
        edit(msg, R.id.jobs_layout, "人事经理");
        edit(msg, R.id.address_layout, "青岛市市南区");

        Env.click(msg.findViewById(R.id.industry_layout));
        Intent choose = shadowOf(msg).getNextStartedActivity();
        ChooseBusiness02Activity chooser = Env.launch(ChooseBusiness02Activity.class, choose);
        RecyclerView children = chooser.findViewById(R.id.list_02);
        assertTrue(Env.waitFor(() -> children.getChildCount() > 0));
        // Ticks the second industry entry, which the member row must then hold as "软件".
        Env.click(children.getChildAt(1).findViewById(R.id.chose_check));
        shadowOf(msg).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        Env.click(msg.findViewById(R.id.btn_finish));
        Intent status = Env.started(msg, CompanyStatusActivity.class);
        // The company is sent to the status screen with check "1" and its new member id.
        assertEquals("1", status.getStringExtra("check"));
        Map<String, Object> member = backend.store.memberBy("phone", "13500000002");
        assertEquals(String.valueOf(member.get("member_id")), status.getStringExtra("member_id"));
        assertEquals("软件", member.get("industry"));
        assertEquals("人事经理", member.get("jobs"));
    }

    @Test
    public void refusedSteps() {
        // This phone is already registered, so asking for a code is refused.
        backend.store.addMember("13500000003", "secret3", 1);
        RegisterActivity activity = Env.launch(RegisterActivity.class, null);
        Env.click(activity.user);
        activity.phoneNum.setText("13500000003");
        Env.click(activity.getCode);
        assertTrue(Env.toast("该手机号已注册"));

        activity.phoneNum.setText("13500000004");
        activity.codeNum.setText("123456");
        activity.password.setText("secret4");
        Env.click(activity.btnReg);
        // The protocol is checked before the code: without it the wrong code is never reported.
        assertTrue(Env.toast("请同意用户操作协议"));
        Env.click(activity.protocolCheck);
        Env.click(activity.btnReg);
        // No code was issued for this phone, so "123456" is refused.
        assertTrue(Env.toast("验证码错误"));
    }
}
