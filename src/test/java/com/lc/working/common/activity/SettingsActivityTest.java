/*
 * Tests SettingsActivity's rows: cache size and clearing, update checks that download the package,
 * logout, and the rows that open other screens. setUp logs in a new member. confirm() clicks a row
 * and confirms the dialog it opens, returning that dialog so a test can wait for a later one. The
 * update tests follow the download into UpdataService, which the test starts by hand from the
 * recorded start request. tearDown idles the main looper before stopping the backend.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.service.UpdataService;
import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.server.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Backend backend;
    /**
     * The application Robolectric runs, used for its directories and for the services and
     * activities it records as started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        app = RuntimeEnvironment.getApplication();
        Env.login(backend.store.addMember("13800000001", "secret1", 1));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /** Opens the confirm dialog of a row and confirms it. */
    private static Dialog confirm(SettingsActivity activity, int row) {
        Env.click(activity.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Env.click(dialog.findViewById(R.id.confirm));
        return dialog;
    }

    /**
     * The message shown in a dialog's content view.
     */
    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        File cached = new File(app.getCacheDir(), "pictures/a.jpg");
        cached.getParentFile().mkdirs();
        // 3 × 1024 = 3072 bytes in a subdirectory, shown as "3.0KB", so the size counts nested
        // files.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingsActivity activity = Env.launch(SettingsActivity.class, null);
        assertEquals("3.0KB", activity.cacheText.getText().toString());
        assertEquals("当前版本: V1.0.0", activity.versionText.getText().toString());

        confirm(activity, R.id.clear_cache);
        assertTrue(Env.toast("清理成功"));
        assertEquals("0.0KB", activity.cacheText.getText().toString());
        // Clearing deletes the file itself, not just the shown size.
        assertFalse(cached.exists());
    }

    @Test
    public void newerVersionDownloadsThePackage() throws Exception {
        SettingsActivity activity = Env.launch(SettingsActivity.class, null);
        Dialog ask = confirm(activity, R.id.check_update);
        // A new dialog after the confirmation is the update offer loaded from the backend.
        assertTrue(Env.waitFor(() -> ShadowDialog.getLatestDialog() != ask));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本,是否更新?", text(offer));
        Env.click(offer.findViewById(R.id.confirm));

        // the system starts the service the app asked for
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
        // The start request is only recorded, so the service is built and started here to run the
        // download.
        Robolectric.buildService(UpdataService.class, service).create().startCommand(0, 1);
        assertTrue(Env.toast("下载服务已启动!您当前的版本过低,请及时更新!"));
        Intent[] install = new Intent[1];
        // The lambda stores the intent it finds so it can be checked after the wait.
        assertTrue(Env.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());

        File apk = app.getExternalFilesDir("Download").listFiles()[0];
        String path = (String) backend.store.data.get("version_path");
        // The saved package must match, byte for byte, the upload the backend serves at
        // version_path.
        assertArrayEquals(backend.store.uploads.get(path), Files.readAllBytes(apk.toPath()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void versionRules() {
        Map<String, Object> version = (Map<String, Object>) backend.store.data.get("version");
        // the installed version (versionCode 1) is the latest
        version.put("version_number", "1");
        SettingsActivity activity = Env.launch(SettingsActivity.class, null);
        confirm(activity, R.id.check_update);
        assertTrue(Env.toast("当前已是最新版本"));
        assertNull(shadowOf(app).getNextStartedService());

        // a forced update ("2") downloads even when declined
        version.put("version_number", "3");
        // With is_version "2", declining the offer still starts the download service.
        version.put("is_version", "2");
        Dialog ask = confirm(activity, R.id.check_update);
        assertTrue(Env.waitFor(() -> ShadowDialog.getLatestDialog() != ask));
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void logoutClearsTheAccountAndOpensLogin() {
        SettingsActivity activity = Env.launch(SettingsActivity.class, null);
        confirm(activity, R.id.exit_login);
        assertNotNull(Env.started(activity, LoginActivity.class));
        assertTrue(activity.isFinishing());
        // Logout clears the stored user id and token, resets the guide flag and stops push.
        assertEquals("", BaseApplication.basePreferences.getUserID());
        assertEquals("", BaseApplication.basePreferences.getToken());
        assertTrue(BaseApplication.basePreferences.readIsGuide());
        assertTrue(JPushInterface.isPushStopped(activity));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity activity = Env.launch(SettingsActivity.class, null);
        // Rows and screens pair up by index; only the pay-password row must also pass a title.
        int[] rows = {R.id.modify_password, R.id.modify_pay_pass, R.id.change_phone, R.id.help_center, R.id.live_msg};
        Class<?>[] screens = {ModifyPasswordActivity.class, ModifyPayPasswordActivity.class, ChangePhoneActivity.class,
                HelpCenterActivity.class, LiveMessageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Env.click(activity.findViewById(rows[i]));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == ModifyPayPasswordActivity.class) {
                assertEquals("修改支付密码", next.getStringExtra("title"));
            }
        }
    }
}
