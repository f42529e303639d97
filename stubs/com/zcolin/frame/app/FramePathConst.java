// Stand-in for ZFrame's FramePathConst (library not served): paths under the app's cache folder.
package com.zcolin.frame.app;

import java.io.File;

public class FramePathConst {
    private static final FramePathConst INSTANCE = new FramePathConst();

    public static FramePathConst getInstance() {
        return INSTANCE;
    }

    /** A new file path in the temp folder (external cache when there is one, so other apps can write it). */
    public String getTempFilePath(String suffix) {
        File base = BaseApp.APP_CONTEXT.getExternalCacheDir();
        File dir = new File(base != null ? base : BaseApp.APP_CONTEXT.getCacheDir(), "temp");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "." + suffix).getAbsolutePath();
    }
}
