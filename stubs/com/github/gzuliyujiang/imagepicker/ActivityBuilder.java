// Stand-in for gzuliyujiang ImagePicker's ActivityBuilder (library not served): only the members the app calls.
package com.github.gzuliyujiang.imagepicker;

/**
 * Crop settings. The stand-in applies the aspect ratio and the requested size; touch settings and
 * guide lines belong to a crop screen it does not have.
 */
public class ActivityBuilder {

    boolean fixAspectRatio;
    int aspectRatioX = 1;
    int aspectRatioY = 1;
    int requestedWidth;
    int requestedHeight;

    public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public ActivityBuilder setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }
}
