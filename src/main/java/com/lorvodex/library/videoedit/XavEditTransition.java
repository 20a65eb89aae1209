/*
 * Wraps a native transition handle. Its duration, its effect ID and an integer parameter setter
 * are each checked with invalidObject() before the call goes to native code.
 */
package com.lorvodex.library.videoedit;

import com.lorvodex.library.videoedit.internal.XavObject;

public class XavEditTransition extends XavObject
{
    private native boolean nativeSetDuration(long _self, long duration);

    private native boolean nativeSetParamIntValue(long _self, String paramName, int paramValue);

    private native boolean nativeSetParamFloatValue(long _self, String paramName, float paramValue);

    /**
     * Unlike the other setters, the string setter takes an isPath flag alongside the value.
     */
    private native boolean nativeSetParamStringValue(long _self, String paramName, String value,boolean isPath);

    private native boolean nativeSetParamBoolValue(long _self, String paramName, boolean paramValue);

    private native int nativeGetParamIntValue(long _self, String paramName);

    private native float nativeGetParamFloatValue(long _self, String paramName);

    private native String nativeGetParamStringValue(long _self, String paramName);

    private native boolean nativeGetParamBoolValue(long _self, String paramName);

    /**
     * 获取转场动效的长度
     */
    private native long nativeGetDuration(long _self);

    private native String nativeGetTransFxId(long _self);

    /**
     * Returns 0 when the handle is unusable.
     */
    public long getDuration() {
        if (invalidObject()) {
            return 0;
        }

        return nativeGetDuration(m_internalObject);
    }

    public boolean setParamIntValue(String paramName, int paramValue) {
        if (invalidObject()) {
            return false;
        }

        return nativeSetParamIntValue(m_internalObject, paramName, paramValue);
    }


    /**
     * An unusable handle yields the empty string, not null.
     */
    public String getTransFxId() {
        if (invalidObject()) {
            return "";
        }

        return nativeGetTransFxId(m_internalObject);
    }
}
