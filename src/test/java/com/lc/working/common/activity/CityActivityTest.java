/*
 * Exercises three pickers with backend data. The city picker opens on the stored location province
 * and returns province, city and center with result code 88. The position-name picker returns a
 * name with code 77, chosen either from categories or from search. The industry picker allows at
 * most three choices and posts the result as a BusinessEvent on the default EventBus. setUp
 * re-enables ButterKnife click handling and logs in a fresh member for each test.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.event.BusinessEvent;
import com.lc.working.server.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pickers: city (code 88), position name (code 77), industries (BusinessEvent). */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    private Backend backend;

    /**
     * Subscriber registered only inside the industry test; it keeps the last BusinessEvent so the
     * test can read it after back is pressed.
     */
    public static class Events {
        BusinessEvent business;

        @Subscribe
        public void on(BusinessEvent event) {
            business = event;
        }
    }

    @Before
    public void setUp() throws Exception {
        // ButterKnife's listeners take no click until a main-looper turn after the last one; an earlier test may have ended first
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so setBoolean takes null as its target.
        enabled.setBoolean(null, true);
        backend = Env.backend();
        Env.login(backend.store.addMember("13900000604", "secret1", 1));
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void cityIsPickedByProvinceThenCity() {
        // These stored location values make the picker preselect the province and mark its city as
        // chosen.
        BaseApplication.basePreferences.setLocationProvince("黑龙江省");
        BaseApplication.basePreferences.setLocationCity("哈尔滨市");
        CityActivity city = Env.launch(CityActivity.class, null);
        // the located province opens at once with its cities
        assertTrue(Env.waitFor(() -> city.areaList.getChildCount() == 3 && city.streetList.getAdapter() != null
                && city.streetList.getChildCount() == 2));
        assertEquals("哈尔滨市", city.popStreetAdapter.get(0).getName());
        assertTrue(city.popStreetAdapter.get(0).isChose);

        // Clicking the third province replaces the city list; the wait holds until the second row
        // shows the expected city.
        city.areaList.getChildAt(2).findViewById(R.id.area_text).performClick();
        assertTrue(Env.waitFor(() -> city.streetList.getChildCount() == 2 && "深圳市".equals(
                ((TextView) city.streetList.getChildAt(1).findViewById(R.id.street_text)).getText().toString())));
        city.streetList.getChildAt(1).findViewById(R.id.street_text).performClick();
        // The city click alone sets result code 88 with no further confirmation, and the extras
        // carry province, city and the center string from the backend.
        assertEquals(88, shadowOf(city).getResultCode());
        Intent result = shadowOf(city).getResultIntent();
        assertEquals("广东省", result.getStringExtra("province"));
        assertEquals("深圳市", result.getStringExtra("city"));
        assertEquals("114.0579,22.5431", result.getStringExtra("center"));
    }

    @Test
    public void positionNameIsPickedFromCategoriesOrBySearch() {
        PositionNameActivity name = Env.launch(PositionNameActivity.class, null);
        // Three top-level categories must show before the first is opened, which reveals step2
        // with two names.
        assertTrue(Env.waitFor(() -> name.list01.getChildCount() == 3));
        name.list01.getChildAt(0).findViewById(R.id.position_text).performClick();
        assertTrue(Env.waitFor(() -> name.step2.getVisibility() == View.VISIBLE && name.list03.getChildCount() == 2));
        name.list03.getChildAt(0).findViewById(R.id.chose_check).performClick();
        assertEquals(77, shadowOf(name).getResultCode());
        assertEquals("Java工程师", shadowOf(name).getResultIntent().getStringExtra("str"));

        PositionNameActivity search = Env.launch(PositionNameActivity.class, null);
        assertTrue(Env.waitFor(() -> search.list01.getChildCount() == 3));
        search.editText.setText("不存在的职位");
        // Fires the editor's search action the way the keyboard key would.
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.toast("暂无搜索结果"));
        // A term with no match only toasts; this second search switches the screen into search
        // mode and puts two results in list01.
        search.editText.setText("销售");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.waitFor(() -> search.isSearch && search.list01.getChildCount() == 2));
        search.list01.getChildAt(1).findViewById(R.id.position_text).performClick();
        assertEquals("电话销售", shadowOf(search).getResultIntent().getStringExtra("str"));
    }

    @Test
    public void industriesArePickedUpToThree() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // The incoming industry extra counts as the first of three picks and appears in
            // choseText1.
            ChooseBusinessActivity business = Env.launch(ChooseBusinessActivity.class, new Intent().putExtra("industry", "餐饮"));
            assertTrue(Env.waitFor(() -> "1/3".equals(business.choseNum.getText().toString())
                    && business.list01.getChildCount() == 3 && business.list02.getChildCount() == 2));
            assertEquals("餐饮", business.choseText1.getText().toString());
            for (int i = 0; i < 2; i++) {
                business.list02.getChildAt(i).findViewById(R.id.chose_check).performClick(); // 互联网, 软件
            }
            assertEquals("3/3", business.choseNum.getText().toString());
            business.list01.getChildAt(1).findViewById(R.id.area_text).performClick();
            assertTrue(Env.waitFor(() -> "酒店".equals(
                    ((TextView) business.list02.getChildAt(1).findViewById(R.id.item_business_text)).getText().toString())));
            business.list02.getChildAt(1).findViewById(R.id.chose_check).performClick(); // 酒店
            // A fourth pick from another category is refused with a toast, and the count stays at
            // three.
            assertTrue(Env.toast("最多选3个"));
            // Deleting the first pick frees a slot, and the counter follows the number of picks.
            Env.click(business.del1);
            assertEquals("2/3", business.choseNum.getText().toString());

            // Pressing back is what publishes the choice: the event carries the remaining names
            // and their ids, comma-joined in the order picked.
            business.onBackPressed();
            assertEquals("互联网,软件", events.business.text);
            assertEquals("101,102", events.business.id);
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus in later
            // tests.
            EventBus.getDefault().unregister(events);
        }
    }
}
