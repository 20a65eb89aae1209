/*
 * Drives a camera preview, video recording, still pictures, zoom, focus and flash through the
 * singleton edit engine, and forwards the engine's capture events to a CaptureListener and a
 * picture callback. The constructor registers this object as the engine's capture listener.
 * startCapture builds a fresh session, optionally with a beauty filter, and starts the preview;
 * the preview-started event then sets previewing and reads the maximum zoom. The recording flag is
 * guarded by lock. Engine recording events are posted to the main looper and reach the listener
 * only while that flag is still set. Picture results are delivered on the main thread through
 * TakePictureRunnable.
 */
package app.text.span;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorvodex.library.videoedit.XavEditFilter;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.XavSurfaceView;
import com.lorvodex.library.videoedit.callback.IXavCaptureListener;
import com.lorvodex.library.videoedit.camera.XavCaptureSession;

import app.device.HeyLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraCapture implements IXavCaptureListener {

    /**
     * Set true by the preview-started event and false by capture error or stop; it is read and
     * written without the lock.
     */
    public boolean previewing;
    /**
     * Guarded by lock. startRecording sets it, and only the posted finish or error runnables clear
     * it, so a stop request leaves it true until the engine reports back.
     */
    public boolean recording;
    /**
     * 0 is treated as the back camera; switchCamera alternates between 0 and 1.
     */
    public int cameraPosition;
    /**
     * Path from the latest accepted startRecording call, reported to the listener when recording
     * finishes.
     */
    public String outputPath = "";
    public long timestamp;
    public Function1<? super String, Unit> takePictureCallback;
    public CaptureListener captureListener;
    public XavCaptureSession captureSession;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final XavEditWrapper editWrapper = XavEditWrapper.getInstance();

    /**
     * Starts at 1.0, so every zoom request clamps to 1.0 until the preview-started event reads the
     * engine's real maximum.
     */
    public float maxZoom = 1.0F;
    public float zoomLevel = 1.0F;

    static {
        new Companion(null);
    }

    /**
     * Relative zoom: delta is scaled by 1/100, added, then clamped to the range 1.0 to maxZoom.
     * For example, at zoom 1.0 with maxZoom 4.0, a delta of 50 gives 1.5, while a delta of -200
     * would give -1.0 and is clamped to 1.0.
     */
    public final void adjustZoom(float delta) {
        this.zoomLevel += delta / 100;
        if (this.zoomLevel < 1.0F) {
            this.zoomLevel = 1.0F;
        } else if (this.zoomLevel > this.maxZoom) {
            this.zoomLevel = this.maxZoom;
        }

        StringBuilder builder = (new StringBuilder()).append("[setZoom] setzoom = ");
        builder = builder.append(this.zoomLevel).append(", mCurrentTimeStamp = ");
        builder = builder.append(this.timestamp).append(", maxZoom = ");
        HeyLog.logChained("CameraCapture", builder.append(this.maxZoom).toString());
        if (this.editWrapper != null) {
            this.editWrapper.setZoom(this.zoomLevel);
        }

    }

    public final void focusAt(float x, float y) {
        // map the 0..1 touch position to the -1..1 range
        float xCircle = (x - 0.5F) * (float)2;
        float yCircle = (y - 0.5F) * (float)2;
        // The focus area is a 0.2-wide square centred on the mapped point. For example, a touch at
        // (0.75, 0.25) maps to (0.5, -0.5), giving the rect (0.4, -0.6, 0.6, -0.4).
        RectF focusRect = new RectF(xCircle - 0.1F, yCircle - 0.1F, xCircle + 0.1F, yCircle + 0.1F);
        if (this.editWrapper != null) {
            this.editWrapper.startManualFocus(focusRect);
        }

        StringBuilder builder = (new StringBuilder()).append("manualFocus: xCircle = ").append(xCircle).append(", yCircle = ");
        builder = builder.append(yCircle);
        Log.d("CameraCapture", builder.toString());
    }

    public final CaptureListener getCaptureListener() {
        return this.captureListener;
    }

    public final boolean isBackCamera() {
        return this.cameraPosition == 0;
    }

    public final boolean isPreviewing() {
        return this.previewing;
    }

    public final boolean isRecording() {
        // Reading under the lock makes this call see the value written by the main-thread
        // runnables and by startRecording.
        synchronized (this.lock) {
            return this.recording;
        }
    }

    /**
     * Destroys the current session and clears the field, so a second call finds null and does
     * nothing.
     */
    public final void releaseSession() {
        if (this.captureSession != null) {
            XavCaptureSession session = this.captureSession;
            if (session != null) {
                session.destroy();
            }

            this.captureSession = null;
        }

    }

    public final void resetZoom() {
        HeyLog.logChained("CameraCapture", "[resetZoom]");
        this.zoomLevel = 1.0F;
        if (this.editWrapper != null) {
            this.editWrapper.setZoom(1.0F);
        }

    }

    public final void setCaptureListener(CaptureListener listener) {
        this.captureListener = listener;
    }

    public final void setTakePictureCallback(Function1<? super String, Unit> callback) {
        this.takePictureCallback = callback;
    }

    /**
     * Toggles the camera index, 0 to 1 or 1 to 0, and restarts the preview with a newly created
     * session.
     */
    public final void switchCamera(boolean useBeauty) {
        this.cameraPosition = (this.cameraPosition + 1) % 2;
        this.startCapture(useBeauty, 0);
    }

    @Override
    public void notifyCaptureAutoFocusComplete(int cameraIndex, boolean succeeded) {
    }

    /**
     * Clears only the preview flag; any recording state is left for the recording callbacks to
     * resolve.
     */
    @Override
    public void notifyCaptureError(int cameraIndex, int errorCode) {
        StringBuilder builder = (new StringBuilder()).append("capture error: ");
        builder = builder.append(errorCode);
        Log.d("CameraCapture", builder.toString());
        this.previewing = false;
    }

    @Override
    public void notifyCapturePreviewStarted(int cameraIndex) {
        StringBuilder builder = (new StringBuilder()).append("capture preview started: ");
        builder = builder.append(cameraIndex);
        Log.d("CameraCapture", builder.toString());
        this.previewing = true;
        XavEditWrapper wrapper = this.editWrapper;
        float zoom;
        if (wrapper != null) {
            zoom = wrapper.getMaxZoom();
        } else {
            zoom = 1.0F;
        }

        // Zoom requests that arrive before this event are clamped against the initial maxZoom of
        // 1.0.
        this.maxZoom = zoom;
    }

    @Override
    public void notifyCaptureRecordingDuration(int cameraIndex, long duration) {
    }

    @Override
    public void notifyCaptureRecordingError(int cameraIndex) {
        Log.d("CameraCapture", "recording error");
        Handler handler = this.mainHandler;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                // The check runs under the lock on the main thread. Once finish or error has
                // cleared recording, a later terminal event for the same recording is dropped, so
                // the listener hears at most one of them.
                synchronized (lock) {
                    if (recording) {
                        CameraCapture.CaptureListener listener = CameraCapture.this.getCaptureListener();
                        if (listener != null) {
                            listener.onRecordingError();
                        }

                        recording = false;
                    }
                }
            }
        };
        handler.post(task);
    }

    @Override
    public void notifyCaptureRecordingFinished(int cameraIndex) {
        // Reports outputPath as it stands when the runnable runs on the main thread.
        Log.d("CameraCapture", "recording finish");
        Handler handler = this.mainHandler;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (recording) {
                        CameraCapture.CaptureListener listener = CameraCapture.this.getCaptureListener();
                        if (listener != null) {
                            listener.onRecordingFinished(outputPath);
                        }

                        recording = false;
                    }
                }
            }
        };
        handler.post(task);
    }

    /**
     * This event does not change recording; it only notifies the listener if recording is still
     * set when the runnable runs.
     */
    @Override
    public void notifyCaptureRecordingStarted(int cameraIndex) {
        Log.d("CameraCapture", "recording started");
        Handler handler = this.mainHandler;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (recording) {
                        CameraCapture.CaptureListener listener = CameraCapture.this.getCaptureListener();
                        if (listener != null) {
                            listener.onRecordingStarted();
                        }
                    }
                }
            }
        };
        handler.post(task);
    }

    @Override
    public void notifyCaptureStopped(int cameraIndex) {
        StringBuilder builder = (new StringBuilder()).append("capture preview stop: ");
        builder = builder.append(cameraIndex);
        Log.d("CameraCapture", builder.toString());
        this.previewing = false;
    }

    @Override
    public void notifyCaptureTakePictureFinished(int cameraIndex, String picturePath) {
        StringBuilder builder = (new StringBuilder()).append("[notifyCaptureTakePictureFinished] takePictureCallback = ");
        builder = builder.append(this.takePictureCallback);
        HeyLog.logInfo("CameraCapture", builder.toString());
        // The callback is read once into a local and handed to the runnable. If no callback is
        // set, the picture path is only logged and then dropped.
        Function1 callback = this.takePictureCallback;
        if (callback != null) {
            HeyLog.logInfo("CameraCapture", "[notifyCaptureTakePictureFinished] ready to post");
            Handler handler = this.mainHandler;
            Runnable task = new TakePictureRunnable(callback, this, picturePath);
            handler.post(task);
        }

    }

    @Override
    public void notifyCaptureTakePictureFinishedForBitmap(int cameraIndex, Bitmap bitmap) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * Every method is called on the main thread, because the engine events are posted there
     * through mainHandler.
     */
    public interface CaptureListener {
        void onRecordingError();

        void onRecordingFinished(String outputPath);

        void onRecordingStarted();
    }

    /**
     * Engine capture events reach this object only through this registration, which happens when
     * the object is constructed.
     */
    public CameraCapture() {
        XavEditWrapper wrapper = editWrapper;
        if (wrapper != null) {
            wrapper.setCaptureListener(this);
        }
    }

    // the int argument is not passed on; the preview always starts with 0
    public final void startCapture(boolean useBeauty, int flags) {
        StringBuilder builder = (new StringBuilder()).append("[startCapture] cameraposition = ");
        builder = builder.append(cameraPosition);
        HeyLog.logInfo("CameraCapture", builder.toString());
        // Each call creates a new session and stores it in captureSession. If creation returns
        // null, nothing else happens and no preview is started.
        XavCaptureSession newSession = XavCaptureSession.createCaptureSession();
        if (newSession != null) {
            captureSession = newSession;
            XavCaptureSession session = captureSession;
            XavEditFilter beautyFilter;

            // With beauty, a filter is added by name and its used_beauty flag is set if adding it
            // succeeded; without beauty, the filter at index 0 is removed instead.
            if (useBeauty) {
                if (session != null) {
                    beautyFilter = session.addFilterByName("fx_v_sensetime");
                } else {
                    beautyFilter = null;
                }
                if (beautyFilter != null) {
                    beautyFilter.setParamBoolValue("used_beauty", true);

                }

            } else if (session != null) {
                session.removeFilter(0);
            }

            if (editWrapper != null) {
                XavEditWrapper capture = editWrapper;
                XavCaptureSession captureSesssion = captureSession;
                // The boolean result is only logged. The previewing flag changes only when the
                // engine later reports that the preview started.
                if (capture.startCapturePreview(cameraPosition, 0, 1, captureSesssion)) {
                    HeyLog.logInfo("CameraCapture", "[startCapture] startCapturePreview success");
                }else{
                    HeyLog.logError("CameraCapture", "[startCapture] startCapturePreview failed");
                }
            
            }
        }
    }

    /**
     * Returns false without an engine; otherwise returns whatever the engine reports for attaching
     * the view.
     */
    public final boolean attachPreview(XavSurfaceView view) {
        XavEditWrapper editCapture = this.editWrapper;
        return editCapture != null ? editCapture.attachVideoDisplayWindow(view) : false;
    }

    public final void detachPreview(XavSurfaceView view) {
        XavEditWrapper editCapture = this.editWrapper;
        if (editCapture != null) {
            editCapture.detachVideoDisplayWindow(view);
        }

    }

    /**
     * Absolute zoom, unlike adjustZoom: the scale factor becomes the zoom directly and is clamped.
     * For example, 0.5 becomes 1.0, and 10 with maxZoom 4.0 becomes 4.0.
     */
    public final void zoomByScale(float scaleFactor) {
        this.zoomLevel = scaleFactor;
        if (this.zoomLevel < 1.0F) {
            this.zoomLevel = 1.0F;
        } else if (this.zoomLevel > this.maxZoom) {
            this.zoomLevel = this.maxZoom;
        }

        if (this.editWrapper != null) {
            this.editWrapper.setZoom(this.zoomLevel);
        }

        StringBuilder builder = (new StringBuilder()).append("[zoombyScale] currentzomm = ");
        builder = builder.append(this.zoomLevel).append(", scaleFactor = ");
        builder = builder.append(scaleFactor);
        HeyLog.logChained("CameraCapture", builder.toString());
    }

    public final void setCaptureOption(int option) {
        if (this.editWrapper != null) {
            XavEditWrapper capture = this.editWrapper;
            capture.toggleFlash(option);
        }

    }

    /**
     * Ignored while a recording is active. The flag is set under the lock even when the engine is
     * missing, and the path is stored first so the finish event reports it.
     */
    public final void startRecording(String outputFile) {
        synchronized (lock) {
            if (!recording) {
                outputPath = outputFile;
                XavEditWrapper editCapture = this.editWrapper;
                if (editCapture != null) {
                    editCapture.startRecording(outputPath, 1);
                }
                recording = true;
            }

        }

    }

    /**
     * Stops an active recording first under the lock, then stops the capture outside it. The
     * recording flag stays set until the engine's finish or error event clears it.
     */
    public final void stopCapture() {
        HeyLog.logInfo("CameraCapture", "[stopCapture]");
        synchronized (lock) {
            if (recording) {
                XavEditWrapper wrapper = editWrapper;
                if (wrapper != null) {
                    wrapper.stopRecording();
                }
            }
        }

        if (this.editWrapper != null) {
            this.editWrapper.stopCapture();
        }

    }

    /**
     * Only asks the engine to stop. The flag is cleared later by the posted finish or error
     * runnable, so isRecording can still return true just after this call.
     */
    public final void stopRecording() {
        synchronized (lock) {
            if (recording) {
                XavEditWrapper wrapper = editWrapper;
                if (wrapper != null) {
                    wrapper.stopRecording();
                }
            }
        }
    }

    /**
     * Refused unless the preview is running. Calling stopRecording while already holding the lock
     * works because Java monitors are reentrant.
     */
    public final void takePicture() {
        if (!this.previewing) {
            HeyLog.logError("CameraCapture", "[takePicture] Capture is Off");
        } else {
            synchronized (lock) {
                if (recording) {
                    stopRecording();
                }
                HeyLog.logInfo("CameraCapture", "[takePicture]");
                XavEditWrapper wrapper =  editWrapper;
                if (wrapper != null) {
                    wrapper.takePicture(17);
                }
            }
        }
    }
}
