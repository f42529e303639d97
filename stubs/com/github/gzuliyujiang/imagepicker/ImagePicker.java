// Stand-in for gzuliyujiang ImagePicker (library not served): system camera and gallery intents and an in-code crop, only the members the app calls.
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the camera or the gallery for a result. The activity forwards its results here, and the
 * picked image, cropped as the callback's cropConfig asks, comes back as a file Uri in the cache.
 */
public final class ImagePicker {

    private static final int REQUEST_PERMISSION = 7101;
    private static final int REQUEST_CAMERA = 7102;
    private static final int REQUEST_GALLERY = 7103;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private PickCallback callback;
    private boolean crop;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.crop = crop;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            return;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.crop = crop;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION || callback == null) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            callback.onPermissionDenied(permissions, "拍照需要相机权限");
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || callback == null) return;
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            bitmap = requestCode == REQUEST_CAMERA ? thumbnail(data.getExtras()) : decode(activity, data.getData());
        }
        if (bitmap != null && crop) {
            ActivityBuilder builder = new ActivityBuilder();
            callback.cropConfig(builder);
            bitmap = crop(bitmap, builder);
        }
        callback.onCropImage(bitmap == null ? null : save(activity, bitmap));
    }

    /**
     * Without EXTRA_OUTPUT the camera returns a small bitmap under "data".
     */
    private static Bitmap thumbnail(Bundle extras) {
        Object data = extras == null ? null : extras.get("data");
        return data instanceof Bitmap ? (Bitmap) data : null;
    }

    private static Bitmap decode(Activity activity, Uri uri) {
        if (uri == null) return null;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Cuts the centre to the aspect ratio when it is fixed, then scales to the requested size.
     */
    private static Bitmap crop(Bitmap bitmap, ActivityBuilder builder) {
        if (builder.fixAspectRatio && builder.aspectRatioX > 0 && builder.aspectRatioY > 0) {
            int width = bitmap.getWidth();
            int height = width * builder.aspectRatioY / builder.aspectRatioX;
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * builder.aspectRatioX / builder.aspectRatioY;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    Math.max(width, 1), Math.max(height, 1));
        }
        if (builder.requestedWidth > 0 && builder.requestedHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, builder.requestedWidth, builder.requestedHeight, true);
        }
        return bitmap;
    }

    private static Uri save(Activity activity, Bitmap bitmap) {
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
