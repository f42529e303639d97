/*
 * Drives the "me" tab against the cloud server: each test logs in by SMS, switches to tab 3 and
 * works from the view it returns. ConsumableTest and SettingsTest reuse the static helpers mine,
 * open and confirm, so their contracts matter. mine clears the activity the login started. open
 * consumes the next started activity and asserts its class. confirm presses the latest dialog's
 * positive button and drains the main looper. Results are checked in LocalCache and also over HTTP
 * against the server named by the yx485.server system property.
 */
package com.brimeno.yx485.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.PerInfoActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.fragment.PersonFragment;
import com.brimeno.yx485.home.HomeActivity;
import com.brimeno.yx485.login.LoginWithPwdActivity;
import com.brimeno.yx485.login.SetPwdActivity;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.LocalCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cloudstub.CloudServer;

/** The "me" tab: the user and his default home, its entries, logging out. */
public class PersonTest extends AppTest {

    /** Logs in and switches to tab 3, as a user does; returns the tab's view once the user is shown. */
    static View mine(String phone) {
        MainActivityTab tab = loginBySms(phone);
        // Without this, the next getNextStartedActivity call in open would return the login's
        // screen instead of the one the click starts.
        shadowOf(tab).clearNextStartedActivities(); // the first login's set-password screen
        return switchToMine(tab);
    }

