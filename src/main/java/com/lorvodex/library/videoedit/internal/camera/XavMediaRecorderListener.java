/*
 * Relays MediaRecorder error and info events to native code, tagging each with the listener id
 * given at construction. The what and extra codes pass through exactly as the recorder reported
 * them, and the recorder object itself is not forwarded.
 */
package com.lorvodex.library.videoedit.internal.camera;

import android.media.MediaRecorder;

public class XavMediaRecorderListener implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {

    public int m_listenerId = -1;

    public XavMediaRecorderListener(int listenerId) {
        m_listenerId = listenerId;
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        nativeNotifyMediaRecorderError(m_listenerId, what, extra);
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        nativeNotifyMediaRecorderInfo(m_listenerId, what, extra);
    }

    public static native void nativeNotifyMediaRecorderError(int listenerId, int what, int extra);

    public static native void nativeNotifyMediaRecorderInfo(int listenerId, int what, int extra);
}
