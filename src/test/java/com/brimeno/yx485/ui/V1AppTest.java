package com.brimeno.yx485.ui;

import com.brimeno.yx485.ui.main.MainActivity;

import kotlinx.coroutines.Deferred;

/** Base of the tests of family, binding and room control under ui/: the V1 login and replies. */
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
}