    /**
     * Picks the PersonFragment that is resumed, so an attached but hidden instance is skipped.
     * findFirst().get() throws if none is resumed, which fails the test. It then waits until the
     * name field has text, because the user's data fills in after the view exists.
     */
    static View switchToMine(MainActivityTab tab) {
        tab.findViewById(R.id.navigation_mine).performClick();
        advance(1000);
        View mine = tab.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonFragment && f.isResumed()).findFirst().get().requireView();
        waitUntil("the user", () -> text(mine, R.id.name).length() > 0);
        return mine;
    }

    /** Clicks the view and opens the activity that the app starts for it. */
    static <T extends Activity> T open(View view, int id, Class<T> cls) {
        // The activity is built from the very intent the app started, so its extras reach the new
        // activity.
        view.findViewById(id).performClick();
        // activity(view) walks up the view's context to its Activity, whose shadow recorded the
        // start. Reading it consumes it, and if nothing was started next is null and the following
        // line throws.
        Intent next = shadowOf(activity(view)).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().visible().get();
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog. Idling the main looper runs
     * whatever the button posted before the caller asserts.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsUserAndDefaultHomeFiguresAndOpensHome() throws Exception {
        // One seeded device is what makes the device counts below read 1.
        CloudServer.seedDevice("13800000011", "客厅", "YXK-P/DN-JF-8", "FA0011", "新风");
        View tab = mine("13800000011");
        show(activity(tab), "person");
        assertEquals("用户0011", text(tab, R.id.name));
        assertEquals("家庭  1 | 智能设备 1", text(tab, R.id.team));
        assertEquals("我的家", text(tab, R.id.tv_home_name));
        // The three texts are concatenated as shown. The room count 3 is the default home's three
        // rooms, which RoomTest lists as 客厅, 主卧 and 次卧.
        assertEquals("房间 3  | 设备 1  | 成员 1 ", text(tab, R.id.room_num) + text(tab, R.id.device_num) + text(tab, R.id.member_num));
        open(tab, R.id.layout_default_home_info, HomeActivity.class);
    }

    @Test
    public void logoutOpensLoginAndClearsStoredLogin() {
        View tab = mine("13800000012");
        tab.findViewById(R.id.loginout).performClick();
        confirm();
        // The logout confirmation must both start the password login and finish the tab's
        // activity.
        Intent next = shadowOf(activity(tab)).getNextStartedActivity();
        assertEquals(LoginWithPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity(tab).isFinishing());
        assertEquals(null, LocalCache.getUserInfo());
        assertTrue(LocalCache.getToken().isEmpty());
    }

    @Test
    public void changesNicknameAfterRefusingAnEmptyOne() {
        View tab = mine("13800000013");
        PerInfoActivity info = open(tab, R.id.layout_info, PerInfoActivity.class);
        info.findViewById(R.id.username).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.room_name);
        // An empty nickname must raise the toast and leave the dialog open, so the same field is
        // reused for the valid name.
        edit.setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        edit.setText("小明");
        dialog.findViewById(R.id.btn_ok).performClick();
        info.findViewById(R.id.btn_save).performClick();
        waitUntil("the saved profile", info::isFinishing);
        // back on tab 3, which reloads the user when it shows again
        activity(tab).findViewById(R.id.navigation_home).performClick();
        advance(1000);
        // switchToMine looks the fragment up again, since the view from the first visit need not
        // be the one now resumed.
        View again = switchToMine((MainActivityTab) activity(tab));
        waitUntil("the new nickname", () -> text(again, R.id.name).equals("小明"));
    }

    @Test
    public void changesAvatarThroughPickerCompressAndUpload() throws Exception {
        View tab = mine("13800000014");
        PerInfoActivity info = open(tab, R.id.layout_info, PerInfoActivity.class);
        // The permissions are granted before the head-image click, whose started picker is read as
        // the next activity below.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // the gallery's picture, as the media store hands it out
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 80×60 PNG; PNG is lossless, so quality 100 does not alter it, and its bytes are kept
        // for the final comparison.
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The supplier returns a new stream on each open, so the app can read the URI more than
        // once.
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        info.findViewById(R.id.headimage).performClick();
        // the picker's gallery: the user ticks the picture and confirms
        PictureSelectorSupporterActivity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PictureCommonFragment gallery = (PictureCommonFragment) picker.getSupportFragmentManager().getFragments().get(0);
        gallery.confirmSelect(LocalMedia.generateLocalMedia(picked.toString(), "image/png"), false);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // The save button becomes visible only after the picked picture has been handled, so
        // waiting on it orders the save after the upload.
        waitUntil("the uploaded picture", () -> info.findViewById(R.id.btn_save).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.btn_save).performClick();
        waitUntil("the saved profile", info::isFinishing);
        String photo = LocalCache.getUserInfo().photo;
        // The stored photo is a path appended to the server address. The file served there must
        // match the original PNG byte for byte.
        try (InputStream in = new URL(System.getProperty("yx485.server") + photo).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }
    }

    @Test
    public void opensResetPasswordAndDeletesTheAccount() throws Exception {
        View tab = mine("13800000015");
        PerInfoActivity info = open(tab, R.id.layout_info, PerInfoActivity.class);
        // open needs a view that contains layout_reset_password and whose context leads to info,
        // so it starts from info's content frame.
        open(info.findViewById(R.id.layout_title).getRootView().findViewById(android.R.id.content), R.id.layout_reset_password, SetPwdActivity.class);
        // Kept so the server can be asked with the old token after the account is deleted.
        String token = LocalCache.getToken();
        info.findViewById(R.id.layout_delete_account).performClick();
        confirm();
        // peek does not consume the intent, so the next line can still read and assert it.
        waitUntil("the login screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(LoginWithPwdActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LocalCache.getToken().isEmpty());
        // getInputStream would throw for an HTTP status of 400 or above. So the server answers
        // this request normally and reports the 401 inside the JSON body, which is what the
        // assertion reads.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("yx485.server") + "/api/v1/users/current").openConnection();
        http.setRequestProperty("Authorization", token);
        try (InputStream in = http.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":401"));
        }
    }

    /**
     * A context that is not a ContextWrapper and not an Activity makes the cast throw instead of
     * looping.
     */
    static Activity activity(View view) {
        Context c = view.getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext(); // a dialog's or the decor's context
        return (Activity) c;
    }

    /**
     * Throws ClassCastException or NullPointerException if the id is not a TextView inside view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
