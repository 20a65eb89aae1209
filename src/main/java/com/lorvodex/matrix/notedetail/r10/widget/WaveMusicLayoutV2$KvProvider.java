/*
 * Opens the key-value store named sp_matrix_music_player when invoked. WaveMusicLayoutV2 wraps the
 * shared INSTANCE in a lazy delegate, so each layout opens the store once.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.utils.storage.KeyValueStore;

public final class WaveMusicLayoutV2$KvProvider extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
    public static final WaveMusicLayoutV2$KvProvider INSTANCE = new WaveMusicLayoutV2$KvProvider();

    public WaveMusicLayoutV2$KvProvider() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return KeyValueStore.open("sp_matrix_music_player");
    }
}
