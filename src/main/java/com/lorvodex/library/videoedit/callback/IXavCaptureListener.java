/*
 * Receives capture events, each tagged with the capture object id: preview and recording
 * lifecycle, recording duration, picture results as a path or a bitmap, errors with a code, and
 * autofocus success.
 */
package com.lorvodex.library.videoedit.callback;

import android.graphics.Bitmap;

public interface IXavCaptureListener {

    void notifyCapturePreviewStarted(int captureObjectId);

    void notifyCaptureStopped(int captureObjectId);

    void notifyCaptureRecordingStarted(int captureObjectId);

    void notifyCaptureRecordingFinished(int captureObjectId);

    void notifyCaptureRecordingDuration(int captureObjectId, long durationTimeUs);

    void notifyCaptureRecordingError(int captureObjectId);

    void notifyCaptureTakePictureFinished(int captureObjectId, String picturePath);

    void notifyCaptureTakePictureFinishedForBitmap(int captureObjectId, Bitmap bitmap);

    void notifyCaptureError(int captureObjectId, int errCode);

    void notifyCaptureAutoFocusComplete(int captureObjectId, boolean success);
}
