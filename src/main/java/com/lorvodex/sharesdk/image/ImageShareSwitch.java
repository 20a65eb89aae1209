package com.lorvodex.sharesdk.image;

import app.experiment.ConfigCenter;

import kotlin.jvm.internal.Reflection;

/**
 * Whether a long press on a note image offers the image share sheet ({@link NoteImageShare})
 * instead of the save dialog: on when the "Android_note_image_share" flag is set.
 */
public final class ImageShareSwitch {

    private ImageShareSwitch() {
    }

    public static boolean isEnabled() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("Android_note_image_share", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
}
