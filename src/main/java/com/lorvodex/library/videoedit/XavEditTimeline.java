/*
 * Wraps a native editing timeline behind the long handle m_internalObject, which it inherits from
 * XavObject. Static factories check their arguments and hand back a timeline that native code
 * builds. Instance methods call invalidObject() and then pass the handle, with their arguments, to
 * a matching native method. Tracks and clips come back as XavEditTrack and XavEditClip wrappers.
 * changeVideoAspectRatio turns a ratio ID into a width and height, then sends them through
 * changeVideoResolution. release() destroys the native object and then sets the handle to zero.
 */
package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.lorvodex.library.videoedit.define.XavAVDef;
import com.lorvodex.library.videoedit.internal.XavObject;

public class XavEditTimeline extends XavObject
{
    /**
     * Returns a width by height Bitmap of the frame at the given time in the file, straight from
     * native code. An empty path or a negative time gives null without any native call.
     */
    public static Bitmap grabUiImageFromFile(String fileUrl, long time, int width, int height) {
        if (fileUrl.isEmpty() || time < 0) {
            return null;
        }

        return nativeGrabberUiImageFromFile(fileUrl, time, width, height);
    }
    
    /**
     * Only a null or an empty path is rejected here, each with its own log line and a null result.
     * timeBegin and timeEnd go to native code unchecked.
     */
    public static XavEditTimeline createTimelineFromFile(String fileUrl, long timeBegin, long timeEnd) {
        if (fileUrl == null) {
            Log.e("XavEditTimeline", "fileUrl is null");
            return null;
        }

        if (fileUrl.isEmpty()) {
            Log.e("XavEditTimeline", "fileUrl is empty");
            return null;
        }

        return nativeCreateTimelineByFile(fileUrl, timeBegin, timeEnd);
    }

    /**
     * 预设时间轴配置
     */
    public static XavEditTimeline createTimelineByPreset(int presetType, int presetAspectRatio) {
        // Only preset types 1 through 5 are accepted, and any other value returns null without a
        // log line. presetAspectRatio is not checked here and goes to native code as is.
        if (!((presetType == 1)
                || (presetType == 2)
                || (presetType == 3)
                || (presetType == 4)
                || (presetType == 5))) {
            return null;
        }

        return nativeCreateTimeline(presetType, presetAspectRatio);
    }

    /**
     * 创建具有预设比例的时间轴
     */
    public static XavEditTimeline createTimelineWithPresetSize(int presetWidth, int presetHeight) {
        // Both sizes must be positive. For example, 1920 by 0 is logged and returns null before
        // any native call.
        if (presetWidth <= 0 || presetHeight <= 0) {
            Log.e("XavEditTimeline", "Invalid params presetWidth = " + presetWidth + "presetHeight = " + presetHeight);
            return null;
        }

        return nativeCreateTimelineWithRes(presetWidth, presetHeight);
    }

    /**
     * Plain holder that nativeGetResolution fills in place. getResolution allocates a new one on
     * each call.
     */
    public static class Resolution {
        public int width;
        public int height;
    }

    /**
     * 查找给定区间的空轨索引
     */
    public int findEmptyTrackIndexForRegion(int trackType,
                                            long timelineBegin,
                                            long timelineEnd,
                                            int flags) {
        // Returns -1 when the handle is unusable. Otherwise the index comes from native code
        // unchanged.
        if (invalidObject()) return -1;
        return nativeFindEmptyTrackIndexForRegion(m_internalObject,
                trackType,
                timelineBegin,
                timelineEnd,
                flags);
    }

    /**
     * 从临时工程里抓取图片
     */
    public Bitmap grabUiImageFromTimeline(long time, int width, int height) {
        if (invalidObject()) {
            return null;
        }

        return nativeGrabberUiImageFromTimeline(m_internalObject,time, width, height);
    }

    /**
     * 获得临时工程中指定的clip
     */
    public XavEditClip getClipByIndex(int trackType, int trackIndex, int clipIndex) {
        if (invalidObject()) {
            return null;
        }

        return nativeGetClipByIndex(m_internalObject, trackType, trackIndex, clipIndex);
    }

    /**
     * 添加新的轨道
     */
    public XavEditTrack appendTrack(int trackType) {
        if (invalidObject()) return null;

        return nativeAppendTrack(m_internalObject, trackType);
    }

    /**
     * 释放临时工程
     */
    public void release() {
        // nativeDestroy still needs the old handle value, so the field is zeroed only after it
        // returns. From then on, later calls see 0 instead of the freed handle.
        if (invalidObject()) return;
        nativeDestroy(m_internalObject);

        m_internalObject = 0;
    }

