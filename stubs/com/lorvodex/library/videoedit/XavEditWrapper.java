package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.lorvodex.library.videoedit.callback.IXavCaptureListener;
import com.lorvodex.library.videoedit.callback.IXavCompileListener;
import com.lorvodex.library.videoedit.callback.IXavPlaybackListener;
import com.lorvodex.library.videoedit.camera.XavCaptureSession;
import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * STAND-IN for the capture side of the video-edit engine (com.lorvodex.library.videoedit, a native
 * library that cannot be had here). It keeps the engine's state in Java and answers through the
 * IXavCaptureListener callbacks the way the engine does: a started preview, a taken picture (a
 * blank preview-sized JPEG written to a file), a recording that starts and finishes (the output
 * file is created), zoom held to MAX_ZOOM, the flash mode and a manual focus that reports success.
 * There is no camera behind it.
 *
 * For the hey editor it reads media files' facts (getAVFileInfo, with the platform's
 * MediaMetadataRetriever), plays a timeline (a clock on the main thread that reports the stream time
 * through IXavPlaybackListener until the end, then EOF; nothing is drawn), seeks, and compiles a
 * file's time range to an MP4 (the samples are copied as they are, through the ijk editor's stand-in,
 * so the output keeps the source's size) reporting through IXavCompileListener. Times are in
 * microseconds, as the engine's. Only the members the app's camera code and hey editor call are here.
 */
public class XavEditWrapper {
    /** Highest zoom level the stand-in camera reports. */
    public static final float MAX_ZOOM = 4.0F;
    public static final int PICTURE_WIDTH = 720;
    public static final int PICTURE_HEIGHT = 1280;

    private static XavEditWrapper instance;

    private IXavCaptureListener captureListener;
    private XavCaptureSession session;
    private XavSurfaceView displayWindow;
    private int cameraIndex = -1;
    private boolean previewing;
    private boolean recording;
    private long recordingStartedAt;
    private float zoom = 1.0F;
    private int flashMode;
    private RectF focusRect;

    private static final long PLAYBACK_TICK_MS = 40L;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IXavPlaybackListener playbackListener;
    private IXavCompileListener compileListener;
    private String engineState = "STOPPED";
    private long streamTime;
    private long playbackEnd;
    private long playbackStartedAt;
    private long playbackStartTime;
    private final Runnable playbackTick = new Runnable() {
        @Override
        public void run() {
            if (!"PLAYBACK".equals(engineState)) {
                return;
            }
            long now = playbackStartTime + (android.os.SystemClock.uptimeMillis() - playbackStartedAt) * 1000L;
            if (now >= playbackEnd) {
                streamTime = playbackEnd;
                engineState = "STOPPED";
                if (playbackListener != null) {
                    playbackListener.notifyStreamTimeChanged(streamTime, IXavPlaybackListener.STREAMTIME_CHANGED_ACTION_PLAYBACK);
                    playbackListener.notifyPlaybackEOF();
                }
                return;
            }
            streamTime = now;
            if (playbackListener != null) {
                playbackListener.notifyStreamTimeChanged(streamTime, IXavPlaybackListener.STREAMTIME_CHANGED_ACTION_PLAYBACK);
            }
            mainHandler.postDelayed(this, PLAYBACK_TICK_MS);
        }
    };

    /** The process-wide engine; there is no native library to load, so it is always there. */
    public static synchronized XavEditWrapper getInstance() {
        if (instance == null) {
            instance = new XavEditWrapper();
        }
        return instance;
    }

    public void setCaptureListener(IXavCaptureListener listener) {
        this.captureListener = listener;
    }

    /** Starts the preview of camera cameraIndex (0 back, 1 front) with the session's filters. */
    public boolean startCapturePreview(int cameraIndex, int resolutionGrade, int flags, XavCaptureSession session) {
        if (cameraIndex < 0 || cameraIndex > 1) {
            if (captureListener != null) {
                captureListener.notifyCaptureError(cameraIndex, -1);
            }
            return false;
        }
        this.cameraIndex = cameraIndex;
        this.session = session;
        this.previewing = true;
        this.zoom = 1.0F;
        if (captureListener != null) {
            captureListener.notifyCapturePreviewStarted(cameraIndex);
        }
        return true;
    }

    public boolean attachVideoDisplayWindow(XavSurfaceView view) {
        if (view == null) {
            return false;
        }
        this.displayWindow = view;
        return true;
    }

