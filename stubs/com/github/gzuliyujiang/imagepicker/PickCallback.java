// Stand-in for gzuliyujiang ImagePicker's PickCallback (library not served): only the members the app calls.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public interface PickCallback {

    void onPermissionDenied(String[] permissions, String message);

    /**
     * Lets the caller set up the crop before it runs.
     */
    void cropConfig(ActivityBuilder builder);

    /**
     * The cropped image, or null when nothing was picked.
     */
    void onCropImage(Uri imageUri);
}
