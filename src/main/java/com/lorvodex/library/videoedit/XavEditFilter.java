/*
 * Wraps a native filter that is created from a filter id and addressed through the inherited
 * handle m_internalObject. create is the entry point: it returns null for an empty id and
 * otherwise lets native code build the Java object. The instance methods read and set the effect
 * in and out times and typed parameters by string key. Each is guarded by invalidObject(), and
 * destroy releases the native side.
 */
package com.lorvodex.library.videoedit;

import com.lorvodex.library.videoedit.internal.XavObject;

public class XavEditFilter extends XavObject {
    private native String nativeGetFilterId(long handle);
    private native long nativeGetEffectIn(long handle);
    private native long nativeGetEffectOut(long handle);
    private native boolean nativeSetEffectIn(long handle, long time);
    private native boolean nativeSetEffectOut(long handle, long time);
    private native boolean nativeAddKeyFrame(long handle, String key, long index, float value, int interpolation);
    private native boolean nativeSetParamIntValue(long handle, String key, int value);
    private native boolean nativeSetParamFloatValue(long handle, String key, float value);
    private native boolean nativeSetParamStringValue(long handle, String key, String value, boolean fileFormat);
    private native boolean nativeSetParamBoolValue(long handle, String key, boolean value);
    private native int nativeGetParamIntValue(long handle, String key);
    private native float nativeGetParamFloatValue(long handle, String key);
    private native String nativeGetParamStringValue(long handle, String key);
    private native boolean nativeGetParamBoolValue(long handle, String key);
    private native void nativeDestroy(long handle);

    public static XavEditFilter create(String filterId){
        // An empty id returns null without reaching native code; a null id throws
        // NullPointerException from isEmpty().
        if (filterId.isEmpty()) {
            return null;
        }
        // Native code builds and returns the XavEditFilter instance itself, so no Java constructor
        // is called here.
        return nativeCreateFilter(filterId);
    }

    public String getFilterId() {
        if(!invalidObject()) {
            return nativeGetFilterId(m_internalObject);
        }
        return "";
    }

    /**
     * Returns false for an invalid object and otherwise returns the native result for the new in
     * time; setEffectOut follows the same pattern.
     */
    public boolean setEffectIn(long timeUsec) {
        if (!invalidObject()) {
            return nativeSetEffectIn(m_internalObject, timeUsec);
        }
        return false;
    }

    public boolean setEffectOut(long timeUsec) {
        if (!invalidObject()) {
            return nativeSetEffectOut(m_internalObject, timeUsec);
        }
        return false;
    }

    public boolean setParamIntValue(String key, int value) {
        if (!invalidObject()) {
            return nativeSetParamIntValue(m_internalObject, key, value);
        }
        return false;
    }

    public boolean setParamFloatValue(String key, float value) {
        if (!invalidObject()) {
            return nativeSetParamFloatValue(m_internalObject, key, value);
        }
        return false;
    }

    /**
     * fileFormat is passed through unchanged alongside the value; nothing in the Java code reads
     * it.
     */
    public boolean setParamStringValue(String key, String value, boolean fileFormat) {
        if (!invalidObject()) {
            return nativeSetParamStringValue(m_internalObject, key, value, fileFormat);
        }
        return false;
    }

    public boolean setParamBoolValue(String key, boolean value) {
        if (!invalidObject()) {
            return nativeSetParamBoolValue(m_internalObject, key, value);
        }
        return false;
    }

    public float getParamFloatValue(String key) {
        if (!invalidObject()) {
            return nativeGetParamFloatValue(m_internalObject, key);
        }
        // Returns 0 for an invalid object, which looks the same as a stored parameter value of 0.
        return 0;
    }

    /**
     * Skips the native call when invalidObject() reports the object is unusable.
     */
    public void destroy() {
        if (!invalidObject()) {
            nativeDestroy(m_internalObject);
        }
    }

    public static native XavEditFilter nativeCreateFilter(String filterId);


}
