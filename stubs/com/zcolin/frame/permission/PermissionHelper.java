// Stand-in for ZFrame's PermissionHelper (library not served): checks, then asks through the activity's result registry.
package com.zcolin.frame.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** activity must be a ComponentActivity (e.g. an AppCompatActivity). */
    @SuppressWarnings("unchecked")
    public static void requestPermission(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionHelper" + SEQ.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    for (String p : missing) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            action.onDenied(p);
                            return;
                        }
                    }
                    action.onGranted();
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
