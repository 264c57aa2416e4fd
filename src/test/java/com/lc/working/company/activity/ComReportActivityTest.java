/*
 * Walks the two-step resume report screen. A reason is picked from four, the user steps back and
 * picks again, then submits with a description and one picture chosen through the image picker.
 * Submit is first checked with no description and then with no picture, before the picture is
 * supplied as a picker result. The stored report is compared field by field. The uploaded picture
 * is fetched back over HTTP from the backend to prove its content arrived. The backend and a
 * company fixture are created per test.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Reporting a job seeker's resume (ComReportActivity, from the resume detail), with pictures of the image picker. */
@RunWith(RobolectricTestRunner.class)
public class ComReportActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Reads the whole body served at the backend address plus path as UTF-8. The \\A delimiter
     * makes Scanner return everything up to end of input as one token, so an empty body makes next
     * throw NoSuchElementException.
     */
    private String served(Object path) throws Exception {
        try (InputStream in = new URL(backend.address() + path).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void reportsAResumeWithAReasonTextAndPictures() throws Exception {
        Map<String, Object> resume = Applicants.resume(backend, "13800000131", "李雷");
        ComReportActivity report = Env.launch(ComReportActivity.class, new Intent()
                .putExtra("resume_id", String.valueOf(resume.get("id"))).putExtra("resume_title", "李雷"));
        assertTrue(Env.waitFor(() -> report.reportList.getAdapter() != null && report.reportList.getAdapter().getItemCount() == 4));
        // Row 0 is the first reason. The second step shows it together with the resume_title
        // passed in the intent.
        Env.click(Fixture.row(report.reportList, 0).findViewById(R.id.report_container));
        assertEquals(View.VISIBLE, report.step2.getVisibility());
        assertEquals("虚假简历", report.reasonText.getText().toString());
        assertEquals("李雷", report.positionText.getText().toString());
        // back from the second step shows the reasons again
        report.onBackPressed();
        assertEquals(View.VISIBLE, report.step1.getVisibility());
        // After going back, row 1 is chosen instead, so the stored reason must be the second one,
        // 联系方式无效, not the first.
        Env.click(Fixture.row(report.reportList, 1).findViewById(R.id.report_container));

        Env.click(report.submit);
        assertTrue(Env.toast("请输入举报理由"));
        report.detailEdit.setText("电话打不通");
        Env.click(report.submit);
        assertTrue(Env.toast("请上传图片"));

        // The picture slot opens a chooser dialog whose choose_picture entry starts the picker for
        // a result. The test takes that request so it can answer it.
        Env.click(report.img1);
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        // The picker is set up to allow at most 6 pictures.
        assertEquals(6, ImagePicker.getInstance().getSelectLimit());
        // A small text file written to the app cache serves as the picture, so its content can be
        // compared after upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "call.jpg");
        Files.write(file.toPath(), "picture of the call".getBytes("UTF-8"));
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem("call.jpg", file.getPath()));
        // Returning one item with the picker's result code fills the first slot and shows the
        // second slot. The second slot's delete button stays hidden because it holds no picture.
        shadowOf(report).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        assertEquals(View.VISIBLE, report.layout2.getVisibility());
        assertEquals(View.GONE, report.del2.getVisibility());

        Env.click(report.submit);
        assertTrue(Env.toast("举报成功"));
        assertTrue(report.isFinishing());
        Map<String, Object> stored = backend.store.table("resume_reports").get(0);
        assertEquals(String.valueOf(resume.get("id")), stored.get("resume_id"));
        // member_id must match the company fixture even though the test never passes it to the
        // screen.
        assertEquals(String.valueOf(company.get("member_id")), stored.get("member_id"));
        assertEquals("联系方式无效", stored.get("reason"));
        assertEquals("电话打不通", stored.get("description"));
        List<?> cover = (List<?>) stored.get("cover");
        // cover is a list of served paths. Fetching the first returns the text written earlier,
        // showing the file content was uploaded unchanged.
        assertArrayEquals(new String[]{"picture of the call"}, new String[]{served(cover.get(0))});
    }
}
