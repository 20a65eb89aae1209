/*
 * Wraps a native video engine behind one process-wide singleton: createInstance builds it once,
 * and getInstance and isReady expose it only while XavAres.isLoaded() reports true. Almost every
 * public method first calls isReady and returns a neutral value (false, null, -1f or nothing) when
 * it fails, then hands Java objects to a native method, usually as the long handle from
 * getInternalObject. Timeline methods (seek, playback, compile) reject a null or invalid
 * XavEditTimeline before touching native code. Capture methods drive camera preview, recording,
 * zoom, focus and flash, and ownerManager tracks named users of the engine through addOwner,
 * removeOwner and hasOwners.
 */
package com.lorvodex.library.videoedit;

import android.graphics.RectF;
import android.util.Log;

import com.lorvodex.library.videoedit.callback.IXavCaptureListener;
import com.lorvodex.library.videoedit.callback.IXavCompileListener;
import com.lorvodex.library.videoedit.callback.IXavEditNotifyListener;
import com.lorvodex.library.videoedit.callback.IXavExtraSourceListener;
import com.lorvodex.library.videoedit.callback.IXavHumanActionInfoListener;
import com.lorvodex.library.videoedit.callback.IXavLogListener;
import com.lorvodex.library.videoedit.callback.IXavPlaybackListener;
import com.lorvodex.library.videoedit.callback.IXavVideoOutputListener;
import com.lorvodex.library.videoedit.camera.XavCaptureSession;
import com.lorvodex.library.videoedit.define.XavCompileConfig;
import com.lorvodex.library.videoedit.internal.camera.XavCamera;
import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import java.util.HashMap;

import editor.state.EditorSession;

public class XavEditWrapper {
    /**
     * Set only by createInstance, which leaves it null when native creation fails; getInstance
     * still hides it while the library is not loaded.
     */
    public static XavEditWrapper instance = null;
    // 记录engine的使用者
    public final EditorSession ownerManager = new EditorSession();

    public XavEditWrapper() {
        new HashMap<>();
    }

    /**
     * Returns true at once when an instance already exists, so the apiVersion of a later call
     * never reaches native code.
     */
    public static boolean createInstance(int apiVersion) {
        if (instance != null) {
            return true;
        }
        // The field is set before native creation and cleared again when nativeCreateInstance
        // returns false, so a later call retries the creation.
        instance = new XavEditWrapper();
        if (!instance.nativeCreateInstance(apiVersion)) {
            instance = null;
            return false;
        }
        return true;
    }

    /**
     * Can return null even after a successful createInstance, when XavAres.isLoaded() reports
     * false.
     */
    public static XavEditWrapper getInstance() {
        if (!XavAres.isLoaded()) {
            return null;
        }
        return instance;
    }

    /**
     * Both conditions are needed, because the singleton field may be set while the library reports
     * it is not loaded.
     */
    public static boolean isReady() {
        if (!XavAres.isLoaded()) {
            return false;
        }
        return (instance != null);
    }

    // engine内部状态
    // Returns: STOPPED PLAYBACK SEEKING COMPILE CAPTURE_PREVIEW CAPTURE_RECORDING
    public String getEngineState() {
        if (!isReady()) {
            return "STOPPED";
        }
        // The native state code is mapped to its name, e.g. 3 gives "COMPILE"; 0 and any code
        // outside 1 to 5, such as 7 or -1, give "STOPPED", as does a not-ready engine above.
        int state = nativeEngineState();
        switch (state) {
            case 1:
                return "PLAYBACK";
            case 2:
                return "SEEKING";
            case 3:
                return "COMPILE";
            case 4:
                return "CAPTURE_PREVIEW";
            case 5:
                return "CAPTURE_RECORDING";
            case 0:
            default:
                return "STOPPED";
        }
    }

    // logLevel取值范围[1, 4]
    public boolean setLogLevel(int logLevel) {
        // Only 1, 2, 3 and 4 reach native code, so 0 or 5 returns false; unlike most methods here
        // there is no isReady check before the static nativeSetLogLevel call.
        if (!(logLevel == 1
                || logLevel == 2
                || logLevel == 3
                || logLevel == 4)) {
            return false;
        }
        return nativeSetLogLevel(logLevel);

    }

    /**
     * Here and in the other methods without a result, a not-ready engine makes the call do
     * nothing.
     */
    public void stopEngine() {
        if (!isReady()) {
            return;
        }
        nativeStopEngine();
    }

