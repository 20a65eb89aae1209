package com.lorvodex.library.videoedit;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the filter list of a clip or track of the video-edit engine (native, cannot be had
 * here): the filters applied to it, video and audio apart, in the order they were appended. Only
 * the members the app's hey editor calls are here.
 */
public class XavFilterOperations {
    private final List<XavEditFilter> videoFilters = new ArrayList<>();
    private final List<XavEditFilter> audioFilters = new ArrayList<>();

    /** The index-th video (isVideo) or audio filter; null past the end. */
    public XavEditFilter getFilter(boolean isVideo, int index) {
        List<XavEditFilter> filters = isVideo ? videoFilters : audioFilters;
        return index >= 0 && index < filters.size() ? filters.get(index) : null;
    }

    /** Appends the video filter named filterName ("fx_v_..."); null for an empty name. */
    public XavEditFilter appendFilter(String filterName) {
        if (filterName == null || filterName.isEmpty()) {
            return null;
        }
        XavEditFilter filter = new XavEditFilter(filterName);
        if (filterName.startsWith("fx_a_")) {
            audioFilters.add(filter);
        } else {
            videoFilters.add(filter);
        }
        return filter;
    }
}
