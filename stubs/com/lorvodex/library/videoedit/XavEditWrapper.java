package com.lorvodex.library.videoedit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.lorvodex.library.videoedit.callback.IXavCaptureListener;
import com.lorvodex.library.videoedit.camera.XavCaptureSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * STAND-IN for the capture side of the video-edit engine (com.lorvodex.library.videoedit, a native
 * library that cannot be had here). It keeps the engine's state in Java and answers through the
 * IXavCaptureListener callbacks the way the engine does: a started preview, a taken picture (a
 * blank preview-sized JPEG written to a file), a recording that starts and finishes (the output
 * file is created), zoom held to MAX_ZOOM, the flash mode and a manual focus that reports success.
 * There is no camera behind it. Only the members the app's camera code calls are here.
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
}
