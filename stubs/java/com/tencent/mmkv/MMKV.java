// Stand-in for Tencent MMKV: keeps each MMKV instance's values in an Android SharedPreferences
// file of the same id; the real library's native code can't load under Robolectric.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets the context whose preference files back every instance; returns the storage root. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        Context next = app != null ? app : context;
        if (next != appContext) {
            // A new application (a new process) reads its own files.
            INSTANCES.clear();
        }
        appContext = next;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** The instance for id, created on first use. */
    public static synchronized MMKV mmkvWithID(String id) {
        MMKV mmkv = INSTANCES.get(id);
        if (mmkv == null) {
            mmkv = new MMKV(context().getSharedPreferences(id, Context.MODE_PRIVATE));
            INSTANCES.put(id, mmkv);
        }
        return mmkv;
    }

    /**
     * The context from initialize(), or else the running application. The app itself never calls
     * initialize(), so the application is looked up through the framework's ActivityThread.
     */
    private static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException | LinkageError ex) {
                // fall through to the error below
            }
        }
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    /** The stored boolean, or defaultValue when the key is absent or holds another type. */
    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException ex) {
            return defaultValue;
        }
    }

    /** The stored string, or null when the key is absent or holds another type. */
    public String decodeString(String key) {
        return getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public String getString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException ex) {
            return defaultValue;
        }
    }

    /** Writes at once, as MMKV does, and returns this instance for chaining like an Editor. */
    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }
}
