// Stand-in for ZFrame's FileUtil (library not served): file deletion.
package com.zcolin.frame.util;

import java.io.File;

public class FileUtil {
    public static boolean delete(File file) {
        return file != null && file.exists() && file.delete();
    }
}
