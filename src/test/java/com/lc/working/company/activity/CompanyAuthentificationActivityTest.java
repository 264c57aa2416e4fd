/*
 * Robolectric tests for the company review flow against a fresh backend holding one company
 * account with identity 2. CompanyStatusActivity is launched for check values 1, 2 and 4 to test
 * its text and buttons. The certification test fills CompanyAuthentificationActivity through its
 * editor, pickers, industry chooser and licence picture, submits it, then checks the stored
 * company record and how the next login routes. The last test opens the licence example picture.
 * Screens started by the form are launched by hand from the intents it started, and their results
 * are fed back through receiveResult.
 */
package com.lc.working.company.activity;

import static com.lc.working.common.activity.RegisterActivityTest.click;
import static com.lc.working.common.activity.RegisterActivityTest.edit;
import static com.lc.working.common.activity.RegisterActivityTest.picture;
import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.LoginActivity;
import com.lc.working.server.Backend;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Company review: CompanyStatusActivity for each check value, and the certification form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyAuthentificationActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = backend.store.addMember("13200000001", "secret1", 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Launches the status screen as login would, with check and member_id as string extras.
     */
    private CompanyStatusActivity status(String check) {
        return Env.launch(CompanyStatusActivity.class, new Intent().putExtra("check", check)
                .putExtra("member_id", String.valueOf(company.get("member_id"))));
    }

    @Test
    public void statusScreenForEachCheck() {
        CompanyStatusActivity unverified = status("1");
        assertEquals("您暂未认证企业信息", unverified.content.getText().toString());
        // With check 1, sure opens the certification form for the same member.
        click(unverified.sure);
        Intent form = Env.started(unverified, CompanyAuthentificationActivity.class);
        assertEquals(String.valueOf(company.get("member_id")), form.getStringExtra("member_id"));

        CompanyStatusActivity reviewing = status("2");
        // Check 2 hides sure, stores the state in the preferences and lets the user continue into
        // the company navigation.
        assertEquals(View.GONE, reviewing.sure.getVisibility());
        assertEquals("2", BaseApplication.basePreferences.getCom_Is_pass());
        click(reviewing.go_on);
        assertNotNull(Env.started(reviewing, ComNavigationActivity.class));

        CompanyStatusActivity refused = status("4");
        // Check 4 reports the failure, and its finish button returns to login.
        assertEquals("您的企业信息认证失败", refused.content.getText().toString());
        click(refused.finish);
        assertNotNull(Env.started(refused, LoginActivity.class));
    }

    /** Picks the first option of the picker a row opens (its options come from Resume/parameter). */
    private static void pickFirst(Activity activity, int row) {
        click(activity.findViewById(row));
        // The dialog appears only once its options have arrived, so the wait polls for it.
        assertTrue(Env.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        click(ShadowDialog.getLatestDialog(), "确定");
    }

    @Test
    public void certificationIsSubmittedForReview() throws Exception {
        CompanyAuthentificationActivity activity = Env.launch(CompanyAuthentificationActivity.class,
                new Intent().putExtra("member_id", String.valueOf(company.get("member_id"))));
        // Submitting an empty form stops at the first required field, the company name.
        click(activity.sure);
        assertTrue(Env.toast("请输入公司名称"));
        edit(activity, R.id.companyname_linearlayout, "青岛海贝科技");
        click(activity.findViewById(R.id.companyname_linearlayout));
        // Reopening the row launches the editor from the intent the form started; it must show the
        // saved name.
        EditActivity again = Env.launch(EditActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("青岛海贝科技", ((EditText) again.findViewById(R.id.edit_text)).getText().toString());
        edit(activity, R.id.companycode_linearlayout, "91370200MA3C000000");
        pickFirst(activity, R.id.companystage_linearlayout);
        pickFirst(activity, R.id.companysize_linearlayout);
        click(activity.companyindustryLinearlayout);
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // The chooser is launched from the form's own intent, so its result carries the matching
        // request code.
        ChooseBusiness02Activity chooser = Env.launch(ChooseBusiness02Activity.class, choose);
        RecyclerView children = chooser.findViewById(R.id.list_02);
        // The industry list fills in asynchronously.
        assertTrue(Env.waitFor(() -> children.getChildCount() > 0));
        click(children.getChildAt(0).findViewById(R.id.chose_check));
        // Delivers the chooser's result code and intent to the form as if the chooser had
        // finished.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        click(activity.sure);
        // Every text field and picker is now filled, so the licence picture is the remaining
        // check.
        assertTrue(Env.toast("请上传营业执照照片"));

        click(activity.businessLicence);
        // choose_picture starts a gallery pick, which the result below answers with a file Uri.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        File licence = picture("licence");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(licence)));
        click(activity.sure);
        // A complete form is accepted and the user is sent back to login.
        assertTrue(Env.toast("提交成功，请等待审核"));
        assertNotNull(Env.started(activity, LoginActivity.class));
        // The backend recorded review state 2 and the form values; stage and industry are the
        // first options picked above, and the licence path starts with /uploads/.
        assertEquals(2, company.get("check"));
        assertEquals("青岛海贝科技", company.get("company_name"));
        assertEquals("未融资", company.get("stage"));
        assertEquals("互联网", company.get("industry"));
        assertTrue(String.valueOf(company.get("business_license")).startsWith("/uploads/"));

        // a later login routes by the recorded review state
        LoginActivity login = Env.launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.phone_num)).setText("13200000001");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        click(login.findViewById(R.id.btn_login));
        // Login now routes the company to the status screen with check 2.
        assertEquals("2", Env.started(login, CompanyStatusActivity.class).getStringExtra("check"));
    }

    @Test
    public void examplePictures() {
        CompanyAuthentificationActivity activity = Env.launch(CompanyAuthentificationActivity.class,
                new Intent().putExtra("member_id", String.valueOf(company.get("member_id"))));
        click(activity.businessLicenceExample);
        Intent example = Env.started(activity, ExampleActivity.class);
        // Type 1 selects the business licence example.
        assertEquals("1", example.getStringExtra("type"));
        ExampleActivity shown = Env.launch(ExampleActivity.class, example);
        // The shown drawable must come from the business_license mipmap.
        assertEquals(R.mipmap.business_license, shadowOf(shown.image.getDrawable()).getCreatedFromResId());
        // Tapping the background closes the example screen.
        shown.background.performClick();
        assertTrue(shown.isFinishing());
    }
}
