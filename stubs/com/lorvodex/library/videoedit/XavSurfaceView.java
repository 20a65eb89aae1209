package com.lorvodex.library.videoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * STAND-IN for the video-edit engine's output window (the engine is native and cannot be had
 * here): a plain SurfaceView that the capture stand-in draws nothing into.
 */
public class XavSurfaceView extends SurfaceView {
    private int fillMode;

    public XavSurfaceView(Context context) {
        super(context);
    }

    public XavSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XavSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How the engine fits its frames into the window (0: whole, kept to their aspect ratio); kept for the engine. */
    public void setFillMode(int mode) {
        fillMode = mode;
    }

    /** Tells the engine the window's size again after the view was set back to full size; here: lays the view out anew. */
    public void resetSize() {
        requestLayout();
    }
}
