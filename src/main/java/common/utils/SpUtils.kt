/*
 * Static helpers that read and write booleans and strings by key, each call fetching
 * KeyValueStore's default store afresh and keeping no cache of its own.
 */
package common.utils

import app.core.utils.storage.KeyValueStore

/**
 * Flags kept in the app's default key-value store (shared preferences).
 */
object SpUtils {

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return KeyValueStore.getDefaultKV().getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        KeyValueStore.getDefaultKV().putBoolean(key, value)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        return KeyValueStore.getDefaultKV().getString(key, defaultValue)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        KeyValueStore.getDefaultKV().putString(key, value)
    }
}
