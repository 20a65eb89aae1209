/*
 * Native buffer filter. Unlike the two classes above, it loads no library itself, so another class
 * must load it before these methods can link.
 */
package com.lorvodex.graphic;

public class STMobileFilterNative {
    public long nativeHandle;

    public native int createInstance();

    public native void destroyInstance();

    public native int process(byte[] input, int format, int width, int height, byte[] output, int outputFormat);

    public native int setParam(int type, float value);

    public native int setStyle(String stylePath);
}
