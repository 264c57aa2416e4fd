/*
 * Exercises the forum screens against the test backend, writing questions straight into its store
 * and reading back what the screens post. Pictures are small files in the app cache whose bytes
 * are plain text. After an upload, the test fetches each stored path over HTTP from the backend
 * and compares the text, which shows the bytes made the round trip. Dialogs and pickers are driven
 * through Robolectric shadows: the latest dialog comes from ShadowDialog, and activities started
 * for a result receive a faked result through receiveResult. Screens that load asynchronously are
 * checked through Env.waitFor.
 */
package com.lc.working.user.activity;

import static org.junit.Assert.assertArrayEquals;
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
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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

/** Forum screens: question details, answer, ask, report and search. */
@RunWith(RobolectricTestRunner.class)
public class ForumActivitiesTest {

    private Backend backend;
    /**
     * The logged-in member; question rows are credited to its member_id.
     */
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000082", "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** A question as Forum/publish_problem stores it; returns its id. */
    private String question(String title) {
        // A LinkedHashMap keeps the columns in insertion order. With answer_num "0" and anonymous
        // "2", the question has no answers and its poster is shown.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("type_id", "1");
        row.put("title", title);
        row.put("content", title + "？");
        row.put("anonymous", "2");
        row.put("praise", "0");
        row.put("answer_num", "0");
        // insert returns the stored row carrying its generated id; String.valueOf covers an id
        // held as a number.
        return String.valueOf(backend.store.insert("forum_questions", row).get("id"));
    }


    private static File picture(String name, String bytes) throws Exception {
        // The file sits in the app's cache directory, where the screens under test can reach it by
        // path or Uri; its content is the given text in UTF-8.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes.getBytes("UTF-8"));
        return file;
    }

