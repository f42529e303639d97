package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.login.LoginSmsFragment;
import com.brimeno.yx485.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cloudstub.CloudServer;

/** The older screens under ui/: a host's start of their login screen. */
public class LoginActivityTest extends AppTest {

    @Test
    public void startShowsSmsLoginThatLogsIntoTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.fcv)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof LoginSmsFragment);
        assertTrue(texts(login).toString(), texts(login).contains("手机验证码登录"));
        show(login, "v1-login");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick(); // the agreement, first start

        String phone = "13700001001";
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_get_sms).performClick();
        waitUntil("the SMS code", () -> CloudServer.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.et_code)).setText(CloudServer.lastSmsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        advance(500);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        show(Robolectric.buildActivity(MainActivity.class, next).setup().visible().get(), "v1-main");
    }
}
