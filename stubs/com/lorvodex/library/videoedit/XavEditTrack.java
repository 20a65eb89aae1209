package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;

import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for a track of the video-edit engine's timeline (native, cannot be had here): a video
 * (type 0) or audio (type 1) track holding clips one after another, with its volume (0..100).
 * Clips are placed at a given time or, with -1, at the end of the track; a clip whose file cannot
 * be read is refused (null), as the engine does. Only the members the app's hey editor calls are
 * here.
 */
public class XavEditTrack extends XavFilterOperations {
    private final int trackType;
    private final List<XavEditClip> clips = new ArrayList<>();
    private int volume = 100;

    XavEditTrack(int trackType) {
        this.trackType = trackType;
    }

    List<XavEditClip> clips() {
        return clips;
    }

    /** Where the last clip ends. */
    long getTrackDuration() {
        long end = 0L;
        for (XavEditClip clip : clips) {
            end = Math.max(end, clip.getSequenceStart() + clip.getLength());
        }
        return end;
    }

    /**
     * Places the part of fileName between timeOffsetBegin and timeOffsetEnd (-1: to the file's
     * end) at timeAt on the track (-1: after the last clip). Null for a missing or unreadable file.
     */
    public XavEditClip insertClip(String fileName, long timeOffsetBegin, long timeOffsetEnd, long timeAt) {
        if (fileName == null || fileName.isEmpty()) {
            return null;
        }
        XavAVFileInfo info = XavEditWrapper.getAVFileInfo(fileName);
        if (info == null) {
            return null;
        }
        long begin = Math.max(0L, timeOffsetBegin);
        long end = timeOffsetEnd < 0L ? info.duration : timeOffsetEnd;
        if (info.duration > 0L) {
            end = Math.min(end, info.duration);
        }
        XavEditClip clip = new XavEditClip(fileName, null, info.duration, begin, Math.max(begin, end),
                timeAt < 0L ? getTrackDuration() : timeAt);
        return add(clip);
    }

    /** Appends the part of fileName between timeOffsetBegin and timeOffsetEnd (-1: to its end). */
    public XavEditClip insertClip(String fileName, long timeOffsetBegin, long timeOffsetEnd) {
        return insertClip(fileName, timeOffsetBegin, timeOffsetEnd, -1L);
    }

    /**
     * Shows the image at imagePath from startTime to endTime, centred at (centerX, centerY) (offsets from the
     * frame's centre, fractions of it) and scaled by scaleX/scaleY. Null for an unreadable image or an empty
     * time range.
     */
    public XavEditClip addSticker(String imagePath, long startTime, long endTime, float centerX, float centerY,
                                  float scaleX, float scaleY, int flags) {
        Bitmap bitmap = imagePath == null ? null : android.graphics.BitmapFactory.decodeFile(imagePath);
        XavEditClip clip = addBitmap(bitmap, startTime, endTime, centerX, centerY, flags);
        if (clip != null) {
            clip.setFloatParam("scale_x", scaleX);
            clip.setFloatParam("scale_y", scaleY);
        }
        return clip;
    }

    public XavEditClip insertClipInRange(String fileName, long timeOffsetBegin, long timeOffsetEnd) {
        return insertClip(fileName, timeOffsetBegin, timeOffsetEnd, -1L);
    }

    /** Appends the part of fileName between timeOffsetBegin and timeOffsetEnd (-1: to its end). */
    public XavEditClip appendClip(String fileName, long timeOffsetBegin, long timeOffsetEnd) {
        return insertClip(fileName, timeOffsetBegin, timeOffsetEnd, -1L);
    }

    /**
     * Shows a still bitmap from startDisplayTime to endDisplayTime, centred at (rectCenterX,
     * rectCenterY) (offsets from the frame's centre). Null for a missing or recycled bitmap or an
     * empty time range.
     */
    public XavEditClip addBitmap(Bitmap bitmap, long startDisplayTime, long endDisplayTime,
                                 float rectCenterX, float rectCenterY, int flags) {
        if (bitmap == null || bitmap.isRecycled() || endDisplayTime <= startDisplayTime) {
            return null;
        }
        XavEditClip clip = new XavEditClip(null, bitmap, 0L, 0L, endDisplayTime - startDisplayTime, startDisplayTime);
        clip.setFloatParam("translation_x", rectCenterX);
        clip.setFloatParam("translation_y", rectCenterY);
        return add(clip);
    }

    private XavEditClip add(XavEditClip clip) {
        int index = 0;
        while (index < clips.size() && clips.get(index).getSequenceStart() <= clip.getSequenceStart()) {
            index++;
        }
        clips.add(index, clip);
        return clip;
    }

    public XavEditClip getClipByIndex(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? clips.get(clipIndex) : null;
    }

    public int getClipCount() {
        return clips.size();
    }

    /** The track's volume, held to 0..100. */
    public void setVolume(int volumeGain) {
        volume = Math.max(0, Math.min(volumeGain, 100));
    }

    int getVolume() {
        return volume;
    }
}