    public void reclaimResources() {
        // Checks only that the library is loaded, not isReady, so it reaches native code even when
        // no singleton was created.
        if (!XavAres.isLoaded()) {
            return;
        }
        nativeReclaimResources();
    }

    public void setPlaybackListener(IXavPlaybackListener listener) {
        if (!isReady()) {
            return;
        }
        nativeSetPlaybackListener(listener);
    }

    public boolean attachVideoDisplayWindow(XavSurfaceView window) {
        if (!isReady()) {
            return false;
        }
        if (window == null) {
            return false;
        }
        // A handle of 0 means the view has no native output window, as in layout edit mode or
        // after the view was detached, so there is nothing to attach.
        if (window.getInternalObject() == 0) {
            return false;
        }
        return nativeAttachVideoDisplayWindow(window.getInternalObject());
    }

    public boolean attachVideoDisplayWindow(XavTextureView window) {
        if (!isReady()) {
            return false;
        }
        if (window == null) {
            return false;
        }
        if (window.getInternalObject() == 0) {
            return false;
        }
        return nativeAttachVideoDisplayWindow(window.getInternalObject());
    }

    public void detachVideoDisplayWindow(XavSurfaceView window) {
        if (!isReady()) {
            return;
        }
        // A null window sends handle 0 to the native detach instead of returning early.
        long internalObject = 0;
        if (window != null) {
            internalObject = window.getInternalObject();
        }
        nativeDetachVideoDisplayWindow(internalObject);
    }

    public void detachVideoDisplayWindow(XavTextureView window) {
        if (!isReady()) {
            return;
        }
        // Same null-to-0 handling as the XavSurfaceView overload.
        long internalObject = 0;
        if (window != null) {
            internalObject = window.getInternalObject();
        }
        nativeDetachVideoDisplayWindow(internalObject);
    }

    public boolean seek(XavEditTimeline timeline, long time, int seekMode) {
        if (!isReady()) {
            return false;
        }
        if (timeline == null) {
            return false;
        }
        if (timeline.invalidObject()) {
            return false;
        }
        // time and seekMode go to native code unchanged, with no range check here.
        return nativeSeek(timeline.getInternalObject(), time, seekMode);
    }

    public boolean playback(XavEditTimeline timeline, long startTime, long endTime, int repeatCount) {
        if (!isReady()) {
            return false;
        }
        if (timeline == null) {
            return false;
        }
        if (timeline.invalidObject()) {
            return false;
        }
        // startTime, endTime and repeatCount are forwarded without any check on their values.
        return nativePlayback(timeline.getInternalObject(), startTime, endTime, repeatCount);
    }

    public void setCompileListener(IXavCompileListener listener) {
        if (!isReady()) {
            return;
        }
        nativeSetCompileListener(listener);
    }

    public boolean compile(XavEditTimeline timeline, String filePath, long startTime, long endTime, int flags) {
        if (!isReady()) {
            return false;
        }
        if (timeline == null) {
            return false;
        }
        if (timeline.invalidObject()) {
            return false;
        }
        // This overload passes a null XavCompileConfig and logs nothing on failure; the next
        // overload takes a config and logs why it returned false.
        return nativeCompile(timeline.getInternalObject(), filePath, startTime, endTime, flags, null);
    }

    public boolean compile(XavEditTimeline timeline, String filePath, long startTime, long endTime, int flags, XavCompileConfig config) {
        if (!isReady()) {
            Log.e("XavEditWrapper", "Compile file and SDK is not initialize, filePath: " + filePath);
            return false;
        }
        if (timeline == null || timeline.invalidObject()) {
            Log.e("XavEditWrapper", "Compile file and timeline is invalid, filePath : " + filePath);
            return false;
        }
        return nativeCompile(timeline.getInternalObject(), filePath, startTime, endTime, flags, config);
    }

    public static boolean compileFile(String inputFilePath, long startTime, long endTime, String outputFilePath, int frameRate, int threadNum, int bitrate) {
        if (!isReady()) {
            return false;
        }
        // The single range is wrapped into a one-row array, e.g. start 1000 and end 5000 become
        // {{1000, 5000}}, the two-dimensional shape nativeCompileFile expects.
        long[][] timeRange = new long[1][2];
        timeRange[0][0] = startTime;
        timeRange[0][1] = endTime;
        // Always passed as true; callers of compileFile cannot change it.
        boolean bThreadCreate = true;
        int ret = nativeCompileFile(inputFilePath, timeRange, outputFilePath, threadNum, bThreadCreate, frameRate, bitrate);
        // Only a native return of 0 counts as failure; any other value, negatives included,
        // returns true.
        if (ret==0) {
            return false;
        }
        return true;
    }

