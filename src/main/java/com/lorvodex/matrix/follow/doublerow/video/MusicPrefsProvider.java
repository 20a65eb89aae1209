/*
 * A stateless Kotlin Function0 that fetches the music player's KeyValueStore on each invoke, so
 * callers can share INSTANCE and put off the lookup until it is needed.
 */
package com.lorvodex.matrix.follow.doublerow.video;

import app.core.utils.storage.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicPrefsProvider extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
    public static final MusicPrefsProvider INSTANCE = new MusicPrefsProvider();

    public MusicPrefsProvider() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return KeyValueStore.getInstance("sp_matrix_music_player");
    }
}
