/*
 * Gets an apk onto the device and opens the system installer for it. On Android 8.0 and later, if
 * the app may not request package installs, checkPermission opens the settings screen and stops;
 * the caller must call it again once that result arrives. Otherwise download streams the url to a
 * fixed file on a background thread. It then posts install back to the main thread, or deletes the
 * file and posts a failure toast.
 */
package com.brimeno.yx485;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zcolin.frame.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用更新: 检查安装权限, 下载安装包到 files/wuheng.apk 并交给安装程序
 */
public class UpdateMgr {
    // 调用者在 onActivityResult 中用它重新弹出更新对话框
    public static final int REQUEST_INSTALL_PERMISSION = 150;
    /**
     * A fixed name, so each download overwrites the file left by the previous one.
     */
    public static final String APK_NAME = "wuheng.apk";

    public static void checkPermission(Activity activity, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION);
            return;
        }
        download(activity, url);
    }

    private static void download(Activity activity, String url) {
        Toast.makeText(activity, "正在下载更新", Toast.LENGTH_SHORT).show();
        File apk = new File(activity.getFilesDir(), APK_NAME);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = OkHttpUtils.getClient().newCall(request).execute()) {
                // A non-2xx status or a missing body becomes an IOException, so it takes the same
                // cleanup path as a network failure. The outer try-with-resources closes the
                // response either way.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // Posted only after the inner try has closed the file stream, so the installer
                // opens a fully written file.
                main.post(() -> install(activity, apk));
            } catch (IOException e) {
                apk.delete();
                main.post(() -> Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    /** Hands an apk under files/ to the installer through the app's FileProvider. */
    public static void install(Context context, File apk) {
        // The authority is the package name plus ".fileprovider" and must match the app's declared
        // provider. That provider's paths must cover the files directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity Context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
