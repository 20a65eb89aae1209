package com.lorvodex.library.videoedit;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for a filter of the video-edit engine (native, cannot be had here): a named filter that
 * keeps the parameters set on it. Only the members the app's camera code and hey editor call are here.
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

    /** A string parameter (a file path when isPath, such as a LUT's "lookup_res_path"). */
    public boolean setStringParam(String key, String value, boolean isPath) {
        if (key == null || value == null) {
            return false;
        }
        params.put(key, value);
        return true;
    }

    public boolean setFloatParam(String key, float value) {
        if (key == null) {
            return false;
        }
        params.put(key, value);
        return true;
    }

    public boolean setIntParam(String key, int value) {
        if (key == null) {
            return false;
        }
        params.put(key, value);
        return true;
    }
}
