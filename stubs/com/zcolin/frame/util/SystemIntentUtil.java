// Stand-in for ZFrame's SystemIntentUtil (library not served): system camera/gallery then crop, through the activity's result registry.
package com.zcolin.frame.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** activity must be a ComponentActivity (e.g. an AppCompatActivity). */
public class SystemIntentUtil {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface OnCompleteLisenter {
        /** uri of the cropped image, written to savePath. */
        void onSelected(Uri uri);

        void onCancel();
    }

    public static void takePhotoWithCrop(Activity activity, String savePath, int width, int height,
                                         OnCompleteLisenter listener) {
        Uri shot = Uri.fromFile(new File(savePath + ".camera"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shot);
        launch(activity, intent, data -> crop(activity, shot, savePath, width, height, listener), listener);
    }

    public static void selectPhotoWithCrop(Activity activity, String savePath, int width, int height,
                                           OnCompleteLisenter listener) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        launch(activity, intent, data -> crop(activity, data.getData(), savePath, width, height, listener), listener);
    }

    private static void crop(Activity activity, Uri source, String savePath, int width, int height,
                             OnCompleteLisenter listener) {
        Uri output = Uri.fromFile(new File(savePath));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", width)
                .putExtra("aspectY", height)
                .putExtra("outputX", width)
                .putExtra("outputY", height)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(activity, intent, data -> listener.onSelected(output), listener);
    }

    /** Starts intent for a result; RESULT_OK goes to onOk, anything else to listener.onCancel(). */
    @SuppressWarnings("unchecked")
    private static void launch(Activity activity, Intent intent, Consumer<Intent> onOk, OnCompleteLisenter listener) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "SystemIntentUtil" + SEQ.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onOk.accept(result.getData());
                    } else {
                        listener.onCancel();
                    }
                });
        launcher[0].launch(intent);
    }
}