    /**
     *改变音频的采样率/声道数等
     */
    public boolean changeAudioResolution(int sampleRate, int channelCount) {
        // A sample rate or channel count of zero skips validation and is sent to native code as
        // zero. Any other value must pass the matching XavAVDef check, or the call logs and
        // returns false. The sample format argument is always 0.
        if ((sampleRate != 0) && !(XavAVDef.AudioSampleRate.isValid(sampleRate))) {
            Log.e("XavEditTimeline", "Invalid audio sample rate. value: " + sampleRate);
            return false;
        }

        if ((channelCount != 0) && !(XavAVDef.AudioChannelCount.isValid(channelCount))) {
            Log.e("XavEditTimeline", "Invalid audio channel count. value: " + channelCount);
            return false;
        }

        return nativeChangeAudioResolution(m_internalObject, sampleRate, channelCount, 0);
    }

    /**
     * 从timeline中抓取图片
     */
    public boolean grabImageFromTimeline(long time, int width, int height, String fileUrl) {
        if (invalidObject()) {
            return false;
        }

        return nativeGrabberImageFromTimeline(m_internalObject, time, width, height, fileUrl);
    }

    /**
     * 应用MV
     */
    public boolean applyMV(String mvFileUrl) {
        // An empty URL returns false. Otherwise the URL goes straight to native code together with
        // the handle.
        if (mvFileUrl.isEmpty()) {
            return false;
        }

        return nativeApplyMV(m_internalObject, mvFileUrl);
    }

    /**
     * 获得当前有多长
     */
    public long getActualDuration() {
        if (invalidObject()) {
            return 0;
        }
        return nativeGetActualDuration(m_internalObject);
    }

    /**
     * 改变视频的帧率
     */
    public boolean changeVideoFrameRate(int videoFps) {
        // Accepts only 24, 25 or 30 and passes the same number on, with a fixed 1 as the native
        // filter type. For example, 60 is logged and returns false.
        int codeRate = 0;
        switch (videoFps) {
            case 30:
                codeRate = 30;
                break;
            case 24:
                codeRate = 24;
                break;
            case 25:
                codeRate = 25;
                break;
            default:
                Log.e("XavEditTimeline", "videoFps is invalid:" + videoFps);
                return false;
        }

        return (nativeChangeVideoFrameRate(m_internalObject, codeRate, 1));
    }

    /**
     * 改变视频的分辨率
     */
    public boolean changeVideoAspectRatio(int aspectRatioID, int width) {
        // Only IDs 1 to 5 pass this check. The switch below then derives the height from the width
        // with integer math, so the result is truncated.
        if ((aspectRatioID != 1)
                && (aspectRatioID != 2)
                && (aspectRatioID != 3)
                && (aspectRatioID != 4)
                && (aspectRatioID != 5)){
            Log.e("XavEditTimeline", "Invalid video aspect ration :" + aspectRatioID);
            return false;
        }

        int height = 0;
        // Worked example with width 1080: ID 1 gives 1080, ID 2 gives 810, ID 3 gives 1440, ID 4
        // gives 607 (1080*9/16 = 607.5, truncated) and ID 5 gives 1920. The multiplication happens
        // before the division, so width times 16 has to fit in an int.
        switch (aspectRatioID) {
            case 1:
                height = width;
                break;
            case 2:
                height = width * 3 / 4;
                break;
            case 3:
                height = width * 4 / 3;
                break;
            case 4:
                height = width * 9 / 16;
                break;
            case 5:
                height = width * 16 / 9;
                break;
            default:
                return false;
        }

        // The derived size still goes through changeVideoResolution's positive check. So width 0,
        // or a width small enough to make the height 0 (width 1 with ID 2 gives 3/4 = 0), returns
        // false.
        return changeVideoResolution(width, height);
    }

    /**
     * 应用主题
     */
    public boolean applyTheme(String themeFileUrl) {
        // An empty folder path returns false. Otherwise the path goes to native code with the
        // handle.
        if (themeFileUrl.isEmpty()) {
            return false;
        }

        return nativeApplyTheme(m_internalObject, themeFileUrl);
    }

    /**
     * 获得轨道数
     */
    public int getTrackCount(int trackType) {
        if (invalidObject()) return 0;
        return nativeGetTrackCount(m_internalObject, trackType);
    }

    /**
     * 获得当前位置
     */
    public long getCurrentPosition() {
        if (invalidObject()) return 0;
        return nativeGetCurrentPosition(m_internalObject);
    }

