/*
 * Exercises the profile screen against the in-process Backend. setUp stores a member with name,
 * sex, birthday and email and logs them in, and open() waits until the name has loaded before any
 * test acts. Name changes go through EditActivity by startActivityForResult, which editName() runs
 * by hand and feeds back. The sex dialog, phone binding and avatar picker are reached through
 * Robolectric shadows. Results are checked in the stored member map, in the screen's views and in
 * the user info RongIM returns for the member's id.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.io.ByteArrayInputStream;
import java.util.Map;

import io.rong.imkit.RongIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserMessageActivityTest {

    private Backend backend;
    private Map<String, Object> member;
    private String uid;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000005", "secret1", 1);
        member.put("name", "王五");
        member.put("sex", "1");
        member.put("birthday", "1990-01-01");
        member.put("email", "wang@example.com");
        // member_id as a string, the key the tests pass to RongIM.getUserInfo.
        uid = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    private UserMessageActivity open() {
        UserMessageActivity activity = Env.launch(UserMessageActivity.class, null);
        // The name showing "王五" marks the profile request as answered; the other fields are
        // asserted only after this.
        assertTrue(Env.waitFor(() -> activity.editName.getText().toString().equals("王五")));
        return activity;
    }

    /** Runs the name editor as the profile starts it, types the name and hands its result back. */
    private static void editName(UserMessageActivity activity, String name) {
        Env.click(activity.nameLayout);
        // Robolectric does not start the editor, so the recorded request intent is used to build
        // EditActivity directly.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, forResult.intent).setup().get();
        edit.editText.setText(name);
        // The title bar's right container submits the edit and sets EditActivity's result.
        Env.click(edit.titleView.findViewById(R.id.right_container));
        // Hands EditActivity's result code and intent back to the profile as its activity result;
        // without this the profile never sees the new name.
        shadowOf(activity).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void profileLoadedAndSavedFieldByField() {
        UserMessageActivity activity = open();
        // Stored sex "1" is shown as 男.
        assertEquals("男", activity.sexText.getText().toString());
        assertEquals("1990-01-01", activity.birthdayText.getText().toString());
        assertEquals("13800000005", activity.phoneText.getText().toString());
        assertEquals("wang@example.com", activity.emailEdit.getText().toString());

        Env.click(activity.sexLayout);
        // Picking woman in the latest dialog saves sex "2" and shows 女.
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.woman));
        assertTrue(Env.toast("修改成功"));
        assertEquals("2", member.get("sex"));
        assertEquals("女", activity.sexText.getText().toString());

        editName(activity, "李四");
        // The RongIM user info is updated after the save completes, so the test waits for it
        // instead of reading it at once.
        assertTrue(Env.waitFor(() -> RongIM.getInstance().getUserInfo(uid) != null
                && "李四".equals(RongIM.getInstance().getUserInfo(uid).getName())));
        assertEquals("李四", member.get("name"));
        assertEquals("李四", activity.editName.getText().toString());

        Env.click(activity.bindLayout);
        assertEquals(ChangePhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takenNameRefused() {
        // A second member already holds the name 赵六, so choosing it must be refused.
        backend.store.addMember("13800000015", "secret1", 1).put("name", "赵六");
        UserMessageActivity activity = open();
        editName(activity, "赵六");
        assertTrue(Env.toast("该用户名已被创建"));
        // After the refusal both the stored row and the screen still carry 王五.
        assertEquals("王五", member.get("name"));
        assertEquals("王五", activity.editName.getText().toString());
    }

    @Test
    public void avatarPickedAndUploaded() {
        UserMessageActivity activity = open();
        Env.click(activity.avatarLayout);
        // choose_picture in the avatar dialog leads to an ACTION_PICK request for a result.
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        byte[] picture = {1, 2, 3, 4, 5};
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // Registers five bytes for the content uri, so whatever the activity reads from the picked
        // image is exactly this array.
        shadowOf(activity.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(picture));
        // Returns RESULT_OK with the chosen uri as data, as a gallery picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));

        // The portrait uri must end with the avatar key the backend stored on the member after the
        // upload.
        assertTrue(Env.waitFor(() -> RongIM.getInstance().getUserInfo(uid) != null
                && RongIM.getInstance().getUserInfo(uid).getPortraitUri() != null
                && RongIM.getInstance().getUserInfo(uid).getPortraitUri().toString().endsWith(String.valueOf(member.get("avatar")))));
        // The bytes the backend kept under that key are the picked ones.
        assertArrayEquals(picture, backend.store.uploads.get(String.valueOf(member.get("avatar"))));
    }
}
