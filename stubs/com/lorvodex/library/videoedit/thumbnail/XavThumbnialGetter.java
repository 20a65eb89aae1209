package com.lorvodex.library.videoedit.thumbnail;

import android.graphics.Bitmap;

import com.lorvodex.library.videoedit.XavEditTimeline;

/**
 * STAND-IN for the video-edit engine's thumbnail reader (native, cannot be had here): a thumbnail of
 * a timeline at a time is the timeline's frame then, at the asked size. Only the members the app's
 * hey editor calls are here.
 */
public class XavThumbnialGetter {

    /**
     * The thumbnail of timeline at time, width x height; null when the timeline has no frame then.
     * The track index, the end time and the flag are taken as the engine takes them, for a frame of
     * the whole timeline.
     */
    public ThumbnailInfo getTrackThumbnailInfo(XavEditTimeline timeline, long time, long endTime, int trackIndex,
                                               int width, int height, boolean flag) {
        if (timeline == null) {
            return null;
        }
        Bitmap bitmap = timeline.grabImageFromTimeline(time, width, height);
        if (bitmap == null) {
            return null;
        }
        ThumbnailInfo info = new ThumbnailInfo();
        info.mIdentity = trackIndex + ":" + time;
        info.mTimestamp = time;
        info.mBitmap = bitmap;
        return info;
    }
}