    private String served(Object path) throws Exception {
        // The path is the value the backend stored for an upload, appended to its base address;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(backend.address() + path).openStream()) {
            // The \A delimiter makes the whole body one token, so next() returns the full text; an
            // empty body would throw NoSuchElementException.
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * Searches depth-first in pre-order, starting with root itself, and returns the first view of
     * the given type, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void detailsThenAnswerWithAPicture() throws Exception {
        String id = question("如何写简历");
        ForumDetailsActivity details = Env.launch(ForumDetailsActivity.class, new Intent().putExtra("id", id));
        assertTrue(Env.waitFor(() -> "如何写简历".equals(details.forumTitle.getText().toString())));
        // With anonymous "2", the details screen shows the poster, here as the member's phone
        // number.
        assertEquals("13800000082", details.userName.getText().toString());
        assertEquals("0个回答", details.answerNum.getText().toString());

        // The answer screen receives the question's id under "question_id" and is then launched
        // directly with that same intent.
        Env.click(details.xieLayout);
        Intent answer = Env.started(details, ForumCommentActivity.class);
        assertEquals(id, answer.getStringExtra("question_id"));
        ForumCommentActivity comment = Env.launch(ForumCommentActivity.class, answer);

        // an empty answer is refused and nothing is stored
        comment.contentText.setText("   ");
        Env.click(comment.submitBtn);
        assertTrue(Env.toast("请输入评论内容"));
        // The refused whitespace answer is also cleared from the field.
        assertEquals("", comment.contentText.getText().toString());

        // one picture from the album
        Env.click(comment.imageViews);
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(comment).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File file = picture("answer.jpg", "answer picture");
        shadowOf(comment).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        comment.contentText.setText("写清楚工作经历");
        Env.click(comment.submitBtn);
        assertTrue(Env.toast("回答成功"));
        assertTrue(comment.isFinishing());
        // The answer row holds the text and a cover list of one uploaded path, whose served
        // content matches the file written above.
        Map<String, Object> stored = backend.store.find("forum_answers", "question_id", id);
        assertEquals("写清楚工作经历", stored.get("content"));
        List<?> cover = (List<?>) stored.get("cover");
        assertEquals(1, cover.size());
        assertEquals("answer picture", served(cover.get(0)));

        // A fresh details screen reloads the question, so its count and list reflect the stored
        // answer.
        ForumDetailsActivity again = Env.launch(ForumDetailsActivity.class, new Intent().putExtra("id", id));
        RecyclerView answers = again.commentList;
        assertTrue(Env.waitFor(() -> answers.getAdapter() != null && answers.getChildCount() == 1));
        assertEquals("1个回答", again.answerNum.getText().toString());
        assertEquals("写清楚工作经历", ((TextView) answers.getChildAt(0).findViewById(R.id.comment_text)).getText().toString());
    }

    @Test
    public void askWithTypeTitleBodyAndAnonymity() {
        AddForumActivity ask = Env.launch(AddForumActivity.class, null);
        ask.titleText.setText("试用期多久");
        ask.contentText.setText("一般是几个月？");

        // the type must be chosen first
        Env.click(ask.sendBtn);
        assertTrue(Env.toast("请选择发帖类型"));

        // The type dialog needs the loaded type list, so the test waits for it before opening the
        // picker.
        assertTrue(Env.waitFor(() -> ask.forumTypeBean != null));
        Env.click(ask.typeSelect);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // Picker index 1 shows 面试技巧 and is saved as type_id "2".
        find(root, NumberPicker.class).setValue(1);
        ArrayList<View> buttons = new ArrayList<>();
        // The confirm button is located by its text within the dialog's window.
        root.findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        Env.click(buttons.get(0));
        assertEquals("面试技巧", ask.typeText.getText().toString());

        // anonymous by default; one tap turns it off
        Env.click(ask.checkLayout);
        Env.click(ask.sendBtn);
        assertTrue(Env.waitFor(ask::isFinishing));
        Map<String, Object> stored = backend.store.find("forum_questions", "title", "试用期多久");
        assertEquals("2", stored.get("type_id"));
        assertEquals("一般是几个月？", stored.get("content"));
        // One tap on the check layout leaves anonymous at "2", the same value the question helper
        // stores for a shown poster.
        assertEquals("2", stored.get("anonymous"));
    }

    @Test
    public void reportNeedsPicturesAndUploadsThem() throws Exception {
        String id = question("招聘信息是真的吗");
        ForumReportActivity report = Env.launch(ForumReportActivity.class,
                new Intent().putExtra("type", "1").putExtra("question_id", id).putExtra("answer_id", ""));
        report.nameText.setText("张三");
        report.phoneText.setText("13800000083");
        report.contentText.setText("虚假信息");
        // The counter shows the content's 4 characters against the limit of 200.
        assertEquals("4/200", report.textNum.getText().toString());

        // A report without pictures is refused.
        Env.click(report.sendBtn);
        assertTrue(Env.toast("请上传图片"));

        // two pictures from the picker: the third slot becomes the add button
        Env.click(report.img1);
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        // Picking goes through the image picker library's grid rather than ACTION_PICK, and the
        // picker's selection limit reads 6.
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(6, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem("a.jpg", picture("a.jpg", "picture a").getPath()));
        items.add(new ImageItem("b.jpg", picture("b.jpg", "picture b").getPath()));
        // RESULT_CODE_ITEMS with the item list is the picker's result form; the two items fill
        // slots one and two.
        shadowOf(report).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The third slot becomes the add button: it is visible with no delete mark, and the fourth
        // slot stays hidden.
        assertEquals(View.VISIBLE, report.layout3.getVisibility());
        assertEquals(View.GONE, report.del3.getVisibility());
        assertEquals(View.GONE, report.layout4.getVisibility());

        Env.click(report.sendBtn);
        assertTrue(Env.toast("举报成功"));
        assertTrue(report.isFinishing());
        // Pictures are stored in pick order, so cover[0] serves picture a and cover[1] serves
        // picture b.
        Map<String, Object> stored = backend.store.find("forum_reports", "question_id", id);
        assertEquals("1", stored.get("type"));
        assertEquals(String.valueOf(member.get("member_id")), stored.get("member_id"));
        assertEquals("13800000083", stored.get("phone"));
        List<?> cover = (List<?>) stored.get("cover");
        assertArrayEquals(new String[]{"picture a", "picture b"}, new String[]{served(cover.get(0)), served(cover.get(1))});
    }

    @Test
    public void searchByTitleWithPaging() {
        // Twelve titles contain the search text and one does not, so the search matches twelve.
        for (int i = 1; i <= 12; i++) question("面试问题" + i);
        question("工资问题");
        ForumSearchActivity search = Env.launch(ForumSearchActivity.class, new Intent().putExtra("title", "面试"));
        RecyclerView list = search.searchList;
        // The first page holds 10 rows, with the newest match, 面试问题12, listed first.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0));
        assertEquals("面试问题12", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("0个回答", ((TextView) list.getChildAt(0).findViewById(R.id.answer_num)).getText().toString());

        // Each pull-up asks for the next page: the first brings the last 2 rows, and the second,
        // with nothing left, shows a toast instead.
        search.onPullUpToRefresh();
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 12));
        search.onPullUpToRefresh();
        assertTrue(Env.toast("没有更多"));

        // Tapping a row opens details with that question's id.
        Env.click(list.getChildAt(0).findViewById(R.id.container));
        Intent details = Env.started(search, ForumDetailsActivity.class);
        assertNotNull(details);
        assertEquals(String.valueOf(backend.store.find("forum_questions", "title", "面试问题12").get("id")), details.getStringExtra("id"));
    }
}
