// Stand-in for Getui's PushManager (SDK not served; no push server): after initialize it registers a client id kept for the install and hands it to the app's GTIntentService, as the SDK does.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CID = "cid";
    /** Time the SDK takes to register with its server. */
    private static final long REGISTER_MS = 500;

    private String clientId = "";
    /** The application the registration belongs to; a new one (a restarted app) registers again. */
    private Context registeredApp;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    // Nothing to prepare without a push server.
    public void preInit(Context context) {
    }

    public synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == registeredApp) {
            return;
        }
        registeredApp = app;
        clientId = "";
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String cid = prefs.getString(KEY_CID, null);
            if (cid == null) {
                cid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_CID, cid).apply();
            }
            synchronized (this) {
                if (registeredApp != app) {
                    return;
                }
                clientId = cid;
            }
            deliverClientId(app, cid);
        }, REGISTER_MS);
    }

    /** The registered client id, or "" before initialize has registered one. */
    public synchronized String getClientid(Context context) {
        return context.getApplicationContext() == registeredApp ? clientId : "";
    }

    private static void deliverClientId(Context app, String cid) {
        Intent intent = new Intent(GTIntentService.ACTION).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo info : services) {
            try {
                Object service = Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                if (service instanceof GTIntentService) {
                    ((GTIntentService) service).onReceiveClientId(app, cid);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + info.serviceInfo.name, e);
            }
        }
    }
}
