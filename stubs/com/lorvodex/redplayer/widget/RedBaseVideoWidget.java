package com.lorvodex.redplayer.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.common.player.control.ScaleMode;
import app.common.player.control.VideoController;

/**
 * Stand-in for the app's video player library (not to be had here): a widget that plays a video with the platform's
 * VideoView, under the settings of its VideoController (in fill-screen mode the video is scaled up to cover the
 * widget, centred).
 */
public class RedBaseVideoWidget extends FrameLayout {
    private final VideoController videoController = new VideoController();
    protected final VideoView videoView;

    public RedBaseVideoWidget(Context context) {
        this(context, null);
    }

    public RedBaseVideoWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedBaseVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    private void onPrepared(MediaPlayer player) {
        videoController.attach(player);
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        float scale = 1f;
        if (videoController.getScaleMode() == ScaleMode.MODE_FILL_SCREEN && videoWidth > 0 && videoHeight > 0
                && getWidth() > 0 && getHeight() > 0) {
            float widthRatio = getWidth() / (float) videoWidth;
            float heightRatio = getHeight() / (float) videoHeight;
            // VideoView fits the video inside; fill mode scales that up until it covers the widget
            scale = Math.max(widthRatio, heightRatio) / Math.min(widthRatio, heightRatio);
        }
        videoView.setScaleX(scale);
        videoView.setScaleY(scale);
    }
}
