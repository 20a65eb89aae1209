/*
 * Forwards Android media-scan completion to native code, tagging each callback with the integer id
 * given at construction so the native side can tell requests apart.
 */
package com.lorvodex.library.videoedit.internal.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class XavAndroidMediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{

    public static native void nativeNotifyScanCompleted(int id);

    public int m_listenerId = 0;

    public XavAndroidMediaScanListener(int id)
    {
        this.m_listenerId = id;
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        nativeNotifyScanCompleted(m_listenerId);
    }
}