    /**
     * nTaskId is forwarded as given, without checking that such a task exists.
     */
    public void cancelCompile(int nTaskId) {
        if (!isReady()) {
            return;
        }
        nativeCancelCompile(nTaskId);
    }

    public float getMaxZoom() {
        if (!isReady()) {
            // Returns -1f when the engine is not ready and 1.0f when zoom is unsupported, so
            // callers can tell the two cases apart.
            return -1f;
        }

        if (!isZoomSupported()) {
            return 1.0f;
        }

        return nativeGetMaxZoom();
    }

    public void setCaptureListener(IXavCaptureListener listener) {
        if (!isReady()) {
            return;
        }
        nativeSetCaptureListener(listener);
    }

    public boolean takePicture(int maxSide) {
        if (!isReady()) {
            return false;
        }
        // Taking a picture needs the Java-side camera from XavCamera.getCamera(); without it no
        // native call is made.
        if (XavCamera.getCamera() == null) {
            Log.e("XavEditWrapper", "Android camera is not init in toggleFlash");
            return false;
        }
        return nativeTakePicture(maxSide);
    }

    public boolean startCapturePreview(int cameraType, int maxWidth, int maxHeight, XavCaptureSession captureSession) {
        if (!isReady()) {
            return false;
        }
        if (cameraType != 0
                && cameraType != 1) {
            return false;
        }
        // A null captureSession is sent as handle 0 rather than rejected.
        long internalObject = 0;
        if (captureSession != null) {
            internalObject = captureSession.getInternalObject();
        }
        return nativeStartCapturePreview(cameraType, maxWidth, maxHeight, internalObject);
    }

    public boolean startRecording(String outputFilePath, int scene) {
        if (!isReady()) {
            return false;
        }
        // A null outputFilePath throws NullPointerException here, while an empty one returns
        // false.
        if (outputFilePath.isEmpty()) {
            return false;
        }
        return nativeStartRecording(outputFilePath, scene);
    }

    public void stopRecording() {
        if (!isReady()) {
            return;
        }
        nativeStopRecording();
    }

    public void stopCapture() {
        if (!isReady()) {
            return;
        }
        nativeStopCapture();
    }

    public boolean isZoomSupported() {
        if (!isReady()) {
            return false;
        }
        return nativeIsZoomSupported();
    }

    public boolean setZoom(float value) {
        if (!isReady()) {
            return false;
        }
        // isZoomSupported repeats the readiness check and queries native code, so every setZoom
        // makes that query first; value is not checked against getMaxZoom.
        if (!isZoomSupported()) {
            return false;
        }
        return nativeSetZoom(value);
    }

    public boolean toggleFlash(int flashMode) {
        if (!isReady()) {
            return false;
        }
        // Flash goes through the Java XavCamera object's setFlashMode rather than a native call,
        // so it needs XavCamera.getCamera() to be non-null.
        XavCamera camera = XavCamera.getCamera();
        if (camera == null) {
            Log.e("XavEditWrapper", "Android camera is not init in toggleFlash");
            return false;
        }
        return camera.setFlashMode(flashMode);
    }

    public boolean startManualFocus(RectF touchRegion) {
        if (!isReady()) {
            return false;
        }
        // A null touchRegion throws NullPointerException; the edges are passed in the order left,
        // right, top, bottom.
        return nativeStartManualFocus(touchRegion.left, touchRegion.right, touchRegion.top, touchRegion.bottom);
    }

    public void setLogListener(IXavLogListener listener, boolean output2Logcat) {
        if (!isReady()) {
            return;
        }
        nativeSetLogListener(listener, output2Logcat);
    }

    /**
     * Listener setters pass the listener to a static native setter once the engine is ready; there
     * is no null check, so a null listener is forwarded as is.
     */
    public void setExtraSourceListener(IXavExtraSourceListener listener) {
        if (!isReady()) {
            return;
        }
        nativeSetExtraSourceListener(listener);
    }

