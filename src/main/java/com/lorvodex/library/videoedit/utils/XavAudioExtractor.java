/*
 * Declares native bindings for extracting audio from a file: nativeInit takes the source path and
 * returns a handle that each filter, volume, extraction and destroy call takes first.
 */
package com.lorvodex.library.videoedit.utils;

import com.lorvodex.library.videoedit.XavEditFilter;

public class XavAudioExtractor {
    private native long nativeInit(String file);
    private native boolean nativeAddFilter(long handle, XavEditFilter filter);
    private native boolean nativeClearFilters(long handle);
    private native boolean nativeSetVolume(long handle, int volume);
    private native boolean nativeExtractor(long handle, String dst, long start, long duration, int sampleRate, int channelCount, int sampleFormat);
    private native boolean nativeDestroy(long handle);
}
