package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for a clip of the video-edit engine's timeline (native, cannot be had here): a media
 * file (or a still bitmap) placed on a track from sequenceStart, showing the file's part between
 * trimIn and trimOut (the engine's time unit, microseconds), with its transform and attribute
 * parameters (translation_x/y, scale_x/y, rotation_angle, ...) and its filters. Only the members
 * the app's hey editor calls are here.
 */
public class XavEditClip extends XavFilterOperations {
    private final String filePath;
    private final Bitmap bitmap;
    private final long mediaLength;
    private long sequenceStart;
    private long trimIn;
    private long trimOut;
    private final Map<String, Float> params = new HashMap<>();

    XavEditClip(String filePath, Bitmap bitmap, long mediaLength, long trimIn, long trimOut, long sequenceStart) {
        this.filePath = filePath;
        this.bitmap = bitmap;
        this.mediaLength = mediaLength;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.sequenceStart = sequenceStart;
        params.put("scale_x", 1.0F);
        params.put("scale_y", 1.0F);
    }

    String getFilePath() {
        return filePath;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    long getSequenceStart() {
        return sequenceStart;
    }

    long getTrimInPoint() {
        return trimIn;
    }

    /** How long the clip lasts on its track. */
    long getLength() {
        return Math.max(0L, trimOut - trimIn);
    }

    public boolean setFloatParam(String key, float value) {
        if (key == null) {
            return false;
        }
        params.put(key, value);
        return true;
    }

    /** The parameter's value; 0 for one never set (1 for the scales). */
    public float getFloatParam(String key) {
        Float value = params.get(key);
        return value != null ? value : 0.0F;
    }

    /** The same parameters as setFloatParam, under the attribute-effect name the engine also takes. */
    public boolean setAttributeFxParamValue(String key, float value) {
        return setFloatParam(key, value);
    }

    /** Where in the file the clip starts (not before 0); a clip whose end lies before it is empty. */
    public long setTrimIn(long time) {
        trimIn = Math.max(0L, time);
        return trimIn;
    }

    /** Where in the file the clip ends, held to 0..the file's length (when known). */
    public long setTrimOut(long time) {
        long end = mediaLength > 0 ? Math.min(time, mediaLength) : time;
        trimOut = Math.max(0L, end);
        return trimOut;
    }

    public long setTrimStart(long time) {
        return setTrimIn(time);
    }

    public long setTrimEnd(long time) {
        return setTrimOut(time);
    }
}
