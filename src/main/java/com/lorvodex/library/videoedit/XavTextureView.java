/*
 * Hosts a native output window in a TextureView: the constructor asks XavWindowProcess for a
 * window handle, and SurfaceTextureListener callbacks wrap the texture in a Surface and forward it
 * and its size to that window. The surface field keeps that Surface from onSurfaceTextureAvailable
 * until onSurfaceTextureDestroyed releases it. On detach the window is closed, the handle is set
 * to 0 and the listener is removed; onAttachedToWindow creates nothing, so a detached view keeps
 * handle 0.
 */
package com.lorvodex.library.videoedit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * 输出界面
 */
public class XavTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    //背景色默认是黑色。
    public String backgroundColor = "#000000";//黑色

    public long internalObject = 0; //视窗对应的native对象

    //预览渲染界面的属性
    public int fillMode = 1;

    public XavWindowProcess windowProcess = null;

    /**
     * Created in onSurfaceTextureAvailable and reused by size changes; null before that and after
     * onSurfaceTextureDestroyed.
     */
    public Surface surface;

    public XavTextureView(Context context) {
        super(context);
        initWindow();
    }

    public XavTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWindow();
    }

    public XavTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWindow();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XavTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWindow();
    }

    /**
     * In edit mode no native window is created and internalObject stays 0.
     */
    public final void initWindow() {
        windowProcess = new XavWindowProcess();
        setSurfaceTextureListener(this);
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

    public void setFillMode(int mode) {
        // 非法值回退为0
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    mode = 0;
                }
            }
        }
        // For example, setFillMode(9) becomes 0 and, while fillMode is 1, stores 0 and tells the
        // native window.
        if (mode == fillMode) {
            return;
        }

        fillMode = mode;

        windowProcess.setWindowFillMode(internalObject, mode);
    }


    @Override
    public void onAttachedToWindow() {
        // Only calls super; the native window exists from the constructor and is not recreated
        // here.
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // 这里析构view对应的native对象（如渲染对象）
        if (!isInEditMode()) {
            if (internalObject != 0) { //window已经析构，就不需要再次destroy了
                windowProcess.closeOutputWindow(internalObject);
            }
        }
        // Cleared even in edit mode, and the listener is detached so texture callbacks stop
        // reaching this view.
        internalObject = 0;
        setSurfaceTextureListener(null);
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

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (!isInEditMode() && width > 0 && height > 0) {
            // A Surface wraps the texture only outside edit mode, for a positive size and while a
            // native window exists.
            if (internalObject > 0) {
                surface = new Surface(surfaceTexture);
            }
        }
        windowProcess.notifySurfaceChanged(internalObject, surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (!isInEditMode()) {
            // Reuses the Surface created when the texture became available rather than making a
            // new one.
            if (internalObject > 0) {
                windowProcess.notifySurfaceChanged(internalObject, surface, width, height);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (!isInEditMode()) {
            if (internalObject > 0) {
                if (surface != null) {
                    // The native window is notified before the Surface is released, and clearing
                    // the field keeps later size changes from passing a released Surface.
                    windowProcess.notifySurfaceDestroyed(internalObject, surface);
                    surface.release();
                    surface = null;
                }
            }
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
