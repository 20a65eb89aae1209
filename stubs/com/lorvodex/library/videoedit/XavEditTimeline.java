package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the video-edit engine's timeline (com.lorvodex.library.videoedit, a native library that
 * cannot be had here; the first commit's Java side, which calls the engine's native methods, stays on
 * not-built.txt). Only the members the app calls are here: grabUiImageFromFile takes the frame of a video
 * file at a time with the platform's MediaMetadataRetriever instead of the engine's decoder; a timeline
 * (made from a preset frame size or from a file) keeps its video (type 0) and audio (type 1) tracks of
 * clips in Java, lasts as long as its longest track, and its frame at a time is the topmost video clip
 * showing then (a file's frame or a still bitmap, moved, scaled and turned by the clip's parameters)
 * drawn over black at the timeline's size.
 */
public class XavEditTimeline {
    private static final String TAG = "XavEditTimeline";

    /** The frame size of a timeline. */
    public static class Resolution {
        public int width;
        public int height;
    }

    private final Resolution resolution = new Resolution();
    private final List<XavEditTrack> videoTracks = new ArrayList<>();
    private final List<XavEditTrack> audioTracks = new ArrayList<>();
    private boolean released;

    private XavEditTimeline(int width, int height) {
        resolution.width = width;
        resolution.height = height;
    }

    /**
     * A timeline of the preset aspect ratio presetType (1 1:1, 2 4:3, 3 3:4, 4 16:9, 5 9:16) whose
     * short side is presetSize pixels (720 when not above 0); null for another preset.
     */
    public static XavEditTimeline createTimelineByPreset(int presetType, int presetSize) {
        int side = presetSize > 0 ? presetSize : 720;
        switch (presetType) {
            case 1:
                return new XavEditTimeline(side, side);
            case 2:
                return new XavEditTimeline(side * 4 / 3, side);
            case 3:
                return new XavEditTimeline(side, side * 4 / 3);
            case 4:
                return new XavEditTimeline(side * 16 / 9, side);
            case 5:
                return new XavEditTimeline(side, side * 16 / 9);
            default:
                return null;
        }
    }

