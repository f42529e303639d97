package com.brimeno.yx485.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.ui.login.LoginActivity;
import com.brimeno.yx485.ui.main.MainActivity;

import org.robolectric.Robolectric;


import kotlinx.coroutines.Deferred;

/** Base of the tests of family, binding and room control under ui/: the V1 login, replies, next screens. */
public abstract class V1AppTest extends UiTest {

    /** Logs in on ui.login.LoginActivity by SMS and opens ui.main.MainActivity, which loads what LocalData holds. */
    protected static MainActivity loginV1(String phone) {
        return loginV1BySms(phone);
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
}
