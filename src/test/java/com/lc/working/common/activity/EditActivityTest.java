/*
 * Robolectric tests for EditActivity, driven through its type extra: save launches the editor for
 * one type, types the text and taps the title bar's right button. Accepted text must finish the
 * activity with result code 99 and the text under str. Refused text must show the type's toast and
 * keep the screen open. The last test checks per-type length limits.
 */
package com.lc.working.common.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-field editor: each type its callers pass, its check, and the "str" result with code 99. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    private static EditActivity save(String type, String text) {
        EditActivity activity = Env.launch(EditActivity.class, new Intent().putExtra("type", type));
        activity.editText.setText(text);
        // right_container inside the title view is the save action.
        click(activity.titleView.findViewById(R.id.right_container));
        return activity;
    }

    @Test
    public void everyTypeReturnsItsText() {
        String[][] cases = {{"res_name", "我的简历"}, {"user_name", "张三"}, {"user_user_name", "zhang_san"},
                {"phone", "13812345678"}, {"email", "a@b.cn"}, {"com", "海贝"}, {"pro", "项目"}, {"school", "大学"},
                {"interview_address", "青岛"}, {"contacts", "李四"}, {"contactnumber", "13812345678"},
                {"change_people", "12"}, {"change_price", "200"}, {"com_add", "市南区"}, {"company_name", "海贝科技"},
                {"company_jobs", "经理"}, {"change_time", "8"}, {"change_credit", "50"}, {"company_code", "9137"},
                {"person_name", "王五"}, {"person_code", "11010519491231002X"}, {"hope_salary", "8000"}};
        for (String[] c : cases) {
            EditActivity activity = save(c[0], c[1]);
            // Every type must set a non-empty title.
            assertFalse(c[0], ((TextView) activity.titleView.findViewById(R.id.title)).getText().toString().isEmpty());
            assertTrue(c[0], activity.isFinishing());
            assertEquals(c[0], 99, shadowOf(activity).getResultCode());
            assertEquals(c[0], c[1], shadowOf(activity).getResultIntent().getStringExtra("str"));
        }
    }

    @Test
    public void checksRefuseWrongText() {
        // The two ID numbers fail on the last character and on a month of 13; the other rows are a
        // short phone number, an email without a dot, a name with a space and punctuation, and an
        // empty registration number.
        String[][] cases = {{"person_code", "110105194912310021", "请输入正确的身份证号码"},
                {"person_code", "110105194913310023", "请输入正确的身份证号码"},
                {"phone", "1381234", "请输入正确的手机号码"}, {"email", "a@b", "请输入正确的邮箱格式"},
                {"user_user_name", "张 三!", "请输入正确的用户名"}, {"company_code", "", "请输入注册号"}};
        for (String[] c : cases) {
            EditActivity activity = save(c[0], c[1]);
            assertTrue(c[0] + " " + c[1], Env.toast(c[2]));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void lengthFollowsTheType() {
        EditActivity activity = Env.launch(EditActivity.class, new Intent().putExtra("type", "person_code"));
        // 19 characters typed into the 18-character field keep the first 18.
        activity.editText.setText("3702021990030712334");
        assertEquals("370202199003071233", activity.editText.getText().toString());

        // a prefilled text longer than the field keeps what fits, the cursor at its end
        activity = Env.launch(EditActivity.class, new Intent().putExtra("type", "email").putExtra("text", "zhang.sanfeng@example.com"));
        // The 25-character address is cut to the email limit of 20, giving zhang.sanfeng@exampl.
        assertEquals("zhang.sanfeng@exampl", activity.editText.getText().toString());
        assertEquals(20, activity.editText.getSelectionStart());
    }
}
