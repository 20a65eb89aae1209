/*
 * Supplies the key-value store named "sp_matrix_music_player" on each call, through
 * KeyValueStore.getStore.
 */
package com.lorvodex.matrix.v2.follow

import app.core.utils.storage.KeyValueStore

object MusicPlayerCacheProvider : () -> KeyValueStore {
    override fun invoke(): KeyValueStore {
        return KeyValueStore.getStore("sp_matrix_music_player")
    }
}
