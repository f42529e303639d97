package com.brimeno.yx485.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cloudstub.CloudServer;

/** Base of the tests of the older screens under ui/. LocalData lives as long as the JVM (the agreement shows once). */
public abstract class UiTest extends AppTest {

    protected static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts an activity from an intent (null: the host's plain start), shown and resumed. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        STARTED.add(c);
        return c.get();
    }

    /** Ends activities as the system does (a finished one, or all at the test's end): none still observes LocalData. */
    protected static void end(Activity activity) {
        for (ActivityController<?> c : new ArrayList<>(STARTED)) {
            if (activity == null || c.get() == activity) {
                c.pause().stop().destroy();
                STARTED.remove(c);
            }
        }
    }

    /** The test's app process ends: its activities, and what LocalData keeps only in memory. */
    @After
    public void endActivities() {
        end(null);
        LocalData.INSTANCE.getSelFamilyId().setValue(null);
        LocalData.INSTANCE.getAppVersionData().setValue(null);
        LocalData.INSTANCE.setLastRefreshTime(0);
        LocalData.INSTANCE.setFirstBle(1);
    }

    /** A host's start of ui.login.LoginActivity at its SMS login, its agreement (first install) or policy box accepted. */
    protected static LoginActivity openV1Login() {
        boolean first = LocalData.INSTANCE.getFirstTimeInstallApp();
        LoginActivity login = start(LoginActivity.class, null);
        if (login.findViewById(R.id.et_code) == null) { // it opens at the password login after one
            click(login.getWindow().getDecorView(), "验证码登录");
        }
        if (first) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        } else {
            login.findViewById(R.id.ll_read_policy).performClick();
        }
        advance(0);
        return login;
    }

    /** Types the phone, asks for a code and waits for the cloud stand-in to send a new one. */
    protected static String requestCode(Activity screen, String phone) {
        String before = CloudServer.lastSmsCode(phone);
        type(screen, R.id.et_phone, phone);
        screen.findViewById(R.id.btn_get_sms).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode(phone) != null && !CloudServer.lastSmsCode(phone).equals(before));
        return CloudServer.lastSmsCode(phone);
    }

    /** Logs in by SMS from the login screen's start and opens ui.main.MainActivity with the user's data loaded. */
    protected static MainActivity loginV1BySms(String phone) {
        LoginActivity login = openV1Login();
        type(login, R.id.et_code, requestCode(login, phone));
        login.findViewById(R.id.btn_login).performClick();
        advance(1000);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        end(login);
        return startMain(shadowOf(login).getNextStartedActivity(), phone);
    }

    protected static MainActivity startMain(Intent intent, String phone) {
        MainActivity main = start(MainActivity.class, intent);
        waitUntil("the user's home", () -> texts(main).contains("账号：" + phone) && LocalData.INSTANCE.getFamilyData().getValue() != null
                && LocalData.INSTANCE.getFamilyData().getValue().getRecordId().equals(LocalData.INSTANCE.getUserData().getValue().getDefaultHomeId()));
        return main;
    }

    /** The view of a tab of ui.main.MainActivity's pager. */
    protected static View tab(MainActivity main, Class<? extends Fragment> cls) {
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().orElseThrow().getView();
    }

    /** The activity the screen started next, with the page it asks a WebActivity for. */
    protected static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra("webUrl") ? " " + next.getStringExtra("webUrl") : "");
    }

    protected static void toast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the screen to start another, whose name it returns (with the page a WebActivity shows). */
    protected static String awaitStarted(Activity from) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }
}
