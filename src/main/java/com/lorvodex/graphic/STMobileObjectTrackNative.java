/*
 * Native object tracker. setTarget marks a rectangle in one frame, and objectTrack returns an
 * STRect per later frame and fills the caller's score array; no library load occurs here.
 */
package com.lorvodex.graphic;

import com.lorvodex.graphic.model.STRect;

public class STMobileObjectTrackNative {
    public long objectTrackNativeHandle;

    public native int createInstance();

    public native void destroyInstance();

    public native STRect objectTrack(byte[] image, int format, int width, int height, float[] score);

    public native void reset();

    public native int setTarget(byte[] image, int format, int width, int height, STRect target);
}
