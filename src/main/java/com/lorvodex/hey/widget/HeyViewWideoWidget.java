/*
 * Adapts RedBaseVideoWidget to the hey_videoview_widget layout. The cover, play button, progress
 * animation and video view are all reached through a lazy id-to-view cache. Binding data passes 1
 * to setAspectRatio on the video view. When the controller is not playing, onPlayStateChanged
 * shows the play button and hides the progress view instead of deferring to the base class.
 * Whether playback is allowed comes from PlayerSettings, and each volume change also calls
 * setAudioFocus(true).
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.hey.R;
import com.lorvodex.redplayer.manager.RedVideoView;
import com.lorvodex.redplayer.model.RedVideoData;
import com.lorvodex.redplayer.widget.RedBaseVideoWidget;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import lib.app.player.engine.config.PlayerSettings;
import lib.app.player.video.CoverLoader;
import lib.app.player.video.VideoState;
import app.core.utils.view.ViewUtils;

public final class HeyViewWideoWidget extends RedBaseVideoWidget {
    /**
     * Raw map from boxed view id to View, created on first lookup.
     */
    public HashMap viewCache;

    public HeyViewWideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A lookup that returns null is stored as null, so the next get also yields null and
     * findViewById runs again on each call for that id.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap map = this.viewCache;
        View view = (View) map.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            map.put(viewId, view);
        }
        return view;
    }

    public void onTimeChanged(long currentTimeMillis, long totalTimeMillis) {
    }

    @Override
    public void bindData(RedVideoData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bindData(data);
        // Null-checked here, whereas getVideoView throws through Intrinsics when the view is
        // missing.
        RedVideoView videoView = (RedVideoView) findCachedView(R.id.videoView);
        if (videoView != null) {
            videoView.setAspectRatio(1);
        }
    }

    public void onStateChanged(VideoState currentState) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
    }

    public void setCoverData(RedVideoData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Passes this widget and the data's cover URL to the shared CoverLoader instance.
        CoverLoader.instance.loadCover(this, data.getCoverUrl());
    }

    @Override
    public void onPlayStateChanged(VideoState currentState) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
        // When not playing, the base class handler is skipped entirely; it only runs while the
        // controller reports playing.
        if (!getVideoController().isPlaying()) {
            View progressView = getVideoProgressView();
            if (progressView != null) {
                ViewUtils.hide(progressView);
            }
            ViewUtils.show(getVideoPlayView());
            return;
        }
        super.onPlayStateChanged(currentState);
    }

    public boolean canPlayVideo() {
        return PlayerSettings.isVideoEnabled();
    }

    public final Bitmap getCurrentFrame() {
        return null;
    }

    public int getLayoutId() {
        return R.layout.hey_videoview_widget;
    }

    public SimpleDraweeView getVideoCoverView() {
        View findCachedView = findCachedView(R.id.videoCover);
        // Throws if the layout has no view with this id; the same holds for getVideoPlayView and
        // getVideoView.
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "videoCover");
        return (SimpleDraweeView) findCachedView;
    }

    public View getVideoPlayView() {
        View findCachedView = findCachedView(R.id.videoPlayBtn);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "videoPlayBtn");
        return (ImageView) findCachedView;
    }

    public View getVideoProgressView() {
        return (View) ((LottieAnimationView) findCachedView(R.id.progressView));
    }

    public RedVideoView getVideoView() {
        View findCachedView = findCachedView(R.id.videoView);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "videoView");
        return (RedVideoView) findCachedView;
    }

    @Override
    public void setVolume(boolean isOpen) {
        super.setVolume(isOpen);
        // Calls setAudioFocus(true) whether the volume is being opened or not.
        PlayerSettings.setAudioFocus(true);
    }
}
