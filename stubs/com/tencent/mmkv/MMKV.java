// Stand-in for Tencent MMKV (its native library does not load on the JVM): a pure-Java key-value store kept in a file under the app's files dir; only the members the app calls, plus byte[] values for stored objects.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Properties;

/**
 * Each value is kept as a type letter and its text (s string, b boolean, i int, l long, x bytes
 * in Base64) and the whole store is written to its file on every change, so a new process that
 * calls initialize with the same files dir reads the values back.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final MMKV DEFAULT = new MMKV(DEFAULT_ID);
    private static File rootDir;

    private final String mmapID;
    private File loadedFrom;
    private final Properties values = new Properties();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        synchronized (MMKV.class) {
            rootDir = dir;
        }
        return dir.getAbsolutePath();
    }

    public static String getRootDir() {
        synchronized (MMKV.class) {
            return rootDir == null ? null : rootDir.getAbsolutePath();
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
        }
        return DEFAULT;
    }

    /** The store of the current root dir, read from its file when the root dir has changed. */
    private Properties values() {
        File file;
        synchronized (MMKV.class) {
            file = new File(rootDir, mmapID);
        }
        if (!file.equals(loadedFrom)) {
            values.clear();
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
            loadedFrom = file;
        }
        return values;
    }

    private synchronized boolean put(String key, String typed) {
        values().setProperty(key, typed);
        return save();
    }

    private synchronized String get(String key, char type) {
        String typed = values().getProperty(key);
        return typed != null && typed.charAt(0) == type ? typed.substring(1) : null;
    }

    private boolean save() {
        File tmp = new File(loadedFrom.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(loadedFrom);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "x" + Base64.getEncoder().encodeToString(value));
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key, 's');
        return value == null ? defaultValue : value;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, 'b');
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key, 'i');
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    /** An int stored under the key reads back as a long, as it does in MMKV. */
    public long decodeLong(String key, long defaultValue) {
        String value = get(key, 'l');
        if (value == null) {
            value = get(key, 'i');
        }
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /** null when nothing is stored under the key. */
    public byte[] decodeBytes(String key) {
        String value = get(key, 'x');
        return value == null ? null : Base64.getDecoder().decode(value);
    }

    public synchronized void removeValueForKey(String key) {
        if (values().remove(key) != null) {
            save();
        }
    }
}
