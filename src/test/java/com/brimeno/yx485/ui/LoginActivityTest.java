/*
 * Robolectric tests drive the login screens of the older ui package through their views and check
 * the results against the CloudServer stub and LocalData. Each test gets to a usable login through
 * UiTest's openV1Login or loginV1BySms, which accept the agreement or tick the policy box first.
 * SMS codes come from requestCode, which waits for the stub to issue a new code for that phone.
 * Each test uses its own phone number, so codes and homes seeded for one test cannot satisfy
 * another test's waits.
 */
package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimeno.yx485.R;
import com.brimeno.yx485.base.ApiHost;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.bean.LoginData;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.login.LoginSmsFragment;
import com.brimeno.yx485.ui.login.SetPwdActivity;
import com.brimeno.yx485.ui.main.MainActivity;
import com.brimeno.yx485.ui.mine.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloudstub.CloudServer;

/** The older screens under ui/: a host's start of their login screen, its SMS and password logins, the password screens. */
public class LoginActivityTest extends UiTest {

    /** From the SMS login to the password login's reset screen. */
    private static View openReset(LoginActivity login) {
        // The tab is found by its visible label rather than by an id. The short wait after tapping
        // the reset row lets the reset screen show before callers read its texts.
        View root = login.getWindow().getDecorView();
        click(root, "密码登录");
        login.findViewById(R.id.ll_reset_pwd).performClick();
        advance(100);
        return root;
    }

