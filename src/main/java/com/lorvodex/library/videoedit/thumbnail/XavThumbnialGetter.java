/*
 * Fetches thumbnail bitmaps, or bitmaps with identity details, from an edit timeline or a media
 * file through a native thumbnail object. The constructor creates that object and stores its
 * handle, each fetch passes the handle along, and release() hands it to nativeReleaseThumbnail.
 * Each fetch returns null for a null timeline or path and raises a negative time to zero before
 * the native call.
 */
package com.lorvodex.library.videoedit.thumbnail;

import android.graphics.Bitmap;
import android.util.Log;

import com.lorvodex.library.videoedit.XavEditFilter;
import com.lorvodex.library.videoedit.XavEditTimeline;

public class XavThumbnialGetter {
    public String tag = "XavThumbnialGetter";
    public long handle = 0;

    public XavThumbnialGetter() {
        handle = nativeInit();
    }

    public Bitmap getThumbnail(XavEditTimeline timeline, long timeUs, long timeOffset, int interval, int counts,  boolean thumbnailDedup) {
        if (timeline == null) {
            return null;
        }
        if (timeUs < 0) {
            timeUs = 0;
        }
        // The interval and counts arguments land in the native widthPixel and height parameters,
        // so a counts of 0 or less lets the height follow the width and the frame aspect ratio.
        return nativeGetThumbnailFromTimeline(timeline.getInternalObject(), timeUs, timeOffset, interval, counts, thumbnailDedup, handle);
    }

    public Bitmap getFileThumbnail(String filePath, long timeUs, long timeOffset, int widthPixel, int width, XavEditFilter thumbnailFilter) {
        if (filePath == null) {
            return null;
        }
        if (timeUs < 0) {
            timeUs = 0;
        }
        return nativeGetThumbnailFromFilePath(filePath, timeUs, timeOffset, widthPixel, width, thumbnailFilter, handle);
    }

    public ThumbnailInfo getThumbnailInfo(XavEditTimeline timeline, long timeUs, long timeOffset, int interval, int counts, boolean thumbnailDedup){
        if (timeline == null) {
            return null;
        }
        if (timeUs < 0) {
            timeUs = 0;
        }
        ThumbnailInfo thumbnailInfo = new ThumbnailInfo();
        // Track index 0 is passed here; a false native result discards the partly filled holder
        // and yields null.
        if (!nativeGetThumbnailInfoFromTimeline(thumbnailInfo, timeline.getInternalObject(), timeUs, timeOffset, 0, interval, counts, thumbnailDedup, handle)) {
            return null;
        }
        return thumbnailInfo;
    }

    public ThumbnailInfo getTrackThumbnailInfo(XavEditTimeline timeline, long timeUs, long timeOffset, int trackIndex, int interval, int counts, boolean thumbnailDedup) {
        if (timeline == null) {
            return null;
        }
        if (timeUs < 0) {
            timeUs = 0;
        }
        // Only the count for track type 0 bounds trackIndex; for example, with 2 tracks, index 2
        // logs an error and returns null while index 1 goes on.
        int trackCount = timeline.getTrackCount(0);
        if (trackIndex >= trackCount) {
            Log.e(tag, "trackIndex : " + trackIndex + " >= videoTrackCount : " + trackCount);
            return null;
        }
        ThumbnailInfo thumbnailInfo = new ThumbnailInfo();
        if (!nativeGetThumbnailInfoFromTimeline(thumbnailInfo, timeline.getInternalObject(), timeUs, timeOffset, trackIndex, interval, counts, thumbnailDedup, handle)) {
            return null;
        }
        return thumbnailInfo;
    }

    /**
     * The handle field keeps its value after this call.
     */
    public void release() {
        nativeReleaseThumbnail(handle);
    }


    /**
     * @param height 如果<=0则高度会根据宽度和画面宽高比自适应
     */
    private native Bitmap nativeGetThumbnailFromTimeline(long timeline, long timeUs, long timeOffset, int widthPixel, int height, boolean thumbnailDedup, long handle);
    private native Bitmap nativeGetThumbnailFromFilePath(String fileName, long timeUs, long timeOffset, int widthPixel, int height, XavEditFilter thumbnailFilter, long handle);
    private native long nativeInit();
    private native boolean nativeGetThumbnailInfoFromTimeline(ThumbnailInfo thumbnailInfo, long timeline, long timeUs, long timeOffset, int trackIndex, int widthPixel, int height, boolean thumbnailDedup, long handle);
    private native void nativeReleaseThumbnail(long handle);
}
