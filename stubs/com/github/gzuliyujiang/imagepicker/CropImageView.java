// Stand-in for gzuliyujiang ImagePicker's CropImageView (library not served): only the members the app calls.
package com.github.gzuliyujiang.imagepicker;

/**
 * Holds the crop settings' types; the stand-in crops in code, without a crop screen.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * When the crop screen draws its guide lines.
     */
    public enum Guidelines {
        ON_TOUCH
    }
}
