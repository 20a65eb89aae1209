package com.lorvodex.redplayer.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import lib.core.player.track.VideoTrackManager;

/**
 * STAND-IN for the app's video player library (not to be had here): the view a video plays in (the platform's
 * VideoView), measured to an aspect ratio once one is set (1: square, as wide as it is high).
 */
public class RedVideoView extends VideoView {
    private int aspectRatio;
    private final VideoTrackManager trackManager = new VideoTrackManager();

    public RedVideoView(Context context) {
        super(context);
    }

    public RedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listeners of this view's playback (the widget tells them the end of each pass). */
    public VideoTrackManager getTrackManager() {
        return trackManager;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio == 1) {
            int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(side, side);
        }
    }
}