    /**
     * A timeline of the file's (displayed) frame size holding its part between timeBegin and timeEnd
     * (-1: to its end) on one video track and, when it has sound, one audio track; null for an empty
     * path or a file that cannot be read.
     */
    public static XavEditTimeline createTimelineByFile(String fileUrl, long timeBegin, long timeEnd) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            Log.e(TAG, "fileUrl is null or empty");
            return null;
        }
        XavAVFileInfo info = XavEditWrapper.getAVFileInfo(fileUrl);
        if (info == null) {
            return null;
        }
        XavEditTimeline timeline = new XavEditTimeline(Math.max(1, info.displayWidth), Math.max(1, info.displayHeight));
        timeline.appendTrack(0).appendClip(fileUrl, timeBegin, timeEnd);
        if (info.audioStreamCount > 0) {
            timeline.appendTrack(1).appendClip(fileUrl, timeBegin, timeEnd);
        }
        return timeline;
    }

    private List<XavEditTrack> tracks(int trackType) {
        return trackType == 1 ? audioTracks : videoTracks;
    }

    public XavEditTrack appendTrack(int trackType) {
        if (released || (trackType != 0 && trackType != 1)) {
            return null;
        }
        XavEditTrack track = new XavEditTrack(trackType);
        tracks(trackType).add(track);
        return track;
    }

    /** The trackIndex-th track of trackType; null past the end. */
    public XavEditTrack getTrackByIndex(int trackType, int trackIndex) {
        List<XavEditTrack> tracks = tracks(trackType);
        return trackIndex >= 0 && trackIndex < tracks.size() ? tracks.get(trackIndex) : null;
    }

    public XavEditTrack getTrack(int trackType, int trackIndex) {
        return getTrackByIndex(trackType, trackIndex);
    }

    public int getTrackCount(int trackType) {
        return tracks(trackType).size();
    }

    public boolean removeTrack(int trackType, int trackIndex) {
        List<XavEditTrack> tracks = tracks(trackType);
        if (trackIndex < 0 || trackIndex >= tracks.size()) {
            return false;
        }
        tracks.remove(trackIndex);
        return true;
    }

    public int getClipCount(int trackType, int trackIndex) {
        XavEditTrack track = getTrackByIndex(trackType, trackIndex);
        return track != null ? track.getClipCount() : 0;
    }

    /** The clip's (or, for clipIndex -1, the track's) filters; null when there is none such. */
    public XavFilterOperations getFilterOperations(int trackType, int trackIndex, int clipIndex) {
        XavEditTrack track = getTrackByIndex(trackType, trackIndex);
        if (track == null) {
            return null;
        }
        return clipIndex < 0 ? track : track.getClipByIndex(clipIndex);
    }

    /** Where the longest track ends. */
    public long getDuration() {
        long duration = 0L;
        for (XavEditTrack track : videoTracks) {
            duration = Math.max(duration, track.getTrackDuration());
        }
        for (XavEditTrack track : audioTracks) {
            duration = Math.max(duration, track.getTrackDuration());
        }
        return duration;
    }

    /** The same as getVideoResolution. */
    public Resolution getResolution() {
        return getVideoResolution();
    }

    /** The first file clip of the bottom video track (what a compile writes), or null. */
    XavEditClip firstFileClip() {
        if (videoTracks.isEmpty()) {
            return null;
        }
        for (XavEditClip clip : videoTracks.get(0).clips()) {
            if (clip.getFilePath() != null) {
                return clip;
            }
        }
        return null;
    }

    public Resolution getVideoResolution() {
        Resolution copy = new Resolution();
        copy.width = resolution.width;
        copy.height = resolution.height;
        return copy;
    }

    /**
     * The timeline's frame at time, width x height (the timeline's size where not above 0): the
     * topmost video clip showing then, over black; null after release or past the end.
     */
    public Bitmap grabImageFromTimeline(long time, int width, int height) {
        if (released || time < 0L || (time > 0L && time >= getDuration())) {
            return null;
        }
        int w = width > 0 ? width : resolution.width;
        int h = height > 0 ? height : resolution.height;
        Bitmap frame = Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        for (XavEditTrack track : videoTracks) {
            for (XavEditClip clip : track.clips()) {
                long start = clip.getSequenceStart();
                if (time < start || time >= start + Math.max(1L, clip.getLength())) {
                    continue;
                }
                Bitmap source = clip.getBitmap();
                boolean own = false;
                if (source == null) {
                    source = grabUiImageFromFile(clip.getFilePath(), clip.getTrimInPoint() + (time - start), 0, 0);
                    own = true;
                }
                if (source != null && !source.isRecycled()) {
                    canvas.drawBitmap(source, placement(clip, source), null);
                    if (own) {
                        source.recycle();
                    }
                }
            }
        }
        if (w == resolution.width && h == resolution.height) {
            return frame;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(frame, w, h, true);
        frame.recycle();
        return scaled;
    }

    /**
     * Fits the source into the frame, then scales it by scale_x/scale_y, turns it by rotation_angle
     * (degrees) and moves it by translation_x/translation_y (fractions of the frame, y up).
     */
    private Matrix placement(XavEditClip clip, Bitmap source) {
        float fit = Math.min(resolution.width / (float) source.getWidth(), resolution.height / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.postTranslate(-source.getWidth() / 2F, -source.getHeight() / 2F);
        matrix.postScale(fit * clip.getFloatParam("scale_x"), fit * clip.getFloatParam("scale_y"));
        matrix.postRotate(clip.getFloatParam("rotation_angle"));
        matrix.postTranslate(resolution.width / 2F + clip.getFloatParam("translation_x") * resolution.width,
                resolution.height / 2F - clip.getFloatParam("translation_y") * resolution.height);
        return matrix;
    }

    /** Writes the timeline's tracks and clips to the device log. */
    public void printInfo() {
        Log.i(TAG, "timeline " + resolution.width + "x" + resolution.height + ", duration " + getDuration());
        for (int type = 0; type <= 1; type++) {
            List<XavEditTrack> tracks = tracks(type);
            for (int i = 0; i < tracks.size(); i++) {
                XavEditTrack track = tracks.get(i);
                Log.i(TAG, (type == 0 ? "video" : "audio") + " track " + i + ": " + track.getClipCount()
                        + " clips, volume " + track.getVolume());
                for (XavEditClip clip : track.clips()) {
                    Log.i(TAG, "  clip " + (clip.getFilePath() != null ? clip.getFilePath() : "bitmap")
                            + " at " + clip.getSequenceStart() + " from " + clip.getTrimInPoint()
                            + " for " + clip.getLength());
                }
            }
        }
    }

    /** Drops the timeline's tracks; it can no longer be played or grabbed. */
    public void release() {
        released = true;
        videoTracks.clear();
        audioTracks.clear();
    }

    boolean isReleased() {
        return released;
    }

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