    /**
     * The SMS fragment is looked up as the primary navigation fragment of the fcv host's child
     * manager, so the check is on the fragment actually shown, not just one that was created.
     */
    @Test
    public void startShowsSmsLoginThatLogsIntoTheMainScreen() throws Exception {
        LoginActivity login = openV1Login();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.fcv)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof LoginSmsFragment);
        show(login, "v1-login");

        String phone = "13700001001";
        type(login, R.id.et_code, requestCode(login, phone));
        TextView getSms = login.findViewById(R.id.btn_get_sms);
        // Both conditions are needed: a digits-only label shows the countdown started, and a
        // disabled button shows it cannot be tapped again meanwhile.
        waitUntil("the countdown", () -> getSms.getText().toString().matches("\\d+") && !getSms.isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        advance(1000);
        // Peeking leaves the intent queued: started(login) below consumes it, while next keeps a
        // reference to hand to startMain.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started(login));
        // A non-empty access token shows that the login response was stored, not only that the
        // screen moved on.
        assertFalse(LocalData.INSTANCE.getLoginData().getAccessToken().isEmpty());
        show(startMain(next, phone), "v1-main");
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = openV1Login();
        String code = requestCode(login, "13700001002");
        LoginData before = LocalData.INSTANCE.getLoginData();
        // Picks whichever fixed code differs from the issued one. If the stub issued 111111, the
        // test types 222222, so the typed code is always wrong.
        type(login, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        login.findViewById(R.id.btn_login).performClick();
        advance(1000);
        toast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // assertSame against the object read before the tap proves the stored login data was not
        // replaced at all, not just that the new value is equal.
        assertSame(before, LocalData.INSTANCE.getLoginData());
    }

    @Test
    public void agreementShowsAtFirstInstallOnly() {
        // LocalData outlives each test, so an earlier test may already have cleared this flag;
        // setting it here makes the test independent of run order.
        LocalData.INSTANCE.setFirstTimeInstallApp(true); // as a fresh install
        start(LoginActivity.class, null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing() && texts(dialog()).containsAll(java.util.List.of("用户协议和隐私政策", "同意", "不同意")));
        click(dialog(), "同意");
        assertFalse(agreement.isShowing());
        assertFalse(LocalData.INSTANCE.getFirstTimeInstallApp());

        // The second start runs with the flag already cleared. The first agreement dialog is still
        // in the shown list but closed, so the check rejects only a dialog that is both showing
        // and titled as the agreement.
        start(LoginActivity.class, null);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && texts(d.getWindow().getDecorView()).contains("用户协议和隐私政策"));
        }
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        String phone = "13700001003";
        CloudServer.seedHome(phone, "父母家"); // a registered number
        LoginActivity login = openV1Login();
        View root = openReset(login);
        assertTrue(texts(root).contains("重置密码"));
        // The reset screen reuses the et_phone and btn_get_sms ids, so requestCode works here
        // unchanged.
        type(login, R.id.et_code, requestCode(login, phone));
        type(login, R.id.et_confirm_pwd, "abc123");
        login.findViewById(R.id.btn_confirm).performClick();
        advance(1000);
        toast("设置成功");
        advance(100);
        assertTrue(texts(root).contains("忘记密码？")); // back at the password login

        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "abc123");
        login.findViewById(R.id.ll_read_policy).performClick();
        advance(100);
        login.findViewById(R.id.btn_login).performClick();
        advance(1000);
        // awaitStarted waits for the intent and then consumes it, returning the started class
        // name.
        assertEquals(MainActivity.class.getName(), awaitStarted(login));

        // The activity is built by hand instead of with start() so the controller stays available
        // for the lifecycle calls below; adding it to STARTED still lets the @After destroy it.
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        STARTED.add(again); // it opens at the password login now
        again.pause().stop().restart().start().resume(); // as back from an agreement's page
        // The screen must still show the password login after coming back to the front, not fall
        // back to the SMS login.
        assertTrue(texts(again.get().getWindow().getDecorView()).contains("忘记密码？"));
    }

    @Test
    public void tenTitleTapsSwitchTheHostWhileTheLocalServerStays() {
        String phone = "13700001004";
        CloudServer.seedHome(phone, "父母家");
        LoginActivity login = openV1Login();
        View root = openReset(login);
        ApiHost before = LocalData.INSTANCE.getApiHost();
        // The value must already be in the phone field before the ten taps on the title.
        type(login, R.id.et_phone, "22230920");
        for (int i = 0; i < 10; i++) click(root, "重置密码");
        assertNotEquals(before, LocalData.INSTANCE.getApiHost());
        // The expected toast names whatever host is now stored, so the assertion holds whichever
        // host the switch chose.
        toast("已切换到" + LocalData.INSTANCE.getApiHost().getHostName() + ",请重启程序");

        RuntimeEnvironment.getApplication().onCreate(); // restarted as asked
        requestCode(login, phone); // still answered by the local server
        type(login, R.id.et_phone, "22230920");
        // Ten more taps switch back, and the check confirms the original host is restored. The
        // second onCreate repeats the restart, so later tests in the same JVM see the host they
        // began with.
        for (int i = 0; i < 10; i++) click(root, "重置密码");
        assertEquals(before, LocalData.INSTANCE.getApiHost());
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void setPasswordFromTheUserInfo() {
        MainActivity main = loginV1BySms("13700001005");
        main.findViewById(R.id.iv_avatar).performClick(); // the home tab's
        // The activity is started from the intent the avatar tap queued, so UserInfoActivity
        // receives whatever extras the app passed.
        UserInfoActivity info = start(UserInfoActivity.class, shadowOf(main).getNextStartedActivity());
        info.findViewById(R.id.ll_change_pwd).performClick(); // no password yet
        SetPwdActivity set = start(SetPwdActivity.class, shadowOf(info).getNextStartedActivity());
        type(set, R.id.et_pwd, "abc123");
        type(set, R.id.et_confirm_pwd, "abc123");
        set.findViewById(R.id.btn_confirm).performClick();
        toast("设置成功");
        assertTrue(set.isFinishing());
        advance(100);
        // The flag read here is from the user data LocalData holds after the success toast and the
        // short wait.
        assertTrue(LocalData.INSTANCE.getUserData().getValue().getSetPwd());
    }

    @Test
    public void passwordUnderSixCharactersIsRefused() {
        // No login is made first; the test judges the refusal only by the toast and by the screen
        // staying open.
        SetPwdActivity set = start(SetPwdActivity.class, null);
        type(set, R.id.et_pwd, "abc12");
        type(set, R.id.et_confirm_pwd, "abc12");
        set.findViewById(R.id.btn_confirm).performClick();
        // Five characters is one fewer than the minimum the toast names. The toast is read
        // directly, without waiting, so the refusal must appear within the tap itself.
        assertEquals("请设置至少6位密码", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
    }
}
