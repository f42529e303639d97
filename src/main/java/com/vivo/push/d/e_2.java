/*
 * Runs the throttled guide dialog request for one Activity. It applies b_2's Activity and state
 * checks, and if they pass it builds a request carrying the count c and sends it along with a
 * callback.
 */
package com.vivo.push.d;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.util.v_2;
import com.vivo.push.util.w_2;

/**
 * 功能描述：通知栏引导弹窗
 */
final class e_2 implements Runnable {
    /**
     * 窗口
     */
    final Activity a;

    /**
     * 回调
     */
    final IPushActionListener b;

    /**
     * Count forwarded from b_2's three-argument a(); it is placed into the request unchanged.
     */
    final long c;

    final b_2 d;

    e_2(b_2 notifyGuideDialogManager,
        Activity activity,
        IPushActionListener actionListener,
        long minConnectedAppCount) {
        this.d = notifyGuideDialogManager;
        this.a = activity;
        this.b = actionListener;
        this.c = minConnectedAppCount;
    }

    @Override
    public final void run() {
        int checkResult = b_2.access$5700(a);

        // A nonzero check code goes straight to the listener, and no request is sent.
        if (checkResult != 0) {
            b.onStateChanged(checkResult);
            return;
        }

        boolean showInPopWindow = w_2.a(a);
        a_2 request = new a_2(
                new g_2(c,
                        v_2.a(), showInPopWindow));

        f_2 callback = new f_2(this);

        //发送请求
        com.vivo.push.restructure.request.b_2 pushRequest = new com.vivo.push.restructure.request.b_2<>(request, callback, 3000L);
        com.vivo.push.restructure.request.d_2.a().a(pushRequest);
    }
}
