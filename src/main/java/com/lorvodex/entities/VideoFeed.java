/*
 * Extends BaseNote with cover, hash tags, recommend, user and video objects that Gson fills from
 * JSON, using hash_tag and video_info as the keys for two of them. Its helpers derive a cover URL,
 * a video URL and a width-to-height ratio from those nested objects.
 */
package com.lorvodex.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFeed extends BaseNote {
    public ImageBean cover;
    @SerializedName("hash_tag")
    public ArrayList<HashTagListBean.HashTag> hashTag;
    public NoteRecommendInfo recommend;
    public BaseUserBean user;
    @SerializedName("video_info")
    public VideoInfo video;

    public VideoFeed() {
        super(null, null, null, 0, 0, false, 0, false, null, null, 0L, 2047, null);
    }

    public final ImageBean getCover() {
        return this.cover;
    }

    public final String getCoverUrl() {
        // Returns "" rather than null when cover is absent, while getVideoUrl returns null for a
        // missing video, so callers must handle the two differently.
        ImageBean imageBean = this.cover;
        if (imageBean == null) {
            return "";
        }
        return imageBean.getUrl();
    }

    public final ArrayList<HashTagListBean.HashTag> getHashTag() {
        return this.hashTag;
    }

    public final float getRatioWH() {
        VideoInfo videoInfo = this.video;
        // Throws NullPointerException when video is unset, unlike getVideoUrl, so check getVideo
        // first.
        if (videoInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Both sides are converted to float before dividing, so 720 over 1280 gives 0.5625 instead
        // of integer 0; a height of 0 yields Infinity, or NaN when width is also 0.
        return ((float) videoInfo.getWidth()) / ((float) videoInfo.getHeight());
    }

    public final NoteRecommendInfo getRecommend() {
        return this.recommend;
    }

    public final BaseUserBean getUser() {
        return this.user;
    }

    public final VideoInfo getVideo() {
        return this.video;
    }

    public final String getVideoUrl() {
        VideoInfo videoInfo = this.video;
        if (videoInfo == null) {
            return null;
        }
        return videoInfo.getUrl();
    }

    public final void setCover(ImageBean imageBean) {
        this.cover = imageBean;
    }

    public final void setHashTag(ArrayList<HashTagListBean.HashTag> arrayList) {
        this.hashTag = arrayList;
    }

    public final void setRecommend(NoteRecommendInfo noteRecommendInfo) {
        this.recommend = noteRecommendInfo;
    }

    public final void setUser(BaseUserBean baseUserBean) {
        this.user = baseUserBean;
    }

    public final void setVideo(VideoInfo videoInfo) {
        this.video = videoInfo;
    }
}
