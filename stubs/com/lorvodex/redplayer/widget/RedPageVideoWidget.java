package com.lorvodex.redplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvodex.redplayer.model.RedVideoData;

import lib.platform.base.media.player.cache.PlayerCacheManager;

/**
 * Stand-in for the app's video player library (not to be had here): a full-page video widget; it plays the video it
 * is given from startPlay on; a started player is held by PlayerCacheManager until it is released.
 */
public class RedPageVideoWidget extends RedBaseVideoWidget {

    public RedPageVideoWidget(Context context) {
        super(context);
    }

    public RedPageVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPageVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoData(RedVideoData data) {
        videoView.setVideoPath(data.getVideoUrl());
    }

    public void startPlay() {
        PlayerCacheManager.getInstance().hold(videoView);
        videoView.start();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
