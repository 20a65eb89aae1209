/*
 * Wraps one clip of a native editing timeline, identified by the handle m_internalObject inherited
 * from its base class. Each public accessor first checks invalidObject() and forwards the handle
 * to a native call only when that check passes. An invalid object gets a fixed fallback instead:
 * -1 for index, trim, length, sequence times and volume, an empty path, and speed 1.0. Setters
 * return false and the float parameter getter returns 0. A -1 or false result may therefore come
 * from an invalid object as well as from the native engine.
 */
package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;

public class XavEditClip extends XavFilterOperations {
    /**
     * Every native method takes the clip handle as its first argument; the public methods below
     * pass it only after invalidObject() has returned false.
     */
    private native int nativeGetClipTrackType(long handle);
    private native int nativeGetClipTrackIndex(long handle);
    private native int nativeGetClipIndex(long handle);
    private native int nativeGetClipType(long handle);
    /**
     * isTrimOut picks the end trim point when true and the start when false; the public trim
     * setters and getters differ only in this flag.
     */
    private native long nativeSetTrimPosition(long handle, boolean isTrimOut, long position);
    private native long nativeGetTrimPosition(long handle, boolean isTrimOut);
    private native long nativeGetClipLength(long handle);
    private native long nativeGetClipMediaLength(long handle);
    private native String nativeGetFilePath(long handle);
    private native void nativeSetReverse(long handle, boolean reverse);
    private native boolean nativeIsReverse(long handle);
    private native boolean nativeSetBlurRadius(long handle, float raidius);
    private native boolean nativeSetBackground(long handle, String path);
    private native boolean nativeSetBackgroundBitmap(long handle, Bitmap bitmap);
    private native boolean nativeClearBackground(long handle);
    private native int nativeGetBlendMode(long handle);
    private native void nativeSetBlendMode(long handle, int index);
    private native long nativeGetSequencePosition(long handle, boolean isEnd);
    private native boolean nativeSetSpeed(long handle, float speed);
    private native float nativeGetSpeed(long handle);
    private native boolean nativeSetClipFitMode(long handle, boolean isFitMode);
    private native boolean nativeIsClipFitOutput(long handle);
    private native int nativeGetVolume(long handle);
    private native void nativeSetVolume(long handle, int volume);
    private native float nativeGetExtraCapacityParam(long handle, String param);
    private native boolean nativeSetExtraCapacityParam(long handle, String param, float value);
    private native boolean nativeSetExtraCapacity(long handle, int id, boolean isEnable);
    private native boolean nativeGetExtraCapacity(long handle, int id);
    private native boolean nativeAddAttributeKeyFrame(long handle, String param, long position, float value, int method);
    private native boolean nativeClearAttributeKeyFrame(long handle, String param);
    private native boolean nativeSetAttributeFxParamValue(long handle, String param, float value);
    private native boolean nativeSetAttributeFxParamIntValue(long handle, String param, int value);
    private native float nativeGetAttributeFxParamValue(long handle, String param);
    private native int nativeGetAttributeFxParamIntValue(long handle, String param);
    private native boolean nativeModifyVirtualClip(long handle, Bitmap bitmap);

    public int getClipIndex() {
        if (!invalidObject()) {
            return nativeGetClipIndex(m_internalObject);
        }
        return -1;
    }

    /**
     * Returns whatever long the native trim call produces, or -1 for an invalid object; the
     * position is not checked against the clip length here.
     */
    public long setTrimStart(long startTime) {
        if (!invalidObject()) {
            return nativeSetTrimPosition(m_internalObject, false, startTime);
        }
        return -1;
    }

    public long getTrimStart() {
        if (!invalidObject()) {
            return nativeGetTrimPosition(m_internalObject, false);
        }
        return -1;
    }

    public long setTrimEnd(long endTime) {
        if (!invalidObject()) {
            return nativeSetTrimPosition(m_internalObject, true, endTime);
        }
        return -1;
    }

    public long getTrimEnd() {
        if (!invalidObject()) {
            return nativeGetTrimPosition(m_internalObject, true);
        }
        return -1;
    }

    /**
     * 获取Clip的长度
     */
    public long getClipLength() {
        if (!invalidObject()) {
            return nativeGetClipLength(m_internalObject);
        }
        return -1;
    }

    /**
     * 获取对应资源的长度，对应资源文件真实的长度。
     * @return 资源文件本身的时长
     */
    public long getClipMediaLength() {
        if (!invalidObject()) {
            return nativeGetClipMediaLength(m_internalObject);
        }
        return -1;
    }

    public String getFilePath() {
        if (!invalidObject()) {
            return nativeGetFilePath(m_internalObject);
        }
        // On the invalid path an empty string, not null, stands for no object, so callers can use
        // string methods on that result directly.
        return "";
    }

    public long getSequenceStart() {
        if (!invalidObject()) {
            return nativeGetSequencePosition(m_internalObject, true);
        }
        return -1;
    }

    public long getSequenceEnd() {
        if (!invalidObject()) {
            return nativeGetSequencePosition(m_internalObject, false);
        }
        return -1;
    }

    public boolean setSpeed(float speed) {
        if (!invalidObject()) {
            return nativeSetSpeed(m_internalObject, speed);
        }
        return false;
    }

    public float getSpeed() {
        if (!invalidObject()) {
            return nativeGetSpeed(m_internalObject);
        }
        // Falls back to 1.0, normal speed, so a caller that scales a duration by it keeps the
        // duration unchanged: 2000 times 1.0 stays 2000.
        return 1.0f;
    }

    public boolean setClipFitMode(boolean isFit) {
        if (!invalidObject()) {
            return nativeSetClipFitMode(m_internalObject, isFit);
        }
        return false;
    }

    public int getVolume() {
        if (!invalidObject()) {
            return nativeGetVolume(m_internalObject);
        }
        return -1;
    }

    public void setVolume(int volume) {
        if (!invalidObject()) {
            // Does nothing when the object is invalid, and there is no return value to report that
            // case.
            nativeSetVolume(m_internalObject, volume);
        }
    }

    /**
     * capacity is an integer id passed straight to native code together with enable; no range
     * check happens here.
     */
    public boolean setExtraCapacity(int capacity, boolean enable) {
        if (!invalidObject()) {
            return nativeSetExtraCapacity(m_internalObject, capacity, enable);
        }
        return false;
    }

    /**
     * param names the attribute and is forwarded as given; the boolean result comes from native
     * code.
     */
    public boolean setAttributeFxParamValue(String param, float value) {
        if (!invalidObject()) {
            return nativeSetAttributeFxParamValue(m_internalObject, param, value);
        }
        return false;
    }

    public float getAttributeFxParamValue(String param) {
        if (!invalidObject()) {
            return nativeGetAttributeFxParamValue(m_internalObject, param);
        }
        // A fallback of 0 for an invalid object cannot be told apart from a real parameter value
        // of 0.
        return 0;
    }
}
