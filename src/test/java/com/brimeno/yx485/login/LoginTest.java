/*
 * Tests the login screens against the CloudServer stub, reading the SMS codes it records through
 * lastSmsCode. Each flow sets field text, clicks through, then follows the intent the screen
 * started via started, which also checks the started class. Success is judged by LocalCache
 * holding a "Bearer " token and a valid login state, and a server refusal by its message as a
 * toast with the token left empty.
 */
package com.brimeno.yx485.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cloudstub.CloudServer;
import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.LocalCache;
import com.zcolin.frame.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** V2 login by SMS code and by password, setting and changing the password, and the older SMS screen. */
public class LoginTest extends AppTest {

    @Test
    public void smsLoginStoresTheTokenAndOpensTheMainScreen() throws Exception {
        MainActivityTab tab = loginBySms("13800000001");
        assertTrue(LocalCache.getToken().startsWith("Bearer "));
        assertTrue(LocalCache.verifyLoginState());
        show(tab, "main-after-sms-login");
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() {
        LoginWithPwdActivity login = openLogin();
        // Tapping the title switches the screen from its default password mode to SMS mode.
        login.findViewById(R.id.title).performClick();
        text(login, R.id.et_phone, "13800000002");
        login.findViewById(R.id.tv_get_sms_code).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode("13800000002") != null);
        // The countdown text shows the code request was answered before the wrong code is typed.
        waitUntil("the countdown", () -> ((TextView) login.findViewById(R.id.tv_get_sms_code)).getText().toString().endsWith("s后重新获取"));
        // Whatever code was sent, this picks one that differs from it: "111111" if the real code
        // is "000000", otherwise "000000".
        String wrong = CloudServer.lastSmsCode("13800000002").equals("000000") ? "111111" : "000000";
        text(login, R.id.et_code, wrong);
        // isxuanze is clicked before every login click in these tests.
        login.findViewById(R.id.isxuanze).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the server's message", () -> ShadowToast.showedToast("验证码错误"));
        // A refused login stores no token.
        assertEquals("", LocalCache.getToken());
    }

    @Test
    public void emptyPhoneShowsTheScreensPrompt() {
        LoginWithPwdActivity login = openLogin();
        login.findViewById(R.id.title).performClick();
        login.findViewById(R.id.tv_get_sms_code).performClick();
        // The toast is read right after the click, so this check runs on the screen before any
        // request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordSetAtFirstLoginThenLogsIn() {
        MainActivityTab tab = loginBySms("13800000003");
        // The first SMS login of an account with no password goes on to the set-password screen.
        SetPwdActivity setPwd = started(tab, SetPwdActivity.class);
        text(setPwd, R.id.et_pwd, "abcd1234");
        text(setPwd, R.id.et_confirm_pwd, "abcd1234");
        setPwd.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the password set", setPwd::isFinishing);

        LocalCache.logout(); // as the mine tab's log out does
        // passwordLogin returns the login screen, which finishes after a successful login.
        assertTrue(passwordLogin("13800000003", "abcd1234").isFinishing());
        assertTrue(LocalCache.verifyLoginState());
    }

    @Test
    public void passwordChangedWithAnSmsCodeThenLogsIn() {
        loginBySms("13800000004");
        LocalCache.logout();
        LoginWithPwdActivity login = openLogin();
        login.findViewById(R.id.btn_forget_pwd).performClick();
        SetPwdActivity setPwd = started(login, SetPwdActivity.class);
        text(setPwd, R.id.et_phone, "13800000004");
        // The code from the login is noted so the wait below can tell when a new one has been
        // sent.
        String loginCode = CloudServer.lastSmsCode("13800000004");
        setPwd.findViewById(R.id.tv_get_sms_code).performClick();
        waitUntil("the SMS code", () -> !loginCode.equals(CloudServer.lastSmsCode("13800000004")));
        text(setPwd, R.id.et_code, CloudServer.lastSmsCode("13800000004"));
        text(setPwd, R.id.et_pwd, "newpass99");
        text(setPwd, R.id.et_confirm_pwd, "newpass99");
        setPwd.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the password changed", setPwd::isFinishing);

        assertTrue(passwordLogin("13800000004", "newpass99").isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginWithPwdActivity login = openLogin();
        // This number never logged in, so no password was set and the login is refused.
        text(login, R.id.et_phone, "13800000005");
        text(login, R.id.et_pwd, "abcd1234");
        login.findViewById(R.id.isxuanze).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the server's message", () -> ShadowToast.showedToast("账号或密码错误"));
        assertEquals("", LocalCache.getToken());
    }

    @Test
    public void olderSmsScreenLogsIn() {
        // The older screen needs no intent, so it is built directly.
        LoginsmsActivity login = Robolectric.buildActivity(LoginsmsActivity.class).setup().visible().get();
        text(login, R.id.et_phone, "13800000006");
        login.findViewById(R.id.tv_get_sms_code).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode("13800000006") != null);
        text(login, R.id.et_code, CloudServer.lastSmsCode("13800000006"));
        login.findViewById(R.id.isxuanze).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivityTab.class);
        // This screen's token is read under the "access_token" key rather than through LocalCache.
        assertNotEquals("", SpUtil.getString("access_token", ""));
    }

    /** Logs in on a fresh login screen in its password mode; returns that screen. */
    private static LoginWithPwdActivity passwordLogin(String phone, String password) {
        LoginWithPwdActivity login = openLogin();
        // A fresh login screen is filled in with the phone last used, and this check relies on
        // that.
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        text(login, R.id.et_pwd, password);
        login.findViewById(R.id.isxuanze).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // Peeking leaves the intent queued so started can take it and check its class.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivityTab.class);
        return login;
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The activity is built from the exact intent the previous screen started, extras
        // included.
        return Robolectric.buildActivity(cls, next).setup().visible().get();
    }
}
