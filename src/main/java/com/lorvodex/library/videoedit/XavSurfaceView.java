/*
 * Hosts a native output window in a SurfaceView: XavWindowProcess creates the window and returns a
 * long handle, and the SurfaceHolder callbacks and size changes forward the surface and dimensions
 * to it under that handle. The handle stays 0 in layout edit mode, is closed and zeroed on detach,
 * and is created again on reattach; XavEditWrapper.attachVideoDisplayWindow reads it through
 * getInternalObject.
 */
package com.lorvodex.library.videoedit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 输出界面
 *
 */
public class XavSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    //背景色默认是黑色。
    public String backgroundColor = "#000000";//黑色

    /**
     * Native window handle; 0 means none exists, and the surface and size callbacks act only when
     * it is greater than 0.
     */
    public long internalObject = 0;

    //预览渲染界面的属性
    public int fillMode = 1;

    public XavWindowProcess windowProcess = null;

    public XavSurfaceView(Context context) {
        super(context);
        initWindow();
    }

    public XavSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWindow();
    }

    public XavSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWindow();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XavSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWindow();
    }

    /**
     * Runs from every constructor; in edit mode no native window is created and internalObject
     * stays 0.
     */
    public final void initWindow() {
        // 建立Java对象预览
        windowProcess = new XavWindowProcess();
        getHolder().addCallback(this);
        if (!isInEditMode()) {
            internalObject = windowProcess.createOutputWindow(fillMode);
        }
    }

    public int getFillMode() {
        return fillMode;
    }

    public long getInternalObject() {
        return internalObject;
    }

    /**
     * There is no check for a 0 handle; the value is passed to native code as it is.
     */
    public void clearVideoFrame() {
        windowProcess.clearVideoFrame(internalObject);
    }

    public void setFillMode(int mode) {
        // 非法值回退为0
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    mode = 0;
                }
            }
        }
        // A mode equal to the current one makes no native call, e.g. 7 mapped to 0 while fillMode
        // is already 0.
        if (mode == fillMode) {
            return;
        }

        fillMode = mode;

        windowProcess.setWindowFillMode(internalObject, mode);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (isInEditMode()) {
            return;
        }
        // Zero or negative sizes are ignored, so the native window is told only about surfaces
        // with a usable size.
        if (width < 1 || height < 1) {
            return;
        }
        if (internalObject > 0) {
            windowProcess.notifySurfaceChanged(internalObject, holder.getSurface(), width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (isInEditMode()) {
            return;
        }
        if (internalObject > 0) {
            windowProcess.notifySurfaceDestroyed(internalObject, holder.getSurface());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新附加时重建native窗口和回调
        if (!isInEditMode() && internalObject == 0) {
            getHolder().addCallback(this);
            internalObject = windowProcess.createOutputWindow(fillMode);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // 这里析构view对应的native对象（如渲染对象）
        if (!isInEditMode()) {
            if (internalObject != 0) { //window已经析构，就不需要再次destroy了
                windowProcess.closeOutputWindow(internalObject);
            }
        }
        // Zeroed even in edit mode, and the callback is removed, so later surface callbacks cannot
        // use the closed handle.
        internalObject = 0;
        getHolder().removeCallback(this);
        super.onDetachedFromWindow();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!isInEditMode()) {
            if (internalObject > 0) {
                // 直接用这里返回的尺寸作为输出显示的视口大小
                windowProcess.notifyWindowSizeChanged(internalObject, w, h);
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public Rect getActualDrawingArea() {
        // With no native window an empty Rect is returned; the boolean from the native call is not
        // passed on.
        if (internalObject == 0) {
            return new Rect();
        }
        Rect area = new Rect();
        windowProcess.getActualDrawingArea(internalObject, area);
        return area;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }


}
