/*
 * Trims an MP4 file between two millisecond positions through one shared native FFmpeg receiver
 * and reports the resulting file as a Uri. trimVideo only logs the destination path and delegates
 * to trimMp4. The callback is optional and runs on the caller's thread, after the trim call has
 * returned. The return code is logged last.
 */
package app.device;

import android.net.Uri;

import java.io.File;

import tv.danmaku.ijk.media.edit.FFmpegMediaReceiver;

public class VideoTrimmer {

    public static final String TAG = "t";

    /**
     * Static and shared, so every trim in the process goes through this one receiver instance.
     */
    public static FFmpegMediaReceiver receiver = new FFmpegMediaReceiver();

    public static interface TrimCallback{

        void onTrimResult(Uri resultUri);

    }

    public static void trimMp4(File srcFile,
                                File desFile,
                                long startMs,
                                long endMs, VideoTrimmer.TrimCallback callback) {

        HeyLog.logInfo(TAG, "TrimMp4 src path = " + srcFile.getAbsolutePath());
        HeyLog.logInfo(TAG, "TrimMp4 des path = " + desFile.getAbsolutePath());
        // A negative return code counts as failure; zero or any positive value counts as success
        // and selects the destination file.
        int ret = receiver.TrimMp4(srcFile.getAbsolutePath(), desFile.getAbsolutePath(), startMs, endMs);
        if (callback != null){
            // on failure the untrimmed source is handed back
            if (ret < 0){
                callback.onTrimResult(Uri.fromFile(srcFile));
            }else{
                callback.onTrimResult(Uri.fromFile(desFile));
            }
        }
        HeyLog.logInfo(TAG, "TrimMp4 ret = " + ret);

    }

    public static void trimVideo(File sourceFile, File destFile, long startMs, long endMs, TrimCallback trimCallback) {

        HeyLog.logInfo(TAG, "trim video path = " + destFile.getPath());
        trimMp4(sourceFile, destFile, startMs, endMs, trimCallback);

    }

}
