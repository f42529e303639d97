/*
 * Helpers that start the app's screens and the system app-details settings page. Most methods
 * build an explicit Intent and start it from the given context. The settings helper can also
 * return its Intent without starting it.
 */
package com.brimeno.yx485.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brimeno.yx485.device.view.DeviceListActivity;
import com.brimeno.yx485.login.LoginWithPwdActivity;
import com.brimeno.yx485.login.SetPwdActivity;
import com.brimeno.yx485.room.RoomManageActivity;

public class IntentUtils {
    /**
     * With jump set to false, the intent is only built and returned, so the caller can start it
     * another way. The package Uri aims the settings screen at this app's own details page.
     */
    public static Intent goToAppSetting(Activity activity, boolean jump) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        if (jump) {
            activity.startActivity(localIntent);
        }
        return localIntent;
    }

    public static void gotoRoomManage(Context activity, String homeId) {
        // Hands off to the room screen's own static launcher, passing the home id.
        RoomManageActivity.newInstance(activity, homeId);
    }

    public static void intentToAddDevice(Context context) {
        context.startActivity(new Intent(context, DeviceListActivity.class));
    }

    public static void intentToSetPwd(Context context, boolean isFirst) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        // The flag travels under the key "isFirst", and the receiving screen has to read that same
        // key.
        intent.putExtra("isFirst", isFirst);
        context.startActivity(intent);
    }

    public static void intentToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginWithPwdActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so back
        // cannot return to the old session's screens. finish() also closes the calling activity
        // right away.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
