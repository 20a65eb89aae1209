/*
 * Keeps device settings in one named Android SharedPreferences file per store, and an instance
 * holds nothing but that file's name. Every read and write looks the file up again through
 * prefs(), and each write is a single-key edit finished with apply(). The factories only build new
 * instances, so two stores with the same name read and write the same file. Typed getters read
 * plain values, while get(key, type, default) decodes a JSON string with Gson.
 */
package app.core.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorvodex.utils.XYUtilsCenter;

import java.lang.reflect.Type;

/**
 * Key/value settings kept on the device, one named file each (SharedPreferences); the default file
 * when no name (or an empty one) is given. Callers reach it under many factory names.
 */
public class KeyValueStore {
    public static final String DEFAULT_NAME = "lorvodex_default_kv";
    /**
     * One Gson instance serves every store; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Never null or empty after construction, because the constructor replaces such a value with
     * DEFAULT_NAME.
     */
    private final String name;

    public KeyValueStore() {
        this(DEFAULT_NAME);
    }

    public KeyValueStore(String name) {
        // getInstance(null), getInstance("") and getDefault() all reach the same default file.
        this.name = name == null || name.isEmpty() ? DEFAULT_NAME : name;
    }

    private SharedPreferences prefs() {
        // The file is looked up on every call instead of being held in a field.
        return XYUtilsCenter.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // ---- factories, in the forms the callers use ----

    public static KeyValueStore getDefault() {
        return new KeyValueStore();
    }

    public static KeyValueStore defaultStore() {
        return getDefault();
    }

    public static KeyValueStore getDefaultKV() {
        return getDefault();
    }

    public static KeyValueStore getInstance() {
        return getDefault();
    }

    public static KeyValueStore instance() {
        return getDefault();
    }

    public static KeyValueStore getInstance(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore get(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore getStore(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore of(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore open(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore with(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore create(String name) {
        return new KeyValueStore(name);
    }

    /** name, and a second name for a store kept apart (e.g. per user); null means none. */
    public static KeyValueStore create(String name, String subName) {
        // create("settings", "42") gives the file "settings_42", while create("settings", null) or
        // create("settings", "") gives plain "settings".
        return new KeyValueStore(subName == null || subName.isEmpty() ? name : name + "_" + subName);
    }

    public static KeyValueStore getKV(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore getKV(String name, String subName) {
        return create(name, subName);
    }

    // ---- values ----

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    /** A value stored as JSON, read back as type; defaultValue when absent or unreadable. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Type type, T defaultValue) {
        String json = prefs().getString(key, null);
        // A missing key gives the default without any decoding.
        if (json == null) {
            return defaultValue;
        }
        try {
            // Gson reports malformed JSON as a RuntimeException, which is caught below; the stored
            // text "null" decodes to null, so it also yields defaultValue.
            T value = (T) GSON.fromJson(json, type);
            return value == null ? defaultValue : value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getString
        // right after this sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
