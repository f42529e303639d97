// Stand-in for ZFrame's ActivityUtil (library not served): starts activities and returns to the first one.
package com.zcolin.frame.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {
    /** Living activities, oldest first. */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /** Called by BaseApp.onCreate: follows the activities of this application. */
    public static void register(Application app) {
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Finishes every activity above the oldest one that is not already finishing (the home screen). */
    public static void backToHome() {
        boolean homeSeen = false;
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (homeSeen) {
                activity.finish();
            } else if (!activity.isFinishing()) {
                homeSeen = true;
            }
        }
    }
}
