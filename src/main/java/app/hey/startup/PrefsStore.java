/*
 * Static helpers read and write ints, strings and booleans in one KeyValueStore whose name is
 * built from the running application's package name. Every call looks the store up again through
 * getPrefs instead of caching it. Keys must be non-null, and putString also rejects a null value.
 */
package app.hey.startup;

import android.app.Application;

import com.lorvodex.utils.XYUtilsCenter;

import app.core.utils.storage.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    static {
        new PrefsStore();
    }

    public static final int getInt(String key, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return getPrefs().getInt(key, defaultValue);
    }

    public static final String getString(String key, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        String value = getPrefs().getString(key, defaultValue);
        // Falls back to defaultValue when the store hands back null, so a caller passing a
        // non-null default never gets null.
        return value != null ? value : defaultValue;
    }

    public static final KeyValueStore getPrefs() {
        Application application = XYUtilsCenter.getApplication();
        // With no application available, packageName is null and stringPlus yields "null_hey_pfs",
        // so reads and writes go to a different store. A package com.example.app maps to
        // com.example.app_hey_pfs.
        String packageName = application != null ? application.getPackageName() : null;
        KeyValueStore kv = KeyValueStore.getKV(Intrinsics.stringPlus(packageName, "_hey_pfs"), null);
        Intrinsics.checkExpressionValueIsNotNull(kv, "XhsKV.getKV(defaultName, null)");
        return kv;
    }

    public static final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static final void putInt(String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        getPrefs().putInt(key, value);
    }

    public static final void putString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A null value throws here instead of reaching the store.
        Intrinsics.checkParameterIsNotNull(value, "value");
        getPrefs().putString(key, value);
    }

    public static final void putBoolean(String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        getPrefs().putBoolean(key, value);
    }
}
