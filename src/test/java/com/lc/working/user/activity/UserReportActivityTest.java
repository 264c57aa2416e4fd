/*
 * Robolectric tests for the two-step report screen. Tapping a reason hides the reason list in
 * step1 and shows the form in step2 with that reason and the job title from the intent. Submitting
 * needs a detail text and then a picture. The picture comes from the image picker, which the test
 * answers itself with a file written to the app's cache. On success the screen finishes, and the
 * stored report holds the position, reason, description and a cover list of upload keys whose
 * bytes are checked in the store's uploads.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Reporting a job from its detail screen: a reason, the details and pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserReportActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Env.login(backend.store.addMember("13800000099", "secret1", 1));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void reasonDetailsAndAPictureReported() throws Exception {
        UserReportActivity report = Env.launch(UserReportActivity.class,
                new Intent().putExtra("position_id", "601").putExtra("position_title", "餐厅服务员"));
        // The tall screen qualifier lets the reason rows be laid out so this tap can reach them.
        tap(report, "收取费用");
        assertEquals(View.GONE, report.step1.getVisibility());
        assertEquals(View.VISIBLE, report.step2.getVisibility());
        assertEquals("收取费用", report.reasonText.getText().toString());
        assertEquals("餐厅服务员", report.positionText.getText().toString());

        // details and a picture are both needed
        click(report.submit);
        // The detail text is checked first, so an empty form reports the missing reason text
        // before the missing picture.
        assertTrue(Env.toast("请输入举报理由"));
        report.detailEdit.setText("面试要交200元培训费");
        click(report.submit);
        assertTrue(Env.toast("请上传图片"));

        click(report.img1);
        // Tapping the first picture slot opens a dialog, and its choose_picture entry starts the
        // picker for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        // The picker is set to allow up to 6 pictures.
        assertEquals(6, ImagePicker.getInstance().getSelectLimit());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        Files.write(file.toPath(), "receipt picture".getBytes("UTF-8"));
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem("receipt.jpg", file.getPath()));
        // The picker's own result code and extra are used, so the screen handles this as a real
        // pick.
        shadowOf(report).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // After the first picture, the next slot's layout and the first slot's delete mark appear.
        assertEquals(View.VISIBLE, report.layout2.getVisibility());
        assertEquals(View.VISIBLE, report.del1.getVisibility());

        click(report.submit);
        assertTrue(Env.toast("举报成功"));
        assertTrue(report.isFinishing());
        Map<String, Object> stored = backend.store.table("reports").get(0);
        assertEquals("601", stored.get("position_id"));
        assertEquals("收取费用", stored.get("reason"));
        assertEquals("面试要交200元培训费", stored.get("description"));
        List<?> cover = (List<?>) stored.get("cover");
        assertEquals(1, cover.size());
        // cover holds keys into the store's uploads, and the uploaded bytes equal the file written
        // above.
        assertEquals("receipt picture", new String(backend.store.uploads.get(cover.get(0)), "UTF-8"));
    }

    @Test
    public void backFromTheDetailsReturnsToTheReasons() {
        UserReportActivity report = Env.launch(UserReportActivity.class, new Intent().putExtra("position_id", "601"));
        tap(report, "虚假职位");
        // Back on the form returns to the reasons and hides submit instead of closing the screen.
        report.onBackPressed();
        assertEquals(View.VISIBLE, report.step1.getVisibility());
        assertEquals(View.GONE, report.submit.getVisibility());
        assertTrue(!report.isFinishing());
    }
}
