/*
 * Tests the privacy screen against the test backend, reading the member map to see what each
 * action saved. The visibility choice is saved straight from a dialog. Blocking a company is a
 * round trip: the privacy screen starts a company search for a result, and the test hands that
 * result back by hand. The search screen checks its input in order before it finishes with a
 * result.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Privacy: who sees the resumes, and companies blocked through the company search. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000095", "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Returns -1 while the adapter is unset, so a wait for 0 passes only once the block list has
     * loaded empty.
     */
    private static int rows(PrivacySettingActivity activity) {
        return activity.adapter == null ? -1 : activity.adapter.getItemCount();
    }

    @Test
    public void visibilityChosenAndACompanyBlockedThenUnblocked() {
        PrivacySettingActivity privacy = Env.launch(PrivacySettingActivity.class, null);
        // A new member starts visible to all recruiters, with no blocked companies.
        assertTrue(Env.waitFor(() -> "所有招聘方".equals(privacy.resumeSetText.getText().toString()) && rows(privacy) == 0));
        click(privacy.resumeSet);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.only));
        // The test expects the backend's update to appear in the member map returned by addMember,
        // so the saved state is polled there directly.
        assertTrue(Env.waitFor(() -> "2".equals(member.get("privacy_state"))));
        assertEquals("仅我投递的招聘方", privacy.resumeSetText.getText().toString());

        click(privacy.shieldCom);
        // The intent the privacy screen started is reused to launch the search, so the search's
        // result can be fed back under the same request.
        ShadowActivity.IntentForResult forResult = shadowOf(privacy).getNextStartedActivityForResult();
        PrivacySettingSearchActivity search = Env.launch(PrivacySettingSearchActivity.class, forResult.intent);
        search.searchEdit.setText("云帆");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.waitFor(() -> search.adapter != null && search.searchList.getChildCount() == 1));
        assertEquals("哈尔滨云帆科技有限公司", ((TextView) search.searchList.getChildAt(0).findViewById(R.id.com_name)).getText().toString());
        click(search.searchList.getChildAt(0).findViewById(R.id.chose_check));
        click(search.batchSend);
        assertTrue(search.isFinishing());
        // The chosen company goes back as a "company_attr" extra.
        assertEquals("502", shadowOf(search).getResultIntent().getStringExtra("company_attr"));

        // Passing the search's own result code and intent back completes the round trip.
        shadowOf(privacy).receiveResult(forResult.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(Env.waitFor(() -> rows(privacy) == 1 && privacy.shieldList.getChildCount() == 1));
        // Blocking saves the id to company_attr and leaves privacy_state as it was chosen.
        assertEquals("502", member.get("company_attr"));
        assertEquals("2", member.get("privacy_state"));
        assertEquals("哈尔滨云帆科技有限公司", ((TextView) privacy.shieldList.getChildAt(0).findViewById(R.id.company_name)).getText().toString());

        click(privacy.shieldList.getChildAt(0).findViewById(R.id.delete));
        // Deleting the entry first empties company_attr and then the list.
        assertTrue(Env.waitFor(() -> "".equals(member.get("company_attr"))));
        assertTrue(Env.waitFor(() -> rows(privacy) == 0));
    }

    @Test
    public void searchNeedsATextAndAChosenCompany() {
        PrivacySettingSearchActivity search = Env.launch(PrivacySettingSearchActivity.class, null);
        // Checks run in order: an empty search is refused, sending before any search is refused,
        // and after a search with two matches, sending with none checked is refused. The screen
        // stays open throughout.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.toast("请输入搜索内容"));
        click(search.batchSend);
        assertTrue(Env.toast("请搜索公司名称"));
        search.searchEdit.setText("哈尔滨");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.waitFor(() -> search.adapter != null && search.adapter.getItemCount() == 2));
        click(search.batchSend);
        assertTrue(Env.toast("请选择想要屏蔽的公司"));
        assertTrue(!search.isFinishing());
    }
}
