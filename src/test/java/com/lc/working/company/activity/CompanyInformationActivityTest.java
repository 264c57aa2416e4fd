/*
 * Checks that the company information screen shows the certification fields seeded on the company.
 * Also checks that TestActivity with type 2 selects the messages tab of an already open navigation
 * screen and then closes itself.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CompanyInformationActivity (from the jobs tab) and TestActivity (a notification's way to the messages tab). */
@RunWith(RobolectricTestRunner.class)
public class CompanyInformationActivityTest {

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

    @Test
    public void informationShowsTheCertifiedCompany() {
        // The fields are set on the company before launch because the screen shows what it loads.
        // The name is waited on first, and the other fields are read only after it appears.
        company.put("register_number", "91230100MA1B2C3D4E");
        company.put("legal_person", "王建国");
        company.put("scale", "20-99人");
        CompanyInformationActivity activity = Env.launch(CompanyInformationActivity.class, null);
        assertTrue(Env.waitFor(() -> "哈尔滨示例科技有限公司".equals(activity.companynameTextview.getText().toString())));
        assertEquals("91230100MA1B2C3D4E", activity.companycodeTextview.getText().toString());
        assertEquals("王建国", activity.personnameTextview.getText().toString());
        assertEquals("20-99人", activity.companysizeTextview.getText().toString());
    }

    @Test
    public void testActivityOpensTheMessagesTabAndCloses() {
        // The navigation screen is launched first so there is a tab to switch, and it must stay
        // open after TestActivity finishes.
        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        // type is passed as an int extra, not a string.
        TestActivity test = Env.launch(TestActivity.class, new Intent().putExtra("type", 2));
        assertTrue(test.isFinishing());
        assertTrue(navigation.findViewById(R.id.tab_message).isSelected());
        assertFalse(navigation.isFinishing());
    }
}
