package com.lorvodex.redplayer.model;

/**
 * Stand-in for the app's video player library (not to be had here): the video a widget plays (its file path or URL).
 */
public class RedVideoData {
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
