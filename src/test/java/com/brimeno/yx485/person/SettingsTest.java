/*
 * Opens the system settings screen from the "me" tab's R.id.message entry through PersonTest's
 * helpers. It then checks the update check with nothing newer, the full update path and clearing
 * the cache. The update path runs in order: update dialog, install permission round trip through
 * system settings, a second confirmation, the download, and the installer intent. The saved APK is
 * finally compared with the file the server serves.
 */
package com.brimeno.yx485.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.CheckUpdateActivity;
import com.brimeno.yx485.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cloudstub.CloudServer;

/** System settings: the update check, the update's download and the cache. */
public class SettingsTest extends AppTest {

    private static CheckUpdateActivity settings(String phone) {
        return PersonTest.open(PersonTest.mine(phone), R.id.message, CheckUpdateActivity.class);
    }

    @Test
    public void saysWhenThereIsNoUpdate() {
        CheckUpdateActivity settings = settings("13800000021");
        // Kept so the identity check below proves no new dialog was shown for the no-update
        // answer.
        Dialog before = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.update).performClick();
        waitUntil("the answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadsTheUpdateAndHandsItToTheInstaller() throws Exception {
        // Makes the server report a newer version whose description is the text the dialog must
        // show.
        CloudServer.setLatestVersion("2.1.0", "修复已知问题", false);
        CheckUpdateActivity settings = settings("13800000022");
        settings.findViewById(R.id.update).performClick();
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        PersonTest.confirm();
        // the install permission first: the user allows it in the system settings and comes back
        Intent ask = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // Set before the result arrives, so when the app regains control it sees that installs are
        // allowed.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, null);
        // The update dialog is showing again after the return, and the second confirm starts the
        // download.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        PersonTest.confirm();
        waitUntil("the installer", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK MIME type, so the system routes the intent to the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream in = new URL(System.getProperty("yx485.server") + "/files/yx485-2.1.0.apk").openStream()) {
            // The download lands as wuheng.apk in the app's files directory and must equal the
            // served file byte for byte.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(settings.getFilesDir(), "wuheng.apk").toPath()));
        }
    }

    @Test
    public void clearsTheCache() throws Exception {
        CheckUpdateActivity settings = settings("13800000023");
        // A three-byte file in a subdirectory of the cache dir, so the clear must remove nested
        // contents.
        File cached = new File(settings.getCacheDir(), "image_cache/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        settings.findViewById(R.id.btn_clear_cache).performClick();
        // The toast is read straight after the click with no waiting, so the clear must finish
        // during the click itself.
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }
}
