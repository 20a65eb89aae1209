/*
 * Wraps a native capture session whose handle lives in m_internalObject from XavObject, letting
 * callers attach and remove edit filters. Sessions come from the native factory through
 * createCaptureSession. Filter calls check invalidObject first and return null or false instead of
 * reaching native code. addFilterByName builds a filter with XavEditFilter.create and passes it to
 * addFilter, destroying it again if the native add fails, and destroy releases the native session.
 */
package com.lorvodex.library.videoedit.camera;

import android.util.Log;

import com.lorvodex.library.videoedit.XavAres;
import com.lorvodex.library.videoedit.XavEditFilter;
import com.lorvodex.library.videoedit.internal.XavObject;

public class XavCaptureSession extends XavObject {

    public void destroy() {
        nativeDestroy(m_internalObject);
    }

    /**
     * Returns null for an invalid session or when create yields null; on a failed add the new
     * filter is destroyed, so the caller only ever receives a filter the session accepted.
     */
    public XavEditFilter addFilterByName(String name) {
        if (invalidObject())
            return null;

        XavEditFilter filter = XavEditFilter.create(name);
        if (null == filter)
            return null;

        if (!addFilter(filter)) {
            Log.e(XavAres.logTag, "Add filter '" + name + "' is failed!");
            filter.destroy();
            return null;
        }

        return filter;
    }

    /**
     * Removes by position in the native filter list; false when the session is invalid or native
     * removal fails.
     */
    public boolean removeFilter(int filterIndex) {
        if (invalidObject())
            return false;

        return nativeRemoveFilter(m_internalObject, filterIndex);
    }

    /**
     * Checks the filter for null before the session, so either case returns false without a native
     * call.
     */
    public final boolean addFilter(XavEditFilter filter) {
        if (null == filter)
            return false;

        if (invalidObject())
            return false;

        return nativeAddFilter(m_internalObject, filter);
    }

    ///// Native
    public static native XavCaptureSession nativeCreateCaptureSession();

    private native void nativeDestroy(long cptSession);

    private native boolean nativeAddFilter(long cptSession, XavEditFilter filter);

    private native boolean nativeRemoveFilter(long cptSession, int filterIndex);

    private native int nativeGetFilterCount(long cptSession);

    private native XavEditFilter nativeGetCameraFilter(long cptSession, int index);

    private native boolean nativeSwitchFilterBegin(long cptSession, int filterIndex, boolean isFront, XavEditFilter debugFilter);

    private native boolean nativeSwitchFilterEnd(long cptSession, boolean isSuccess);

    private native boolean nativeModifyFilter(long cptSession, int filterIndex, XavEditFilter filter);

    private native boolean nativeSetRecordEndOfFilterIndex(long cptSession, int filterIndex);

    private native void nativeUpdateSlideProgress(long cptSession, float slideProgress);

    /**
     * Public entry point that simply returns what the native factory builds.
     */
    public static XavCaptureSession createCaptureSession() {
        return nativeCreateCaptureSession();
    }
}
