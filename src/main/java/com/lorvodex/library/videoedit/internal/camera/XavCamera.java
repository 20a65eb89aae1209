/*
 * Wraps an android.hardware.Camera for a native engine: static open() builds the single shared
 * instance, and driver callbacks for errors, zoom, autofocus, orientation, accelerometer movement,
 * audio data and finished JPEGs are forwarded to native methods, all but the picture one tagged
 * with the camera id. Settings go through one cached Camera.Parameters object that the flash,
 * capture-mode and rotation code edit and then push to the driver. startPreview enables the
 * orientation and motion listeners and allows takePicture. The JPEG callback restarts preview,
 * saves the file under the app's pictures directory and re-enables capture. stopPreview shuts down
 * the listeners and audio recording before stopping the driver.
 */
package com.lorvodex.library.videoedit.internal.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Environment;
import android.util.Log;
import android.view.OrientationEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.resolver.ContentResolverHelper;

public class XavCamera implements Camera.ErrorCallback,
        Camera.AutoFocusCallback,
        Camera.OnZoomChangeListener,
        XavAudioRecorder.RecordDataCallback{
    public static final String TAG = "Camera";
    /**
     * Set only by open() when Camera.open and the constructor succeed; getCamera() returns the
     * last camera opened this way, and a failed open leaves it unchanged.
     */
    public static XavCamera m_avCamera = null;
    public Context m_context = null;
    /**
     * Cached once in the constructor; every setting change edits this copy and then pushes it to
     * the driver, so getFlashMode and getParameters read this copy rather than asking the driver
     * again.
     */
    public Camera.Parameters m_parameters = null;
    public int m_flashMode = 0; // 0: OFF, 1: ON, 2: AUTO
    /**
     * Driver flash string last chosen by setFlashMode; the JPEG callback reads it to restore
     * flash-on after a shot.
     */
    public String mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Gates takePicture: set true after a successful startPreview or a finished JPEG callback, and
     * false while a shot is pending.
     */
    public boolean m_isPreviewEnable = false;
    public SurfaceTexture mSurfaceTexture = null;
    /**
     * Flags of the current takePicture call: bit 0x20 forces a fixed JPEG rotation and bit 0x2
     * mirrors JPEGs from camera id 1; reset to 0 after each picture is saved.
     */
    public int mFlags = 0;

    public int m_cameraId = -1;
    public Camera m_camera = null;
    public OrientationEventListener m_orientationEventListener = null;
    public XavAudioRecorder m_audioRecorder = null;
    public XveSensorEventLister mSensorEventLister = null;

    public int m_captureMode = 0; // 0:video, 1:photo.
    /**
     * Enables the driver's shutter sound at the moment the shutter fires.
     */
    public Camera.ShutterCallback mshutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
            m_camera.enableShutterSound(true);
        }
    };
    public Camera.PictureCallback mJpegPicture = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The driver stops preview after a capture, so the callback first restores flash-on,
            // resets the picture size to the preview size and restarts preview, all before saving.
            if (mFlashMode.equals(Camera.Parameters.FLASH_MODE_ON)) {
                m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            }
            m_parameters.setPictureSize(m_parameters.getPreviewSize().width, m_parameters.getPreviewSize().height);
            m_camera.setParameters(m_parameters);
            m_camera.startPreview();
            File pictureFile = getOutputMediaFile();
            if (pictureFile == null) {
                Log.d(TAG, "Error creating media file, check storage permissions: ");
                return;
            }

            // This decoded bitmap, mirrored or not, is what gets handed to native code below.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            boolean bMirror = false;
            // flag 0x2: mirror the picture horizontally
            if ((mFlags & 2) == 2) {
                bMirror = true;
            }

            // Mirroring applies only to camera id 1 with flag 0x2; the flipped bitmap is
            // re-encoded as JPEG at quality 100 and its bytes replace the ones written to disk.
            if (bMirror != false && m_cameraId == 1) {
                Matrix matrix = new Matrix();
                matrix.postScale(-1,1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                data = byteArray;
            }

            // Write failures are only logged; the native call below still runs with the file path.
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(pictureFile);
                fos.write(data);
            } catch (FileNotFoundException e) {
                Log.d(TAG, "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d(TAG, "Error accessing file: " + e.getMessage());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.d(TAG, "Error accessing file: " + e.getMessage());
                    }
                }
            }
            // Resetting mFlags keeps a 0x20 bit from fixing the rotation in later orientation
            // updates, and setting m_isPreviewEnable lets the next takePicture through.
            nativeCameraTakePicture(mFlags, pictureFile.getPath(), bitmap);
            mFlags = 0;
            m_isPreviewEnable = true;
        }
    };

    /**
     * Watches the accelerometer while preview runs and asks native code to refocus when any axis
     * changes by more than 0.3 between two readings.
     */
    public class XveSensorEventLister implements SensorEventListener {
        public SensorManager mSensorManager;
        public Sensor mSensor;
        public Context mContext;
        public float mLastX,mLastY,mLastZ;
        public boolean mInitialized;
        public XveSensorEventLister(Context ctx) {
            mSensorManager = null;
            mContext = ctx;
            mInitialized = false;
        }

        public void enableSensorListener() {
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if(null == mSensorManager)
            {
                Log.v("sensor..","Sensors not supported");
                return;
            }
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        /**
         * Unregistering and nulling the manager makes a repeated call do nothing.
         */
        public void disableSensorListener() {
            if (null != mSensorManager) {
                mSensorManager.unregisterListener(this);
                mSensorManager = null;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if(null == event || null == event.sensor)
                return;
            if(event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
                return;

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The first reading seeds the last values, so its deltas are zero and it never
            // triggers a refocus.
            if (!mInitialized)
            {
                mLastX = x;
                mLastY = y;
                mLastZ = z;
                mInitialized = true;
            }

            // Example: x going from 0.1 to 0.5 gives deltaX 0.4, above 0.3, so
            // nativeTriggerAutoFocus fires; because the last values are replaced on every reading,
            // drift under 0.3 per reading never triggers.
            float deltaX=Math.abs(mLastX-x);
            float deltaY=Math.abs(mLastY-y);
            float deltaZ=Math.abs(mLastZ-z);

            // trigger a refocus when the device moved noticeably
            if ((deltaX>0.3)||(deltaY>0.3)||(deltaZ>0.3))
            {
                nativeTriggerAutoFocus(m_cameraId);
            }
            mLastX= x;
            mLastY= y;
            mLastZ = z;
        }
    }

    /**
     * Reads the driver parameters once and registers this object for driver errors and zoom
     * changes; the orientation listener is created here but is enabled only in startPreview.
     */
    public XavCamera(int cameraId,Camera cam, Context ctx) {
        m_cameraId = cameraId;
        m_camera = cam;

        m_parameters = m_camera.getParameters();
        m_context = ctx;

        m_parameters.getSupportedFlashModes();

        cam.setErrorCallback(this);
        cam.setZoomChangeListener(this);
        // Each orientation change goes to native code and also updates the JPEG rotation through
        // setPictureRotation.
        m_orientationEventListener = new OrientationEventListener(m_context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                nativeNotifyOrientationChange(m_cameraId, orientation);
                setPictureRotation(orientation);
            }
        };
        // Created once per instance; stopPreview nulls it, so a later startPreview on the same
        // instance runs without the motion listener.
        mSensorEventLister = new XveSensorEventLister(ctx);
    }

    /**
     * Builds a path in the app's external pictures directory, named from the current time plus
     * .jpg, creating the directory if it is absent; returns null when it cannot be created.
     */
    private File getOutputMediaFile() {
        File pictureDir = m_context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (!pictureDir.exists()) {
            if (!pictureDir.mkdirs()) {
                Log.e(TAG, "Failed to create storage directory.");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.UK).format(new Date());
        String pictureFile = pictureDir.getPath() + "/" + timeStamp + ".jpg";
        return new File(pictureFile);
    }

    /**
     * Rounds the device orientation to the nearest multiple of 90 (130 gives 175/90*90 = 90, 320
     * gives 360, the unknown value -1 gives 0), combines it with the sensor orientation from
     * CameraInfo and stores the result as the JPEG rotation.
     */
    private void setPictureRotation(int rotation) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(m_cameraId, cameraInfo);
        } catch (Exception e) {
            Log.e(TAG, "Camera get camera info failed," + e.getMessage());
        }
        rotation = (rotation + 45) / 90 * 90;

        boolean bMirror = false;
        if ((mFlags & 0x20) == 0x20) {
            bMirror = true;
        }

        int result = 0;
        // Front: sensor 270 with rotation 90 gives (270 - 90 + 360) % 360 = 180; back: sensor 90
        // with rotation 360 gives 90. Flag 0x20 overrides this with 270 for front and 90 for back.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation - rotation + 360) % 360;
            if (bMirror) {
                result = 270;
            }
        } else {
            result = cameraInfo.orientation;
            if (bMirror) {
                result = 90;
            } else {
                result = (result + rotation) % 360;
            }
        }
        m_parameters.setRotation(result);
        setParameters(m_parameters);
    }

    public void cancelAutoFocus() {
        try {
            m_camera.cancelAutoFocus();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    public int getCaptureMode(){
        return m_captureMode;
    }

    /**
     * Maps the cached driver string back to the codes: torch and on both give 1, auto gives 2,
     * anything else, including null, gives 0.
     */
    public int getFlashMode() {
        String camFlashMode = m_parameters.getFlashMode();
        if (Camera.Parameters.FLASH_MODE_TORCH.equals(camFlashMode) || Camera.Parameters.FLASH_MODE_ON.equals(camFlashMode)) {
            return 1;
        } else if (Camera.Parameters.FLASH_MODE_AUTO.equals(camFlashMode)) {
            return 2;

        }
        return 0;
    }

    public static XavCamera getCamera() {
        return m_avCamera;
    }

    public Camera.Parameters getParameters() {
        return m_parameters;
    }

    /**
     * A failure in Camera.open or in the constructor is logged and yields null.
     */
    public static XavCamera open(int cameraId, Context ctx) {
        Camera c = null;
        try {
            c = Camera.open(cameraId);
            m_avCamera = new XavCamera(cameraId, c, ctx);
            return m_avCamera;
        } catch (Exception e) {
            Log.e(TAG, "Failed to open camera(index=" + cameraId + ")!");
            Log.e(TAG, "" + e.getMessage());
        }
        return null;
    }

    public static native void nativeNotifyAudioRecordData(int cameraId, ByteBuffer buf, int length);

    public static native void nativeNotifyAutoFocusComplete(int cameraId, boolean success);

    public static native void nativeNotifyError(int cameraId, int error);

    public static native void nativeNotifyOrientationChange(int cameraId, int orientation);

    private native void nativeCameraTakePicture(int takeFlag, String filePath, Bitmap bitmap);

    public static native void nativeNotifyZoomChange(int cameraId, int zoomValue, boolean stopped);

    public static native void nativeTriggerAutoFocus(int cameraId);

    /**
     * The result arrives in onAutoFocus, which forwards it to native code.
     */
    public void autoFocus() {
        if (m_camera != null) {
            try {
                m_camera.autoFocus(this);
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
        }
    }

    public void lock() {
        try {
            m_camera.lock();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Audio buffers come from the recorder started by startRecording and are forwarded with this
     * camera's id.
     */
    @Override
    public void onAudioRecordDataArrived(ByteBuffer buf, int itemCount) {
        nativeNotifyAudioRecordData(m_cameraId, buf, itemCount);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        nativeNotifyAutoFocusComplete(m_cameraId, success);
    }

    @Override
    public void onError(int error, Camera camera) {
        nativeNotifyError(m_cameraId, error);
    }

    @Override
    public void onZoomChange(int zoomValue, boolean stopped, Camera camera) {
        nativeNotifyZoomChange(m_cameraId, zoomValue, stopped);
    }

    public void reconnect() {
        try {
            m_camera.reconnect();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * After release m_camera is null; autoFocus, setCaptureMode and setFlashMode check for that.
     */
    public void release() {
        m_camera.release();
        m_camera = null;
    }

    /**
     * Switching mode turns off torch or flash-on in the driver; photo mode (1) also sets the
     * picture size equal to the preview size.
     */
    public boolean setCaptureMode(int mode) {
        if (m_camera == null) {
            return false;
        }
        m_captureMode = mode;
        String camFlashMode = m_parameters.getFlashMode();
        if (Camera.Parameters.FLASH_MODE_TORCH.equals(camFlashMode) ||
                Camera.Parameters.FLASH_MODE_ON.equals(camFlashMode)) {
            m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            m_camera.setParameters(m_parameters);
        }

        if (mode == 1) {
            m_parameters.setPictureSize(m_parameters.getPreviewSize().width, m_parameters.getPreviewSize().height);
            m_camera.setParameters(m_parameters);
        }
        return true;
    }

    public void setDisplayOrientation(int degress) {
        m_camera.setDisplayOrientation(degress);
    }

    public boolean setFlashMode(int mode) {
        if (m_camera == null) {
            return false;
        }
        m_flashMode = mode;
        // Mode 1 means torch in video capture and flash-on in photo capture, so set the capture
        // mode first; mode 2 sets the driver flash mode to auto.
        if (mode == 1 && m_captureMode == 0) {
            m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mFlashMode = Camera.Parameters.FLASH_MODE_TORCH;
        } else if (mode == 0) {
            m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else if (mode == 1 && m_captureMode == 1) {
            m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            mFlashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (mode == 2) {
            m_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        // Mode 1 with a capture mode other than 0 or 1, or a mode outside 0 to 2, leaves the flash
        // setting as it was and only pushes the cached parameters again.
        setParameters(m_parameters);
        return true;
    }

    /**
     * Snapshots the driver's current parameters and applies param; on failure it tries to restore
     * the snapshot and returns false, and if the snapshot could not be read it restores nothing.
     */
    public boolean setParameters(Camera.Parameters param) {
        Camera.Parameters oldParam = null;
        try {
            oldParam = m_camera.getParameters();
        } catch (Exception e) {
            Log.e(TAG, "Get old param is failed! error message: " + e.getMessage());
        }

        try {
            m_camera.setParameters(param);
        } catch (Exception e) {
            Log.e(TAG, "Set param is failed! error message: " + e.getMessage());
            if (oldParam != null) {
                try {
                    m_camera.setParameters(oldParam);
                } catch (Exception e1) {
                    Log.e(TAG, "set old param is failed! error message: " + e1.getMessage());
                }
            }
            return false;
        }
        return true;
    }

    /**
     * mSurfaceTexture is stored only when the driver accepts the texture.
     */
    public void setPreviewTexture(SurfaceTexture st) {
        try {
            m_camera.setPreviewTexture(st);
            mSurfaceTexture = st;
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * The orientation listener is enabled before the driver starts, but the motion listener and
     * m_isPreviewEnable only after the driver start succeeds; on failure this returns false.
     */
    public boolean startPreview() {
        if (m_orientationEventListener.canDetectOrientation()) {
            m_orientationEventListener.enable();
        }
        try {
            m_camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG,"Camera start preview failed");
            return false;
        }

        if (mSensorEventLister != null)
            mSensorEventLister.enableSensorListener();
        m_isPreviewEnable = true;
        return true;
    }

    /**
     * Each call makes a new recorder with this object as its data callback; on failure the field
     * is nulled so that stopRecording does nothing.
     */
    public boolean startRecording() {
        m_audioRecorder = new XavAudioRecorder();
        if (!m_audioRecorder.startRecord(this)) {
            m_audioRecorder = null;
            return false;
        }
        return true;
    }

    /**
     * The motion listener, audio recording and orientation listener stop before the driver preview
     * does; driver errors are only logged.
     */
    public void stopPreview() {
        if (mSensorEventLister != null) {
            mSensorEventLister.disableSensorListener();
            mSensorEventLister = null;
        }
        stopRecording();
        if (m_orientationEventListener.canDetectOrientation()) {
            m_orientationEventListener.disable();
        }
        try {
            m_camera.stopPreview();
        } catch (Exception e) {
            Log.e(TAG,"Camera stop preview failed");
        }

    }

    public void stopRecording() {
        if (m_audioRecorder != null) {
            m_audioRecorder.stopRecord();
            m_audioRecorder = null;
        }
    }

    /**
     * Flag 0x20 pins the rotation to 90 on camera id 0 and 270 on camera id 1 before capture. The
     * capture is requested only while preview is enabled, and m_isPreviewEnable stays false until
     * the JPEG callback runs, so calls in between only update the flags and rotation.
     */
    public void takePicture(int flags) {
        mFlags = flags;
        boolean bMirror = false;
        if ((mFlags & 0x20) == 0x20) {
            bMirror = true;
        }
        if (m_cameraId == 0 && bMirror) {
            m_parameters.setRotation(90);
            setParameters(m_parameters);
        }
        if (m_cameraId == 1 && bMirror) {
            m_parameters.setRotation(270);
            setParameters(m_parameters);
        }
        if (m_isPreviewEnable) {
            ContentResolverHelper.takePicture(m_camera, mshutterCallback, null, mJpegPicture);
            m_isPreviewEnable = false;
        }
    }

    public void unlock() {
        try {
            m_camera.unlock();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }
}
