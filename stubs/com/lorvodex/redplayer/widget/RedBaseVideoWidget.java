package com.lorvodex.redplayer.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.lorvodex.redplayer.model.RedVideoData;

import app.common.player.control.ScaleMode;
import app.common.player.control.VideoController;
import app.common.player.event.PlayerEvent;
import app.common.player.listener.PlayerInfo;
import app.common.player.listener.PlayerInfoListener;
import lib.app.player.video.VideoState;

/**
 * Stand-in for the app's video player library (not to be had here): a widget that plays a video with the platform's
 * VideoView, under the settings of its VideoController (in fill-screen mode the video is scaled up to cover the
 * widget, centred). A widget whose getLayoutId names a layout shows that layout and plays in its first VideoView.
 * A looping video starts over at its end (unless paused then), and the PlayerInfoListener hears INFO_LOOP_COMPLETE
 * each time.
 */
public class RedBaseVideoWidget extends FrameLayout {
    private final VideoController videoController = new VideoController();
    protected final VideoView videoView;
    private PlayerInfoListener playerInfoListener;
    /** Whether the widget is to play (startPlay) rather than stay paused (pausePlay). */
    private boolean playing;

    public RedBaseVideoWidget(Context context) {
        this(context, null);
    }

    public RedBaseVideoWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedBaseVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        VideoView inLayout = findVideoView(this);
        if (inLayout != null) {
            videoView = inLayout;
        } else {
            videoView = new VideoView(context);
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(this::onCompletion);
    }

    private static VideoView findVideoView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof VideoView) {
                return (VideoView) child;
            }
            if (child instanceof ViewGroup) {
                VideoView found = findVideoView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The widget's own layout (0: none, the widget is just the video). */
    public int getLayoutId() {
        return 0;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void setVideoData(RedVideoData data) {
        bindVideoData(data);
    }

    /** Binds the video (what setVideoData does; a widget may add to it). */
    public void bindVideoData(RedVideoData data) {
        bindData(data);
    }

    /** Starts playing (a widget may refuse). */
    public void startPlayback() {
        startPlay();
    }

    /** Shows or hides the widget's cover as it plays (the stand-in has no cover of its own). */
    public void updateCoverVisibility() {
    }

    /** Loads the video (its file path or URL); it starts when the controller auto-plays or startPlay is called. */
    public void bindData(RedVideoData data) {
        videoView.setVideoPath(data.getVideoUrl());
        if (videoController.isAutoPlay()) {
            startPlay();
        }
    }

    public void startPlay() {
        playing = true;
        videoView.start();
        onPlayStateChanged(VideoState.STATE_PLAYING);
    }

    public void pausePlay() {
        playing = false;
        videoView.pause();
        onPlayStateChanged(VideoState.STATE_PAUSED);
    }

    public void setPlayerInfoListener(PlayerInfoListener listener) {
        this.playerInfoListener = listener;
    }

    /** The widget started or stopped playing. */
    public void onPlayStateChanged(VideoState currentState) {
    }

    public void setVolume(boolean isOpen) {
        videoController.setVolumeEnabled(isOpen);
    }

    private void onCompletion(MediaPlayer player) {
        if (videoView instanceof com.lorvodex.redplayer.manager.RedVideoView) {
            ((com.lorvodex.redplayer.manager.RedVideoView) videoView).getTrackManager().dispatchEnd(player.getDuration());
        }
        if (!videoController.isLoop()) {
            videoController.detach();
            onPlayStateChanged(VideoState.STATE_IDLE);
            return;
        }
        if (playerInfoListener != null) {
            playerInfoListener.onPlayerInfo(PlayerInfo.INFO_LOOP_COMPLETE, 0,
                    new PlayerEvent(player.getCurrentPosition(), player.getDuration()));
        }
        // the listener may pause the widget at the loop's end; else the video starts over
        if (playing) {
            videoView.seekTo(0);
            videoView.start();
        }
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
