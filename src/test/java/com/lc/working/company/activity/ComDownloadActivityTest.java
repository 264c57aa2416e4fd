/*
 * Drives the company's two package purchases end to end under Robolectric against a local Backend:
 * resume-download times and interview-invitation times. Each test starts on a "mine" list screen,
 * follows the started intents into the package list and confirm screens, and pays through
 * InputPswActivity with the shared pay helper. It then checks the toasts, the order row the
 * backend stored and the company's seashell balance. The company map is made fresh per test with a
 * balance of 100, so each expected balance is 100 minus the price shown.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resume download packages (ComDownloadActivity, ComDownloadConfirmActivity, ComMineDownloadActivity) and interview
 * invitation packages (ComInterviewRuleActivity, ComInterviewConfirmActivity, ComMineInviteActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ComDownloadActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        // A balance of 100 covers both prices used below: the download test expects 50 left after
        // a 50 price, and the invitation test expects 70 after a 30 price.
        company.put("seashell", "100");
    }

    @After
    public void tearDown() {
        // Draining the main looper before stopping the backend lets callbacks still queued by the
        // last screen run while the backend can still answer them.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Gives -1 while no adapter is set, so a waitFor condition comparing against a real count
     * stays false instead of failing on null.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Goes from the confirm screen's pay button through the pay password, and hands the answer back. */
    private static void pay(Activity confirm) {
        // The password screen is only checked as started here, then launched separately with that
        // same intent, so its answer must be handed back by hand at the end.
        Env.click(confirm.findViewById(R.id.goto_pay));
        Intent password = Env.started(confirm, InputPswActivity.class);
        InputPswActivity pay = Env.launch(InputPswActivity.class, password);
        ((GridPasswordView) pay.findViewById(R.id.grid_password)).setPassword("123456");
        // Entering the six digits is expected to submit the payment by itself, so the success
        // toast is checked before any result is read.
        assertTrue(Env.toast("支付成功"));
        // The confirm screen receives the password screen's own result code and intent, which is
        // what lets it show its final toast and finish.
        shadowOf(confirm).receiveResult(password, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void buysDownloadsAndListsTheDownloadedResumes() {
        ComMineDownloadActivity mine = Env.launch(ComMineDownloadActivity.class, null);
        Env.click(mine.gotoBuy);
        assertNotNull(Env.started(mine, ComDownloadActivity.class));

        ComDownloadActivity activity = Env.launch(ComDownloadActivity.class, null);
        // Two packages are listed, and the remaining count reads 0 because the fixture company has
        // bought nothing yet.
        assertTrue(Env.waitFor(() -> rows(activity.downloadList) == 2 && activity.comboNum.getText().toString().equals("剩余套餐次数:0次")));
        TextView price = (TextView) Fixture.row(activity.downloadList, 0).findViewById(R.id.price_text);
        assertEquals("50海贝", price.getText().toString());
        Env.click(price);
        // The confirm screen is launched with the exact intent the price click started, so it
        // shows the first package's 10 times.
        ComDownloadConfirmActivity confirm = Env.launch(ComDownloadConfirmActivity.class, Env.started(activity, ComDownloadConfirmActivity.class));
        assertEquals("10次", confirm.numText.getText().toString());
        // Opening the confirm screen is enough to create the order: it is the first orders row,
        // with state "14" and 10 download times, before any payment.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("14", order.get("state"));
        assertEquals("10", order.get("download_times"));
        pay(confirm);
        assertTrue(Env.toast("支付成功!\n快去下载吧"));
        assertTrue(confirm.isFinishing());
        // 100 minus the 50 price; the test reads the fixture map directly and expects the backend
        // to have written the new balance into it.
        assertEquals("50", company.get("seashell"));

        // A downloaded resume is stored straight into the backend, so the rebuilt list has exactly
        // one row.
        Applicants.keep(backend, "downloads", company, Applicants.resume(backend, "13800000121", "李雷"));
        ComMineDownloadActivity after = Env.launch(ComMineDownloadActivity.class, null);
        assertTrue(Env.waitFor(() -> rows(after.listView) == 1));
        // With a package now bought, the buy button answers with a toast instead of opening the
        // package list.
        Env.click(after.gotoBuy);
        assertTrue(Env.toast("您已购买套餐,快去下载简历吧!"));
    }

    @Test
    public void buysInterviewInvitationsAtThePriceShown() {
        ComMineInviteActivity mine = Env.launch(ComMineInviteActivity.class, null);
        Env.click(mine.gotoBuy);
        assertNotNull(Env.started(mine, ComInterviewRuleActivity.class));

        ComInterviewRuleActivity activity = Env.launch(ComInterviewRuleActivity.class, null);
        assertTrue(Env.waitFor(() -> rows(activity.interviewList) == 2));
        TextView price = (TextView) Fixture.row(activity.interviewList, 0).findViewById(R.id.price_text);
        assertEquals("30海贝", price.getText().toString());
        // Row 0 shows the current price of 30 next to the original 40; the order and the balance
        // below use 30.
        assertEquals("40海贝", ((TextView) Fixture.row(activity.interviewList, 0).findViewById(R.id.org_price_text)).getText().toString());
        Env.click(price);
        ComInterviewConfirmActivity confirm = Env.launch(ComInterviewConfirmActivity.class, Env.started(activity, ComInterviewConfirmActivity.class));
        assertEquals("30海贝", confirm.priceText.getText().toString());
        // As with downloads, the order exists once the confirm screen is open: state "8" and money
        // "30".
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("8", order.get("state"));
        assertEquals("30", order.get("money"));
        pay(confirm);
        assertTrue(Env.toast("支付成功!\n快去邀请面试吧"));
        // 100 minus the 30 price.
        assertEquals("70", company.get("seashell"));

        ComInterviewRuleActivity again = Env.launch(ComInterviewRuleActivity.class, null);
        // A fresh rule screen reflects the bought package as 10 times remaining.
        assertTrue(Env.waitFor(() -> again.comboNum.getText().toString().equals("剩余套餐次数:10次")));
        // The click goes to the first mine screen, still live from the start of the test, which
        // now refuses with a toast.
        Env.click(mine.gotoBuy);
        assertTrue(Env.toast("您已购买面试套餐"));
    }
}
