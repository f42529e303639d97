package com.brimeno.yx485.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.bean.DeviceTypeData;
import com.brimeno.yx485.bean.FamilyData;
import com.brimeno.yx485.bean.UserData;
import com.brimeno.yx485.net.FamilyApiKt;
import com.brimeno.yx485.net.UserApiKt;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.main.MainActivity;
import com.drake.net.NetKt;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

/** Base of the tests of the older screens under ui/: the V1 login and what the V1 shell keeps in LocalData. */
public abstract class V1AppTest extends AppTest {

    /** Logs in on ui.login.LoginActivity by SMS, loads LocalData as the shell would, and opens ui.main.MainActivity. */
    protected static MainActivity loginV1(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        boolean first = agreement != null && agreement.isShowing(); // the agreement, else "I have read and agree"
        (first ? agreement.findViewById(R.id.btnConfirm) : login.findViewById(R.id.ll_read_policy)).performClick();
        advance(0);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_get_sms).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.et_code)).setText(CloudServer.lastSmsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        advance(500);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        loadAsTheShell();
        return Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
    }

    /** Until the V1 shell loads them itself: user, homes, chosen (default) home, device types, through the net layer. */
    private static void loadAsTheShell() {
        UserData user = await(UserApiKt.getCurrentUserData(GlobalScope.INSTANCE));
        LocalData.INSTANCE.getUserData().setValue(user);
        List<FamilyData> homes = await(FamilyApiKt.getAllFamilyData(GlobalScope.INSTANCE, false));
        LocalData.INSTANCE.getAllFamily().setValue(new ArrayList<>(homes));
        LocalData.INSTANCE.getSelFamilyId().setValue(user.getDefaultHomeId());
        LocalData.INSTANCE.getDeviceTypeData().setValue(await(NetKt.<List<DeviceTypeData>>request(GlobalScope.INSTANCE,
                "device_types", "GET", TypeToken.getParameterized(List.class, DeviceTypeData.class).getType(), null)));
    }

    /** The reply of a request of the net layer. */
    protected static <T> T await(Deferred<T> reply) {
        waitUntil("the reply", reply::isCompleted);
        return reply.getCompleted();
    }

    /** The screen the activity started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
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
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView());
    }
}
