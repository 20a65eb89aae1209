package com.lorvodex.library.videoedit;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for a filter of the video-edit engine (native, cannot be had here): a named filter that
 * keeps the parameters set on it. Only the members the app's camera code calls are here.
 */
public class XavEditFilter {
    private final String name;
    private final Map<String, Object> params = new HashMap<>();

    public XavEditFilter(String name) {
        this.name = name;
    }

    public boolean setParamBoolValue(String key, boolean value) {
        if (key == null) {
            return false;
        }
        params.put(key, value);
        return true;
    }

}
