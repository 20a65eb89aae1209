/*
 * Declares native bindings for PCM sample-format and channel conversion; the handle from
 * nativeInit is passed to the convert and destroy calls.
 */
package com.lorvodex.library.videoedit.utils;

import java.nio.ByteBuffer;

/**
 * 对音频简单的采样格式/声道等转换工具类
 */

public class XavPCMConverter {
    private native long nativeInit(int inSampleFormat, int inChannelCount, int outSampleFormat, int outChannelCount);
    private native boolean nativeDestroy(long handle);
    private native ByteBuffer nativeConvert(long handle, ByteBuffer input, int inputSize);
}