    public void detachVideoDisplayWindow(XavSurfaceView view) {
        if (view != null && view == displayWindow) {
            displayWindow = null;
        }
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1.0F, Math.min(MAX_ZOOM, zoom));
    }

    public void startManualFocus(RectF rect) {
        this.focusRect = rect;
        if (captureListener != null) {
            captureListener.notifyCaptureAutoFocusComplete(cameraIndex, previewing);
        }
    }

    public void toggleFlash(int mode) {
        this.flashMode = mode;
    }

    /** Records into outputPath: the file is created, and the start is reported. */
    public boolean startRecording(String outputPath, int flags) {
        if (!previewing || recording || outputPath == null) {
            if (captureListener != null) {
                captureListener.notifyCaptureRecordingError(cameraIndex);
            }
            return false;
        }
        try {
            File file = new File(outputPath);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            new FileOutputStream(file).close();
        } catch (IOException e) {
            if (captureListener != null) {
                captureListener.notifyCaptureRecordingError(cameraIndex);
            }
            return false;
        }
        recording = true;
        recordingStartedAt = System.nanoTime();
        if (captureListener != null) {
            captureListener.notifyCaptureRecordingStarted(cameraIndex);
        }
        return true;
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        if (captureListener != null) {
            captureListener.notifyCaptureRecordingDuration(cameraIndex, (System.nanoTime() - recordingStartedAt) / 1000L);
            captureListener.notifyCaptureRecordingFinished(cameraIndex);
        }
    }

    public void stopCapture() {
        stopRecording();
        if (!previewing) {
            return;
        }
        previewing = false;
        if (captureListener != null) {
            captureListener.notifyCaptureStopped(cameraIndex);
        }
    }

    /** Takes a picture of the (blank) preview: a JPEG file in the temp folder, reported by path. */
    public void takePicture(int flags) {
        if (!previewing) {
            if (captureListener != null) {
                captureListener.notifyCaptureError(cameraIndex, -2);
            }
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        try {
            File file = File.createTempFile("capture_", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            if (captureListener != null) {
                captureListener.notifyCaptureTakePictureFinished(cameraIndex, file.getAbsolutePath());
            }
        } catch (IOException e) {
            if (captureListener != null) {
                captureListener.notifyCaptureError(cameraIndex, -3);
            }
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The facts of the media file at path: duration (microseconds), frame size as stored and as
     * shown (after rotation), rotation (0..3 quarter turns), frame rate and stream counts; a still
     * image has its size, one video stream and no duration. Null for a missing or unreadable file.
     */
    public static XavAVFileInfo getAVFileInfo(String path) {
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        XavAVFileInfo info = new XavAVFileInfo();
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            info.width = bounds.outWidth;
            info.height = bounds.outHeight;
            info.displayWidth = bounds.outWidth;
            info.displayHeight = bounds.outHeight;
            info.videoStreamCount = 1;
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            info.dataRate = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            boolean hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            boolean hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            if (!hasVideo && !hasAudio) {
                return null;
            }
            info.videoStreamCount = hasVideo ? 1 : 0;
            info.audioStreamCount = hasAudio ? 1 : 0;
            if (hasVideo) {
                info.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                info.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int degrees = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                info.rotate = ((degrees % 360) + 360) % 360 / 90;
                boolean turned = info.rotate % 2 == 1;
                info.displayWidth = turned ? info.height : info.width;
                info.displayHeight = turned ? info.width : info.height;
            }
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Compiles srcPath's part between timeBegin and timeEnd (microseconds; not above 0: to the end)
     * to outputPath on a worker thread, reporting finished or failed (-1) to the compile listener.
     * wideSide, the output's long side, is not applied: the samples are copied as they are.
     */
    public static boolean compileFile(String srcPath, long timeBegin, long timeEnd, String outputPath,
                                      int wideSide, int videoFlags, int flags) {
        final XavEditWrapper engine = getInstance();
        final XavAVFileInfo info = getAVFileInfo(srcPath);
        if (info == null || outputPath == null || outputPath.isEmpty()) {
            IXavCompileListener listener = engine.compileListener;
            if (listener != null) {
                listener.notifyCompileFailed(-1);
            }
            return false;
        }
        final long beginMs = Math.max(0L, timeBegin) / 1000L;
        final long endMs = (timeEnd > 0L ? Math.min(timeEnd, info.duration) : info.duration) / 1000L;
        engine.engineState = "COMPILE";
        new Thread(new Runnable() {
            @Override
            public void run() {
                int written = new tv.danmaku.ijk.media.edit.FFmpegMediaReceiver().TrimMp4(srcPath, outputPath, beginMs, endMs);
                engine.engineState = "STOPPED";
                IXavCompileListener listener = engine.compileListener;
                if (listener == null) {
                    return;
                }
                if (written > 0) {
                    listener.notifyCompileProgress(1000);
                    listener.notifyCompileFinished();
                } else {
                    listener.notifyCompileFailed(-1);
                }
            }
        }, "xav-compile").start();
        return true;
    }

    /**
     * Compiles timeline between timeBegin and timeEnd (microseconds; -1: its end) to outputPath, reporting to
     * the compile listener as compileFile does. The stand-in writes the part of the bottom video track's first
     * file clip that the range covers, its samples as they are: clips above it (stickers, still images) are
     * not drawn into the output. A timeline without a file clip fails (-1).
     */
    public boolean compile(XavEditTimeline timeline, String outputPath, long timeBegin, long timeEnd, int flags) {
        XavEditClip clip = timeline == null || timeline.isReleased() ? null : timeline.firstFileClip();
        if (clip == null) {
            if (compileListener != null) {
                compileListener.notifyCompileFailed(-1);
            }
            return false;
        }
        long from = clip.getTrimInPoint() + Math.max(0L, timeBegin - clip.getSequenceStart());
        long length = timeEnd < 0L ? clip.getLength() : Math.min(clip.getLength(), timeEnd - clip.getSequenceStart());
        return compileFile(clip.getFilePath(), from, clip.getTrimInPoint() + Math.max(0L, length), outputPath, 0, 0, flags);
    }

    public void setCompileListener(IXavCompileListener listener) {
        this.compileListener = listener;
    }

    public void setPlaybackListener(IXavPlaybackListener listener) {
        this.playbackListener = listener;
    }

    /** "PLAYBACK" while a timeline plays, "COMPILE" while a file compiles, else "STOPPED". */
    public String getEngineState() {
        return engineState;
    }

    /**
     * Plays timeline from startTime to endTime (-1: its end), reporting the stream time as it goes
     * and EOF at the end; false for no timeline, a released one or an empty range.
     */
    public boolean playback(XavEditTimeline timeline, long startTime, long endTime, int flags) {
        if (timeline == null || timeline.isReleased()) {
            return false;
        }
        long end = endTime < 0L ? timeline.getDuration() : Math.min(endTime, timeline.getDuration());
        long start = Math.max(0L, startTime);
        if (start >= end) {
            return false;
        }
        stopEngine();
        playbackStartTime = start;
        playbackEnd = end;
        streamTime = start;
        playbackStartedAt = android.os.SystemClock.uptimeMillis();
        engineState = "PLAYBACK";
        mainHandler.post(playbackTick);
        return true;
    }

    /** Moves timeline to time (held to 0..its duration) and reports the new stream time. */
    public boolean seek(XavEditTimeline timeline, long time, int flags) {
        if (timeline == null || timeline.isReleased()) {
            return false;
        }
        if ("PLAYBACK".equals(engineState)) {
            stopEngine();
        }
        streamTime = Math.max(0L, Math.min(time, timeline.getDuration()));
        if (playbackListener != null) {
            playbackListener.notifyStreamTimeChanged(streamTime, IXavPlaybackListener.STREAMTIME_CHANGED_ACTION_SEEKING);
        }
        return true;
    }

    /** Stops playback (reported as stopped); a running compile finishes on its own. */
    public void stopEngine() {
        mainHandler.removeCallbacks(playbackTick);
        if ("PLAYBACK".equals(engineState)) {
            engineState = "STOPPED";
            if (playbackListener != null) {
                playbackListener.notifyPlaybackStopped();
            }
        }
    }

    /** The editors holding the engine now (the hey editor holds it as "Hey-Video-Editor"). */
    private final java.util.Set<String> owners = new java.util.HashSet<>();

    /** Takes a hold on the engine under owner's name; false when that owner already holds it. */
    public synchronized boolean addOwner(String owner) {
        if (owner == null) {
            throw new NullPointerException("owner == null");
        }
        return owners.add(owner);
    }

    /** Lets go of owner's hold; false when it held none. */
    public synchronized boolean removeOwner(String owner) {
        if (owner == null) {
            throw new NullPointerException("owner == null");
        }
        return owners.remove(owner);
    }
}
