/*
 * Supplies a new, empty RedVideoData when invoked; the activity hands INSTANCE to a lazy delegate,
 * so invoke runs once per activity.
 */
package com.lorvodex.hey.heylist;

import com.lorvodex.redplayer.model.RedVideoData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoDataFactory extends Lambda<RedVideoData> implements Function0<RedVideoData> {
    public static final VideoDataFactory INSTANCE = new VideoDataFactory();

    public VideoDataFactory() {
        super(0);
    }

    @Override
    public final RedVideoData invoke() {
        return new RedVideoData();
    }
}
