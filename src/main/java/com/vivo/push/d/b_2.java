/*
 * Keeps one shared manager that starts the notification guide dialog flow for an Activity. Both
 * public a() overloads drop a null listener silently and otherwise pass a runnable to
 * g_2.a().execute. The three-argument overload first rejects calls that come too soon after the
 * last accepted one and reports code 1002 straight to the listener. The static check access$5700
 * is what e_2 runs before it sends its request.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m_2;
import com.vivo.push.util.t_2;

/**
 * 通知栏引导弹窗管理类
 */
public final class b_2 {
    /**
     * 上次调用的时间
     */
    private long a = 0L;

    private b_2() {
    }

    /**
     * Package-private constructor used by the holder class; the byte argument is ignored.
     */
    b_2(byte unused) {
        this();
    }

    /**
     * 静态内部类单例
     */
    private static final class a_2 {
        /**
         * Built when a_2 is first loaded, which happens on the first a() call, so creation is lazy
         * and happens once without locking.
         */
        private static final b_2 a = new b_2((byte) 0);
    }

    /**
     * 检查Activity等状态，返回0表示可以继续
     */
    static int access$5700(Activity activity) {
        // The checks run in order and the first failure decides the code: an unusable or hidden
        // Activity returns 8105 before the two later checks, which give 8106 and 8107, are tried.
        boolean isActivityValid = activity != null && !activity.isFinishing()
                && activity.getWindow() != null && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == View.VISIBLE;
        if (!isActivityValid) {
            return 8105;
        }
        if (!com.vivo.push.restructure.a_2.a().g().a(16384)) {
            return 8106;
        }
        if (com.vivo.push.restructure.a_2.a().f().b(activity)) {
            return 8107;
        }
        return 0;
    }

    /**
     * 获取单例
     */
    public static b_2 a() {
        return a_2.a;
    }

    /**
     * 显示Vivo推送引导弹窗
     *
     * @param activity      当前窗口
     * @param actionListener 显示回调
     */
    public final void a(Activity activity, IPushActionListener actionListener) {
        if (actionListener == null) {
            return;
        }
        // This overload neither reads nor updates the last call time a.
        com.vivo.push.util.g_2.a().execute(new c_2(this, activity, actionListener));
    }

    /**
     * 显示Vivo推送引导弹窗（有频控）
     *
     * @param activity           当前窗口
     * @param actionListener     显示回调
     */
    public final void a(Activity activity, IPushActionListener actionListener,
                        long currentConnectedAppCount) {
        if (actionListener == null) {
            return;
        }

        // Check call time interval
        m_2.a();
        // a stays 0 until the first accepted call, and a rejected call returns before a is
        // updated, so only accepted calls move the reference time.
        if (!m_2.a(a)) {
            t_2.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            actionListener.onStateChanged(1002);
            return;
        }
        // elapsedRealtime is monotonic and counts deep sleep, so changes to the wall clock do not
        // affect the interval.
        a = SystemClock.elapsedRealtime();
        com.vivo.push.util.g_2.a().execute(new e_2(this, activity, actionListener, currentConnectedAppCount));
    }
}
