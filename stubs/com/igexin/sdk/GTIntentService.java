// Stand-in for Getui's GTIntentService (SDK not served): the app's receiver of SDK events; only the client id is delivered.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app declares its subclass in the manifest as a service with an intent filter for
 * {@link #ACTION}; PushManager finds it there and hands it the client id.
 */
public abstract class GTIntentService extends Service {
    public static final String ACTION = "com.igexin.sdk.action.service.message";

    public abstract void onReceiveClientId(Context context, String clientid);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