    /**
     * 改变分辨率
     */
    public boolean changeVideoResolution(int videoWidth, int videoHeight) {
        // Rejects any non-positive size before native code sees it. This is also the last check
        // for sizes derived in changeVideoAspectRatio.
        if (videoWidth <= 0 || videoHeight <= 0) {
            Log.e("XavEditTimeline", "Invalid params presetWidth = " + videoWidth + "presetHeight = " + videoHeight);
            return false;
        }

        return nativeChangeVideoResolution(m_internalObject,videoWidth, videoHeight);
    }

    /**
     * 设置背景图
     */
    public boolean setBackground(String fileUrl) {
        if (invalidObject()) {
            return false;
        }
        return nativeSetBackground(m_internalObject, fileUrl);
    }

    /**
     * 临时工程C层object进行克隆
     */
    @Override
    public XavEditTimeline clone() {
        // Overrides Object.clone without calling super.clone. The result is whatever nativeClone
        // returns for this handle, not a field copy of this object, and it is null when the handle
        // is unusable.
        if (invalidObject()) return null;
        return nativeClone(m_internalObject);
    }

    /**
     * 获得具体轨道中有多少clip
     */
    public int getClipCount(int trackType, int trackIndex) {
        if (invalidObject()) return 0;
        return nativeGetClipCount(m_internalObject, trackType, trackIndex);
    }

    /**
     * 获得工程时长
     */
    public long getDuration() {
        if (invalidObject()) return 0;
        return nativeGetDuration(m_internalObject);
    }

    /**
     * 设置主轨音量
     */
    public boolean setMainTrackVolume(int volumeGain) {
        if (invalidObject()) return false;

        return nativeSetMainTrackVolume(m_internalObject, volumeGain);
    }

    /**
     * 设置背景颜色
     */
    public boolean setBackgroundColor(String RGBA16) {
        // Only null is rejected here. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse, so such input ends in an exception rather than false.
        if (RGBA16 == null) {
            Log.e("XavEditTimeline", "The input colorString is null");
            return false;
        }
        // The colour is sent to native code as a solid 400 by 400 ARGB_8888 bitmap rather than as
        // a number.
        final int width = 400;
        final int height = 400;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int foregroundColor = Color.parseColor(RGBA16);
        bitmap.eraseColor(foregroundColor);
        boolean result = nativeSetBackgroundBitmap(m_internalObject, bitmap);
        // The bitmap is recycled as soon as the native call returns, so native code can read its
        // pixels only during that call.
        bitmap.recycle();

        return result;
    }

    /**
     * 获得帧率
     */
    public float getFrameRate() {
        if (invalidObject()) return 0;
        return nativeGetFrameRate(m_internalObject);
    }

    /**
     * 获得具体轨道
     */
    public XavEditTrack getTrack(int tracktype, int trackIndex) {
        if (invalidObject()) return null;
        return nativeGetTrack(m_internalObject, tracktype, trackIndex);
    }

    /**
     * 获得主轨
     */
    public XavEditTrack getMainTrack() {
        if (invalidObject()) return null;
        return nativeGetMainTrack(m_internalObject);
    }

    /**
     * 删除轨道
     */
    public boolean removeTrack(int trackType, int trackIndex) {
        if (invalidObject()) return false;
        return nativeRemoveTrack(m_internalObject, trackType, trackIndex);
    }

    /**
     * 获得主轨音量
     */
    public int getMainTrackVolume() {
        if (invalidObject()) return 0;
        return nativeGetMainTrackVolume(m_internalObject);
    }

    /**
     * 获得分辨率
     */
    public Resolution getResolution() {
        if (invalidObject()) return null;
        // Allocates a new Resolution for native code to fill. If native code reports failure, the
        // object is dropped and null is returned.
        Resolution resolution = new Resolution();
        boolean result = false;
        result = nativeGetResolution(m_internalObject, resolution);

        return result ? resolution : null;
    }

//  ---------------------------- Native Functions ----------------------------

    public static native int nativeGetTimelineId(long _self);

    /**
     * The static factories take no handle and return a new wrapper. Methods that take _self work
     * on an existing native timeline.
     */
    public static native XavEditTimeline nativeCreateTimelineWithRes(int presetWidth, int presetHeight);

    public static native XavEditTimeline nativeCreateAudioTimeline(String i_pAudioFileName,
                                                                        long i_nTimeStart,
                                                                        long i_nTimeEnd);

    // 从视频文件新建工程
    public static native XavEditTimeline nativeCreateTimelineByFile(String fileName,
                                                                        long nTimeStart,
                                                                        long nTimeEnd);

    // 以多个输入文件创建工程
    public static native XavEditTimeline nativeCreateTimelineByFileList (String files[],
                                                                             int mode,
                                                                             int backgroundType);

    public static native boolean nativeTrackClear(long _self, int trackType, int trackIndex);

    public static native XavEditClip nativeGetClipByIndex(long _self, int trackType, int trackIndex, int clipIndex);

