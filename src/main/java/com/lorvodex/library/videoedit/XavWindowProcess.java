/*
 * Forwards output-window requests from XavSurfaceView and XavTextureView to native code, one
 * public method per native call, with no state of its own. createOutputWindow returns the long
 * handle the views keep, and every other method takes that handle back until closeOutputWindow
 * ends the window. No method here checks the handle for 0; any such check is left to the callers.
 */
package com.lorvodex.library.videoedit;

import android.graphics.Rect;
import android.view.Surface;

public class XavWindowProcess {

    public XavWindowProcess() {
    }

    public long createOutputWindow(int fillMode) {
        return nativeCreateOutputWindow(fillMode);
    }

    public void closeOutputWindow(long internalObject) {
        nativeCloseOutputWindow(internalObject);
    }

    public void clearVideoFrame(long internalObject) {
        nativeClearVideoFrame(internalObject);
    }

    public void setWindowFillMode(long internalObject, int fillMode) {
        nativeSetWindowFillMode(internalObject, fillMode);
    }

    public void notifyWindowSizeChanged(long internalObject, int newWidth, int newHeight) {
        nativeNotifyWindowSizeChanged(internalObject, newWidth, newHeight);
    }

    public void notifySurfaceDestroyed(long internalObject, Surface surface) {
        nativeNotifySurfaceDestroyed(internalObject, surface);
    }
    public void notifySurfaceChanged(long internalObject, Surface surface, int width, int height){
        nativeNotifySurfaceChanged(internalObject, surface, width, height);
    }

    /**
     * Fills area in place and returns the native result; both views ignore that result and use
     * only the Rect.
     */
    public boolean getActualDrawingArea(long internalObject, Rect area) {
        return nativeGetActualDrawingArea(internalObject, area);
    }

    private native long nativeCreateOutputWindow(int fillMode);

    private native void nativeCloseOutputWindow(long internalObject);
    
    private native void nativeClearVideoFrame(long internalObject);

    private native void nativeSetWindowFillMode(long internalObject, int fillMode);

    private native void nativeSetBackgroundColor(long internalObject,float r,float g,float b);

    private native void nativeNotifyWindowSizeChanged(long internalObject, int newWidth, int newHeight);

    private native void nativeNotifySurfaceDestroyed(long internalObject, Surface surface);

    private native void nativeNotifySurfaceChanged(long internalObject, Surface surface, int width, int height);

    private native boolean nativeGetActualDrawingArea(long internalObject, Rect area);

}
