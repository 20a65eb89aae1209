/*
 * Wraps one native track of a timeline behind the handle m_internalObject and forwards clip,
 * sticker, bitmap and transition edits to native methods after an invalidObject() check. All the
 * file-based ways of adding a clip lead into insertClip. appendClip calls insertClipInRange(file,
 * 0, -1), which calls insertClip(file, 0, -1, -1), and insertClipAtPosition calls insertClip(file,
 * 0, -1, timeAt). When the handle is unusable, each getter returns a fixed fallback: -1 for index
 * and type, 0 for counts, duration and volume, and null for objects.
 */
package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class XavEditTrack extends XavFilterOperations
{
    /**
     * Returns native code's long result for the move, or -1 when the handle is unusable.
     */
    public long moveClip(int clipIndex, long to) {
        if (invalidObject()) return -1;
        return nativeMoveClip(m_internalObject, clipIndex, to);
    }

    public XavEditClip findClipByPosition(long timeInTimeline) {
        if (invalidObject()) return null;
        return nativeFindClipByPosition(m_internalObject, timeInTimeline);
    }

    /**
     * The bitmap, its display range and its centre position go to native code unchecked. Only the
     * handle is checked.
     */
    public XavEditClip addBitmap(Bitmap mBitmap, long startDisplayTime,
                                                          long endDisplayTime, float rectCenterX, float rectCenterY, int flags) {
        if (invalidObject()) return null;
        return nativeAddBitmap(m_internalObject, mBitmap, startDisplayTime, endDisplayTime, rectCenterX, rectCenterY, flags);
    }

    /**
     * @see #insertClip(String fileName, long timeOffsetBegin, long timeOffsetEnd, long timeAt) with timeOffsetBegin == 0 and timeOffsetEnd == -1
     */
    public XavEditClip insertClipAtPosition(String fileName, long timeAt) {
        // Begin offset 0 and end offset -1 are the same source range that appendClip uses, so only
        // the insertion time differs.
        return insertClip(fileName, 0, -1L, timeAt);
    }

    /**
     * @see #insertClip(String fileName, long timeOffsetBegin, long timeOffsetEnd, long timeAt) with timeAt == -1
     */
    public XavEditClip insertClipInRange(String fileName, long timeOffsetBegin, long timeOffsetEnd) {
        // Passing -1 as timeAt is the path appendClip takes. insertClip still rejects a null or
        // empty name.
        return insertClip(fileName, timeOffsetBegin, timeOffsetEnd, -1L);
    }

    /**
     * 添加贴纸
     */
    public XavEditClip addSticker(String fileName, long startDisplayTime, long endDisplayTime,
                                                            float rectCenterX, float rectCenterY, float rectWidth, float rectHeight, int flags) {
        // Sizes and times are not checked here. The rectangle is given by its centre plus a width
        // and height, unlike addBitmap, which takes only a centre.
        if (invalidObject()) return null;
        return nativeAddSticker(m_internalObject, fileName, startDisplayTime, endDisplayTime, rectCenterX, rectCenterY, rectWidth, rectHeight, flags);
    }

    // Add clip by absolute time on timeline.
    public XavEditClip insertClip(String fileName, long timeOffsetBegin, long timeOffsetEnd, long timeAt) {
        // The checks run in the order handle, null name, empty name, and each one returns null. A
        // null fileName therefore never reaches isEmpty().
        if (invalidObject()) return null;

        if (fileName == null) return null;
        if (fileName.isEmpty()) return null;

        return nativeInsertClip(m_internalObject, fileName, timeOffsetBegin, timeOffsetEnd, timeAt);
    }

    /**
     * 增加转场
     */
    public XavEditTransition addTransition(int transFxIndex, String transFxId) {
        // transFxIndex and transFxId go to native code unchecked.
        if (invalidObject()) return null;
        return nativeAddTransition(m_internalObject, transFxIndex, transFxId);
    }

    /**
     *删除Clip
     */
    public boolean deleteClip(int clipIndex) {
        if (invalidObject()) {
            return false;
        }

        return nativeDeleteClip(m_internalObject, clipIndex);
    }

    /**
     * 获取clip信息
     */
    public XavEditClip getClipByIndex(int clipIndex) {
        if (invalidObject()) {
            return null;
        }

        return nativeGetClipByIndex(m_internalObject, clipIndex);
    }

    /**
     *删除轨道中的片段
     */
    public boolean clear() {
        if (invalidObject()) return false;
        return nativeClear(m_internalObject);
    }

    /**
     * 对轨道中的clip进行分割
     */
    public boolean splitClip(long time) {
        // time goes to native code unchecked. The split itself is done by nativeSplitClip.
        if (invalidObject()) {
            return false;
        }

        return nativeSplitClip(m_internalObject, time);
    }

    public int getClipCount() {
        if (invalidObject()) return 0;
        return nativeGetClipCount(m_internalObject);
    }

    /**
     * 获得某个转场
     */
    public XavEditTransition getTransition(int index) {
        if (invalidObject()) return null;
        return nativeGetTransition(m_internalObject, index);
    }

    /**
     *获得轨道中的长度
     */
    public long getTrackDuration() {
        if (invalidObject()) {
            return 0;
        }

        return nativeGetTrackDuration(m_internalObject);
    }

    /**
     *向单一轨道的尾加视频
     */
    public XavEditClip appendClip(String fileName) {
        // Resolves to insertClip(fileName, 0, -1, -1), so it keeps that method's null and empty
        // name checks.
        return insertClipInRange(fileName, 0, -1L);
    }

    /**
     *删除转场
     */
    public boolean removeTransition(int transFxIndex) {
        if (invalidObject()) {
            return false;
        }

        return nativeRemoveTransition(m_internalObject, transFxIndex);
    }

    /**
     * 获得轨道位置
     */
    public int getTrackIndex() {
        if (invalidObject()) {
            return -1;
        }

        return nativeGetTrackIndex(m_internalObject);
    }

    /**
     *设置轨道音量
     */
    public void setVolume(int volumeGain) {
        // The boolean from nativeSetVolume is dropped, so callers get no failure signal from this
        // method.
        if (invalidObject()) return;
        nativeSetVolume(m_internalObject, volumeGain);
    }

    public int getTrackType() {
        if (invalidObject()) return -1;
        return nativeGetTrackType(m_internalObject);
    }

    public int getVolume() {
        if (invalidObject()) return 0;
        return nativeGetVolume(m_internalObject);
    }

//  ---------------------------- Native Functions ----------------------------

    private native XavEditClip nativeInsertClip(long _self, String fileName, long timeOffsetBegin, long timeOffsetEnd, long timeAt);

    private native XavEditClip nativeFindClipByPosition(long _self, long time);

    /**
     * 把某个位置的Clip分割
     */
    private native boolean nativeSplitClip(long _self, long time);

    private native long nativeMoveClip(long _self, int clipIndex, long to);

    private native boolean nativeClear(long _self);

    private native int nativeGetClipCount(long _self);

    /**
     * Public static native counterpart of addSticker. Calling it directly skips the handle check.
     */
    public static native XavEditClip nativeAddSticker(long _self, String fileName, long startDisplayTime,
                                                      long endDisplayTime, float rectCenterX, float rectCenterY,
                                                      float rectWidth, float rectHeight, int flags);

    private native XavEditTransition nativeAddTransition(long _self, int index, String transitionName);

    private native boolean nativeModifyTransition(long _self, int index, String transitionName);

    private native boolean nativeClearTransitions(long _self);

    // Remove transition at specified index.
    private native boolean nativeRemoveTransition(long _self, int transFxIndex);

    private native boolean nativeDeleteClip(long _self, int clipIndex);

    public static native int nativeGetVolume(long _self);

    /**
     * Public static native counterpart of addBitmap. It too can be called without the handle
     * check.
     */
    public static native XavEditClip nativeAddBitmap(long _self, Bitmap mBitmap, long startDisplayTime,
                                                     long endDisplayTime, float rectCenterX, float rectCenterY, int flags);

    /**
     * Takes raw pixels in a ByteBuffer plus width, height and pixfmt instead of a Bitmap. The
     * values are passed as given.
     */
    public static native XavEditClip nativeAddObject(long _self, ByteBuffer rgbaBuffer, int width, int height, int pixfmt, long timeStart,
                                                     long timeEnd, float rectCenterX, float rectCenterY, int flags);

    public static native XavEditClip nativeAddImageSequence(long _self, String rootFolder, int numberOfImages, int direction, long startTime,
                                                            float speed, float rectCenterX, float rectCenterY, float rectWidth, float rectHeight);

    private native XavEditTransition nativeGetTransition(long _self , int transFxIndex);

    private native long nativeGetTrackDuration(long _self);

    private native XavEditClip nativeGetClipByIndex(long _self, int index);

    private native int nativeGetTrackIndex(long _self);

    private native XavEditClip nativeDuplicateClip(long _self, int clipIndex);

    private native boolean nativeDeleteTrackRange(long _self, long timeStart, long timeEnd, boolean isTrimMode);

    private native int nativeGetTrackType(long _self);

    /**
     * Returns a boolean that setVolume ignores.
     */
    public static native boolean nativeSetVolume(long _self, int vol);
}