    public static XavAVFileInfo getAVFileInfo(String path) {
        if (!isReady()) {
            return null;
        }
        // A fresh XavAVFileInfo is filled in place by nativeGetAVFileInfoFromFile; when that
        // reports false the object is dropped and null is returned.
        XavAVFileInfo outInfo = new XavAVFileInfo();
        boolean bRet = nativeGetAVFileInfoFromFile(path, outInfo);
        if (!bRet) {
            return null;
        }
        return outInfo;
    }

    public boolean addOwner(String owner) {
        if (!isReady()) {
            return false;
        }
        // The null check comes after isReady, so a null owner returns false when the engine is not
        // ready and throws only when it is ready.
        if (owner == null) {
            throw new NullPointerException("owner == null");
        }
        return ownerManager.start(owner);
    }

    public boolean removeOwner(String owner) {
        if (!isReady()) {
            return false;
        }
        if (owner == null) {
            throw new NullPointerException("owner == null");
        }
        return ownerManager.stop(owner);
    }

    public boolean hasOwners() {
        if (!isReady()) {
            return false;
        }
        // Reports false when the engine is not ready, whatever owners ownerManager still holds.
        return ownerManager.isRunning();
    }
    //
    // native层的方法
    //
    private native boolean nativeCreateInstance(int apiVersion);

    private native int nativeEngineState();

    private native boolean nativeIsEngineStopped();

    public static native boolean nativeSetLogLevel(int logLevel);

    public static native void nativeSetLogListener(IXavLogListener listener, boolean output2Logcat);

    private native void nativeStopEngine();

    private native void nativeReclaimResources();


    public static native void nativeSetPlaybackListener(IXavPlaybackListener listener);

    private native void nativeSetVideoOutputListener(IXavVideoOutputListener listener);

    private native boolean nativeAttachVideoDisplayWindow(long output);

    private native boolean nativeDetachVideoDisplayWindow(long output);

    private native boolean nativeSeek(long compositor, long seekTime, int seekRendering);

    private native boolean nativePlayback(long compositor, long startTime, long endTime, int count);

    public static native void nativeSetCompileListener(IXavCompileListener listener);

    private native boolean nativeCompile(long compositor, String outfile, long duration, long width, int height, XavCompileConfig compileConfig);

    public static native int nativeCompileFile(String inputFilePath, long[][] timeRange, String outputFilePath, int nThreadNum, boolean bThreadCreate, int frameRate, int bitrate);

    public static native int nativeFileTranscode(String inputFilePath, long[][] timeRange, String outputFilePath, int frameRate, XavCompileConfig compileConfig);

    private native void nativeCancelCompile(int nTaskId);

    public static native void nativeSetCaptureListener(IXavCaptureListener captureListener);

    private native boolean nativeTakePicture(int maxSide);

    private native boolean nativeStartCapturePreview(int cameraType, int maxWidth, int maxHeight, long captureSession);

    private native void nativeUpdateCaptureSession(XavCaptureSession captureSession);

    private native boolean nativeSwitchCapturePreviewAspectRatio(int ratio);

    private native XavCaptureSession nativeGetCurrentCaptureSession();

    private native boolean nativeStartRecording(String outputFilePath, int scene);

    private native void nativeStopRecording();

    private native void nativeStopCapture();

    private native boolean nativeIsZoomSupported();

    private native float nativeGetMaxZoom();

    private native boolean nativeSetZoom(float value);

    private native boolean nativeIsExposureCompensationSupported();

    private native int nativeGetExposureCompensationMinValue();

    private native int nativeGetExposureCompensationMaxValue();

    private native float nativeGetExposureCompensationStep();

    private native boolean nativeSetExposureCompensation(float value);

    private native boolean nativeToggleFlash(int flashMode);

    private native boolean nativeStartManualFocus(float x, float y, float t, float b);

    private native void nativeCancelManualFocus();

    public static native void nativeSetEditWrapperListener(IXavEditNotifyListener editWrapperListener);


    public static native void nativeSetExtraSourceListener(IXavExtraSourceListener extraSourceListener);


    public static native void nativeSetHumanActionInfoListener(IXavHumanActionInfoListener humanActionInfoListener);

    public static native boolean nativeGetAVFileInfoFromFile(String filePath, XavAVFileInfo outInfo);

    public static native void nativeClearAVFileInfoCache(String strFilePath);

    private native void nativeRelease();



}
