package com.brimeno.yx485;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;
import com.brimeno.yx485.login.LoginWithPwdActivity;
import com.brimeno.yx485.login.SplashActivity;
import com.brimeno.yx485.main.MainActivityTab;

/** Base of the app's tests: the cloud stand-in on 127.0.0.1, the yx485.server setting, looper and view helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @BeforeClass
    public static void startCloud() {
        System.setProperty("yx485.server", "http://127.0.0.1:" + CloudServer.start(0));
    }

    /** Requests still under way belong to this test's app: none may answer into the next test's. */
    @org.junit.After
    public void cancelRequests() throws InterruptedException {
        okhttp3.Dispatcher frame = com.zcolin.frame.http.okhttp.OkHttpUtils.getClient().dispatcher();
        okhttp3.Dispatcher net = com.drake.net.NetConfig.INSTANCE.getOkHttpClient().dispatcher();
        frame.cancelAll();
        net.cancelAll();
        // their failures are posted to this test's looper, which the next test starts by clearing
        for (long end = System.currentTimeMillis() + 5000; frame.runningCallsCount() + net.runningCallsCount() > 0
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    @AfterClass
    public static void stopCloud() {
        CloudServer.stop();
    }

    /**
     * Runs the main looper, in real time for network replies, until the condition holds (20 s at most); its clock
     * moves a frame at a time, so what a reply changes is laid out as on a phone.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            advance(16);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper's clock on (delays, polls, BLE steps), in real time for replies, until the condition holds. */
    protected static void run(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            advance(100);
            return condition.getAsBoolean();
        });
    }

    /** The texts of the dialog shown last, none when it is closed. */
    protected static List<String> dialogTexts() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView());
    }

    /** The screen the activity started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Advances the main looper's clock, running what was posted with a delay. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the shown text views (buttons included) under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Prints what a user sees of the activity and writes it as target/screenshots/NAME.png. */
    protected static void show(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[app] " + activity.getClass().getName() + " " + texts(activity) + " -> " + out);
    }

    /** Starts the app and returns the login screen it opens, its agreement guide accepted. */
    protected static LoginWithPwdActivity openLogin() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        LoginWithPwdActivity login = Robolectric.buildActivity(LoginWithPwdActivity.class, next).setup().visible().get();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        }
        return login;
    }

    /** Logs in from the app's start with an SMS code, as a user does, and opens the main screen. */
    protected static MainActivityTab loginBySms(String phone) {
        LoginWithPwdActivity login = openLogin();
        login.findViewById(R.id.title).performClick(); // from password to SMS code login
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_sms_code).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.et_code)).setText(CloudServer.lastSmsCode(phone));
        login.findViewById(R.id.isxuanze).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        MainActivityTab tab = Robolectric.buildActivity(MainActivityTab.class, main).setup().visible().get();
        // screens opened from here send the user's default home, known once the main screen has loaded the user
        waitUntil("the user's default home", () -> !com.brimeno.yx485.util.LocalCache.getDefaultHomeId().isEmpty());
        return tab;
    }

    /** A device has an ANDROID_ID, which MainActivityTab sends with init; Robolectric's is unset. */
    @org.junit.Before
    public void setAndroidId() {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** FileProvider keeps its roots per authority for the whole process; each test's app has its own data dir. */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Clicks the shown text under a view as a user taps it: the nearest view with a click listener, itself or a parent. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view with this text under a view, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