    /**
     * Reached through changeVideoFrameRate, whose switch ensures newFrameRate is 24, 25 or 30 and
     * filterType is 1.
     */
    private native boolean nativeChangeVideoFrameRate(long _self,
                                                      int newFrameRate,
                                                      int filterType);

    private native boolean nativeChangeVideoResolution(long _self, int newWidth, int newHeight);

    /**
     * Called by changeAudioResolution with sampleFormat 0. A zero sample rate or channel count can
     * arrive here, because the wrapper does not check zeros.
     */
    private native boolean nativeChangeAudioResolution(long _self, int newSampleRate, int newChannelCount, int sampleFormat);

    public static native long nativeGetDuration(long _self);

    public static native float nativeGetFrameRate(long _self);

    public static native XavEditTrack nativeAppendTrack(long _self, int trackType);

    public static native boolean nativeDeleteRange(long _self, long timeStart, long timeEnd);

    /**
     * Takes a second timeline's handle as _other, alongside this timeline's handle and a time.
     */
    public static native boolean nativeInsertTimeline(long _self, long _other, long time);

    public static native boolean nativeAppendTimeline(long _self, long _other);

    public static native XavEditClip nativeFindClipByPosition(long _self, int trackType, int trackIndex, long time);

    public static native int nativeFindEmptyTrackIndexForRegion(long _self, int trackType, long timelineBegin,
                                                                long timelineEnd, int flags);

    public static native int nativeGetTrackCount(long _self, int trackType);

    public static native int nativeGetClipCountByPosition(long _self, int trackType, long time);

    public static native XavEditTrack nativeGetMainTrack(long _self);

    /**
     * The project loader is static and returns a new timeline, while the saver below needs an
     * existing handle and a folder.
     */
    public static native XavEditTimeline nativeReadProject(String projectFolder);

    public static native boolean nativeSaveProject(long _self, String projectFolder);

    public static native boolean nativeSetMainTrackVolume(long _self, int volumeGain);

    public static native int nativeGetMainTrackVolume(long _self);

    public static native int nativeGetClipCount(long _self, int trackType, int trackIndex);

    public static native boolean nativeRemoveTrack(long _self, int trackType, int trackIndex);

    public static native XavEditTimeline nativeClone(long _self);

    public static native XavEditTimeline nativeCreateTimeline(int presettype, int presetAspectRatio);

    public static native XavEditTrack nativeGetTrack(long _self, int trackType, int index);

    /**
     * Used by release(), which zeroes the Java handle after this call returns.
     */
    public static native void nativeDestroy(long _self);

    /**
     * Receives the temporary solid-colour bitmap from setBackgroundColor, which recycles it once
     * this returns.
     */
    private native boolean nativeSetBackgroundBitmap(long _self, Bitmap sourceColor);

    private native boolean nativeSetBackground(long _self, String fileName);

    public static native String nativeGetBackgroundFilePath(long _self);

    /**
     * Writes the width and height into the passed Resolution and reports success. getResolution
     * turns false into null.
     */
    public static native boolean nativeGetResolution(long _self, Resolution info);

    public static native long nativeGetCurrentPosition(long _self);

    private native boolean nativeApplyMV(long _self, String mvFileName);

    private native boolean nativeApplyTheme(long _self, String folder);

    private native long nativeGetActualDuration(long timeline);

    /**
     * The grabbers that take outputFileName write to a file and report a boolean. The two grabbers
     * further down return a Bitmap instead.
     */
    public static native boolean nativeGrabberImageFromFile(String fileName, long time, int width, int height,
                                                            String outputFileName);

    public static native boolean nativeGrabberImageFromTimeline(long _self, long time, int width, int height,
                                                                String outputFileName);

    public static native Bitmap nativeGrabberUiImageFromFile(String fileName, long time, int width, int height);

    public static native Bitmap nativeGrabberUiImageFromTimeline(long _self, long time, int width, int height);

    /**
     * Filter list operations on the timeline, addressed by index or by XavEditFilter object.
     * Several take an isLazy flag.
     */
    private native boolean nativeModifyFilter(long _self, int index, XavEditFilter filter);

    private native boolean nativeAddFilter(long _self, XavEditFilter clipFilter);

    private native boolean nativeClearFilters(long _self, boolean isLazy);

    private native boolean nativeRemoveFilter(long _self, boolean isLazy, int filterIndex);

    private native XavEditFilter nativeGetFilterByIndex(long _self, boolean isLazy, int filterIndex);

    private native int nativeGetFilterCount(long _self, boolean isLazy);

    private native int nativeGetIndexByFilter(long _self, XavEditFilter clipFilter);

}
