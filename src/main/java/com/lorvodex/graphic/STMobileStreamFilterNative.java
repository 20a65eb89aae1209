/*
 * Native stream filter that processes either byte buffers or texture ids, or writes a texture and
 * a buffer in one call. It shares setParam and setStyle with STMobileFilterNative and loads no
 * library itself.
 */
package com.lorvodex.graphic;

public class STMobileStreamFilterNative {
    public long nativeHandle;

    public native int createInstance();

    public native void destroyInstance();

    public native int processBuffer(byte[] input, int format, int width, int height, byte[] output, int outputFormat);

    public native int processTexture(int textureIn, int width, int height, int textureOut);

    public native int processTextureAndOutputBuffer(int textureIn, int width, int height, int textureOut, byte[] output, int outputFormat);

    public native int setParam(int type, float value);

    public native int setStyle(String stylePath);
}
