// Stand-in for ZFrame's BaseApp (library not served): keeps the application context and the activity list.
package com.zcolin.frame.app;

import android.app.Application;
import android.content.Context;

import com.zcolin.frame.util.ActivityUtil;

public class BaseApp extends Application {
    public static Context APP_CONTEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        APP_CONTEXT = this;
        ActivityUtil.register(this);
    }
}
