package com.lorvodex.library.videoedit.camera;

import com.lorvodex.library.videoedit.XavEditFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for a capture session of the video-edit engine (native, cannot be had here): the list of
 * filters applied to the camera preview. Only the members the app's camera code calls are here.
 */
public class XavCaptureSession {
    private final List<XavEditFilter> filters = new ArrayList<>();
    private boolean destroyed;

    public static XavCaptureSession createCaptureSession() {
        return new XavCaptureSession();
    }

    /** Adds the filter of that name to the end of the chain; null once the session is destroyed. */
    public XavEditFilter addFilterByName(String name) {
        if (destroyed || name == null || name.isEmpty()) {
            return null;
        }
        XavEditFilter filter = new XavEditFilter(name);
        filters.add(filter);
        return filter;
    }

    public boolean removeFilter(int filterIndex) {
        if (destroyed || filterIndex < 0 || filterIndex >= filters.size()) {
            return false;
        }
        filters.remove(filterIndex);
        return true;
    }

    public void destroy() {
        filters.clear();
        destroyed = true;
    }
}
