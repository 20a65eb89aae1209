/*
 * Manages the filters and JSON effects attached to one native object whose handle,
 * m_internalObject, comes from XavObject. The isVideo flag picks which filter list a count, lookup
 * or removal works on, and JSON effects are addressed by the index addJsonEffect returns.
 * addLut3dFilter and addFilterByName create a XavEditFilter, route it through addFilter, and
 * destroy it when adding fails, so callers get either an attached filter or null. Calls on an
 * invalid object return -1, null or false without reaching native code.
 */
package com.lorvodex.library.videoedit;

import android.util.Log;

import com.lorvodex.library.videoedit.internal.XavObject;

public class XavFilterOperations extends XavObject {
    public int getFilterCount(boolean isVideo) {
        if (invalidObject()) {
            return -1;
        }
        return nativeGetFilterCount(m_internalObject, isVideo);
    }

    public XavEditFilter getFilterByIndex(boolean isVideo, int index) {
        if (invalidObject()) {
            return null;
        }
        return nativeGetFilterByIndex(m_internalObject, isVideo, index);
    }

    public XavEditFilter addLut3dFilter(String lutData) {
        // An empty lutData returns null and a null one throws NullPointerException; nothing is
        // created in either case.
        if (lutData.isEmpty()) {
            return null;
        }

        XavEditFilter filter = XavEditFilter.create("fx_v_lut_3d");
        // If create returns null, setting the parameter is skipped and addFilter then rejects the
        // null filter, so the method returns null.
        if (filter != null) {
            filter.setParamStringValue("lookup_res_path", lutData, true);
        }

        if (!addFilter(filter)) {
            Log.e("Filter", "Add filter 'lut 3d' is failed!");
            // Destroying the filter on failure keeps a rejected filter from outliving this call,
            // since null is returned in its place.
            if (filter != null) {
                filter.destroy();
            }
            filter = null;
        }
        return filter;
    }

    public XavEditFilter addFilterByName(String filterName) {
        XavEditFilter filter = XavEditFilter.create(filterName);

        if (!addFilter(filter)) {
            Log.e("Filter", "Add filter '" + filterName + "' is failed!");
            if (filter != null) {
                filter.destroy();
            }
            filter = null;
        }
        return filter;
    }

    public boolean removeFilter(boolean isVideo, int index) {
        if (invalidObject()) {
            return false;
        }
        return nativeRemoveFilter(m_internalObject, isVideo, index);
    }

    public boolean clearJsonEffects() {
        if (invalidObject()) {
            return false;
        }
        return nativeClearJsonEffects(m_internalObject);
    }

    public boolean modifyJsonEffects(float intensity) {
        if (invalidObject()) {
            return false;
        }
        return nativeModifyJsonEffects(m_internalObject, intensity);
    }

    public boolean modifyJsonEffect(int index, float intensity) {
        if (invalidObject()) {
            return false;
        }
        // Negative indexes are refused here; indexes past the last effect are left to native code.
        if (index < 0) {
            return false;
        }

        return nativeModifyJsonEffect(m_internalObject, index, intensity);
    }

    /**
     * Being final, subclasses cannot bypass the null filter and invalid object checks that the
     * create-and-add helpers rely on.
     */
    public final boolean addFilter(XavEditFilter filter) {
        if (filter == null) {
            return false;
        }
        if (invalidObject()) {
            return false;
        }
        return nativeAddFilter(m_internalObject, filter);
    }
    public int addJsonEffect(String filterName) {
        if (invalidObject()) {
            return -1;
        }
        // -1 is the failure value for both an invalid object and an empty name, while a null name
        // throws NullPointerException.
        if (filterName.isEmpty()) {
            return -1;
        }
        return nativeAddJsonEffect(m_internalObject, filterName);
    }

    private native XavEditFilter nativeGetFilterByIndex(long obj, boolean isVideo, int Index);
    private native int nativeGetFilterCount(long obj, boolean isVideo);
    private native boolean nativeRemoveFilter(long obj, boolean isVideo, int index);
    private native int nativeGetIndexByFilter(long obj, XavEditFilter filter);
    private native boolean nativeAddFilter(long obj, XavEditFilter filter);
    private native boolean nativeModifyFilter(long obj, int index, XavEditFilter filter);

    private native int nativeAddJsonEffect(long obj, String jsonStr);
    private native boolean nativeRemoveJsonEffect(long obj, int index);
    private native boolean nativeModifyJsonEffect(long obj, int index, float intensity);
    public native boolean nativeClearJsonEffects(long obj);
    public native boolean nativeModifyJsonEffects(long obj, float intensity);
    public native int nativeGetJsonEffectCount(long obj);
}
