package com.lorvodex.library.videoedit;

import android.content.Context;

/**
 * STAND-IN for the video-edit engine's GPU effects module (native, cannot be had here). The stand-in
 * engine draws its frames in Java, so starting the module always succeeds and it stays loaded. Only
 * the members the app's hey editor calls are here.
 */
public class XavAres {
    private static volatile boolean loaded;

    public static boolean isLoaded() {
        return loaded;
    }

    /** Starts the module for context; false without a context. */
    public static boolean start(Context context, int flags) {
        if (context == null) {
            return false;
        }
        loaded = true;
        return true;
    }
}
