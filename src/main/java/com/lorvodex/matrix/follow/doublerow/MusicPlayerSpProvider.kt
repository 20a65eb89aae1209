/*
 * Supplies the store named sp_matrix_music_player, calling getStore again on every invocation.
 */
package com.lorvodex.matrix.follow.doublerow

import app.core.utils.storage.KeyValueStore

object MusicPlayerSpProvider : () -> KeyValueStore {

    override fun invoke(): KeyValueStore {
        return KeyValueStore.getStore("sp_matrix_music_player")
    }
}
