package com.lorvodex.redplayer.model;

/**
 * Stand-in for the app's video player library (not to be had here): the video a widget plays (its file path or URL)
 * and its cover picture (placeholder) shown before it plays.
 */
public class RedVideoData {
    private String videoUrl;
    private String placeholder;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setUrl(String url) {
        this.videoUrl = url;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getCoverUrl() {
        return placeholder;
    }
}
