package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * STAND-IN for the video-edit engine's timeline (com.lorvodex.library.videoedit, a native library that
 * cannot be had here; the first commit's Java side, which calls the engine's native methods, stays on
 * not-built.txt). Only the member the app calls is here: grabUiImageFromFile takes the frame of a video
 * file at a time with the platform's MediaMetadataRetriever instead of the engine's decoder.
 */
public class XavEditTimeline {

    /**
     * The frame of the video at fileUrl nearest to time (microseconds), scaled to width x height; null for
     * an empty path, a negative time or a file that has no frame to read (as the engine answers). A null
     * fileUrl throws NullPointerException, as in the engine's wrapper.
     */
    public static Bitmap grabUiImageFromFile(String fileUrl, long time, int width, int height) {
        if (fileUrl.isEmpty() || time < 0) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(fileUrl);
            Bitmap frame = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST);
            if (frame == null || width <= 0 || height <= 0
                    || (frame.getWidth() == width && frame.getHeight() == height)) {
                return frame;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
            if (scaled != frame) {
                frame.recycle();
            }
            return scaled;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
