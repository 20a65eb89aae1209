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
}
