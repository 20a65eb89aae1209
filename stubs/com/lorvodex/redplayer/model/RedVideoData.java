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

    // The follow feed's video card fills these (written from its calls): the note, its track id and source, its
    // cover, its width/height ratio, its quality variants and whether it loops. The stand-in plays videoUrl (with
    // the cover as its placeholder) and keeps the variants the card reads back; the rest is not kept.
    private java.util.List<UrlInfo> urlInfoList;

    public void setNoteId(String noteId) {
    }

    public void setTrackId(String trackId) {
    }

    public void setSourceType(Object sourceType) {
    }

    public void setCoverUrl(String coverUrl) {
        this.placeholder = coverUrl;
    }

    public void setWhRatio(float whRatio) {
        this.whRatio = whRatio;
    }

    public java.util.List<UrlInfo> getUrlInfoList() {
        return urlInfoList;
    }

    public void setUrlInfoList(java.util.List<UrlInfo> urlInfoList) {
        this.urlInfoList = urlInfoList;
    }

    public void setLoop(boolean loop) {
    }

    // The follow feed's live card fills these too (written from its calls): the live's id, its video type, that it
    // is a live; the stand-in keeps its width/height ratio (the card sizes the video by it) and has one layout mode.
    private float whRatio;

    public void setId(String id) {
    }

    public void setVideoType(Object videoType) {
    }

    public void setLive(boolean live) {
    }

    public float getAspectRatio() {
        return whRatio;
    }

    public int getLayoutMode() {
        return 0;
    }

    /** One quality variant of the video: its URL (its name is not kept). */
    public static class UrlInfo {
        private String url;

        public UrlInfo(String desc, String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
