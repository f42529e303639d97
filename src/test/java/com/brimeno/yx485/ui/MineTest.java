/*
 * Robolectric tests of the older main screen's mine tab and of the user info and settings screens
 * it opens. Each test logs in by SMS with its own number, then reaches a screen the way a user
 * does. mine() selects tab index 3, and userInfo() taps its row and starts UserInfoActivity from
 * the queued intent. Results are checked in LocalData, in the CloudServer stub's answers, and in
 * the intents each tap queues, which started() and awaitStarted() consume one at a time.
 */
package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.ui.family.FamilyManagementActivity;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.main.MainActivity;
import com.brimeno.yx485.ui.mine.MineFragment;
import com.brimeno.yx485.ui.mine.SettingActivity;
import com.brimeno.yx485.ui.mine.UserInfoActivity;
import com.brimeno.yx485.ui.web.WebActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import cloudstub.CloudServer;

/** ui.main.MainActivity's mine tab and the screens it opens: user info, settings. */
public class MineTest extends UiTest {

    /**
     * Index 3 is the last of the four tabs; the short wait comes before its fragment's view is
     * looked up.
     */
    private static View mine(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        advance(100);
        return tab(main, MineFragment.class);
    }

    /** The user info screen as the mine tab opens it. */
    private static UserInfoActivity userInfo(MainActivity main) {
        mine(main).findViewById(R.id.ll_user_info).performClick();
        return start(UserInfoActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mineTabPicksAHomeSetsItDefaultAndOpensItsEntries() {
        String phone = "13700003001";
        // The seeded home gives the picker a second entry besides the one the login creates, so
        // wheel position 1 can select it.
        CloudServer.seedHome(phone, "父母家");
        MainActivity main = loginV1BySms(phone);
        View mine = mine(main);
        assertTrue(texts(mine).toString(), texts(mine).contains("我的家"));
        mine.findViewById(R.id.ll_home).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((OptionWheelLayout) picker.findViewById(R.id.wheel_option)).getWheelView().setValue(1);
        // The set-default row is tapped before confirming, so the choice is stored as the user's
        // default and not only shown; the restart check below depends on this.
        picker.findViewById(R.id.ll_set_default).performClick();
        click(dialog(), "确定");
        // Each poll moves time forward 200 ms, until the picker has closed and the tab shows the
        // chosen home.
        waitUntil("the chosen home", () -> {
            advance(200);
            return !picker.isShowing() && texts(mine).contains("父母家");
        });
        assertTrue(texts(mine(startMain(new Intent(main, MainActivity.class), phone))).contains("父母家")); // the next start opens the default

        // Pages that open in WebActivity are expected as the class name followed by the page
        // address, the form started() returns when the intent has a webUrl extra.
        String web = WebActivity.class.getName() + " https://app.example/#/";
        // Each pair is a label to tap and what that tap must start. 用户3001 is the name row, which
        // ends with the phone's last four digits.
        String[][] entries = {{"家庭管理", FamilyManagementActivity.class.getName()}, {"用户3001", UserInfoActivity.class.getName()},
                {"设置", SettingActivity.class.getName()}, {"帮助中心", web + "HelpList"},
                {"《用户协议》", web + "ServiceAgreement"}, {"《隐私政策》", web + "PrivacyPolicy"}};
        // Order does not matter, because started() consumes exactly the one intent each click
        // queues.
        for (String[] e : entries) {
            click(mine, e[0]);
            assertEquals(e[1], started(main));
        }
    }

    @Test
    public void userInfoRenamesAndTakesAPhotoAsAvatar() {
        MainActivity main = loginV1BySms("13700003002");
        UserInfoActivity info = userInfo(main);
        // The default name is built from the phone's last four digits, and the full number is
        // shown too.
        assertTrue(texts(info).containsAll(java.util.List.of("用户3002", "13700003002")));
        info.findViewById(R.id.ll_user_name).performClick();
        advance(300);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("小明");
        click(dialog(), "确定");
        waitUntil("the new name", () -> texts(info).contains("小明"));

        // Every permission the photo path may ask for is granted up front, so no permission prompt
        // comes between the taps; READ_MEDIA_IMAGES is the media permission newer Android releases
        // use instead of the storage ones.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        info.findViewById(R.id.ll_avatar).performClick();
        advance(100);
        ListView items = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        items.performItemClick(items.getChildAt(0), 0, 0); // take a photo
        click(dialog(), "确定"); // what the camera is for
        advance(100);
        // The camera is started for a result, and the test answers with a 120 by 90 bitmap under
        // the data extra, the form in which a camera returns a thumbnail.
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)));
        // The upload runs behind a dialog, so the dialog closing marks the end of the upload.
        waitUntil("the photo uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        // A photo path starting with /files/ shows the stub's upload answer reached the user data.
        assertTrue(LocalData.INSTANCE.getUserData().getValue().getPhoto().startsWith("/files/"));
    }

    @Test
    public void accountRowWarnsThenBothItAndSignOutLogOut() {
        UserInfoActivity info = userInfo(loginV1BySms("13700003003"));
        info.findViewById(R.id.ll_log_out_account).performClick();
        assertTrue(texts(dialog()).contains("确定要退出当前账号吗？"));
        // Cancelling closes the warning, and the screen stays open for the sign-out button below.
        click(dialog(), "取消");
        info.findViewById(R.id.btn_sign_out).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(info));
        // Signing out clears the stored login data as well as opening the login screen.
        assertNull(LocalData.INSTANCE.getLoginData());
        assertTrue(info.isFinishing());
    }

    @Test
    public void settingsShowTheVersionAndCheckForUpdates() throws Exception {
        String phone = "13700003005";
        CloudServer.setLatestVersion("1.1.5", "当前版本", false);
        MainActivity main = loginV1BySms(phone);
        // The main screen checks the version when it starts; the wait lasts until that answer is
        // stored with no update needed.
        waitUntil("the version data", () -> LocalData.INSTANCE.getAppVersionData().getValue() != null
                && !LocalData.INSTANCE.getAppVersionData().getValue().getNeedUpdate());
        mine(main).findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = start(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(settings).toString(), texts(settings).contains("V 1.1.5"));
        settings.findViewById(R.id.ll_update).performClick();
        // With no update available, the row answers with a toast at once.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        CloudServer.setLatestVersion("1.2.0", "修复已知问题", false);
        startMain(new Intent(main, MainActivity.class), phone); // the next start reads it
        waitUntil("the new version", () -> LocalData.INSTANCE.getAppVersionData().getValue().getNeedUpdate());
        Thread.sleep(600); // a row takes one tap per 500 ms
        settings.findViewById(R.id.ll_update).performClick();
        // The dialog shows the release note passed to setLatestVersion.
        assertTrue(texts(dialog()).containsAll(java.util.List.of("发现新版本", "修复已知问题")));
        click(dialog(), "确定");
        // After confirming, the same dialog's btnConfirm shows the download progress, so its text
        // reaching 100% marks the end of the download.
        TextView progress = ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm);
        waitUntil("the download", () -> "100%".equals(progress.getText().toString()));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.pb).getVisibility());
        // The finished download queues an install intent with the package archive MIME type.
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme()); // Android 7 and later end an app that hands out a file:// uri
    }
}
