/*
 * Models one note card in a feed. It is filled from a NoteItemBean by convertFromNoteItemBean or
 * from JSON by Gson, sized for layout by calculateHeight, and copied across Android parcels. The
 * Parcel constructor and writeToParcel walk the same 23 values in the same order: booleans as
 * single bytes, nested beans as parcelables and the two image lists as typed lists. Identity rests
 * on id alone: equals and hashCode both use it, and equals also accepts a NoteItemBean.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NativeMediaBean implements Parcelable {
    public String cursor_score;
    public String id;
    public BaseUserBean user;
    public String desc;
    public String reason;
    public String time;//	string	发布时间
    public boolean inlikes;//	boolean	当前用户是否喜欢
    public boolean infavs;//	boolean	是否添加到该用户收藏列表
    public int likes;//	int	被喜欢总数
    public String link;
    public String imageb;
    @SerializedName("is_ads")
    public boolean isAd = false;
    public int view_type = 0;
    public List<ImageBean> images_list;
    public List<ImageBean> singlerow_images_list;
    public NoteRecommendInfo recommend;
    /**
     * trackId and type start as empty strings; convertFromNoteItemBean also maps a null recommend
     * track id to an empty string.
     */
    public String trackId = "";
    public String type = "";
    public boolean isShowAdsTip = false;

    public NoteItemBean.AdsIcon mAdsIcon;

    /**
     * Set from NoteItemBean.getImageRatio during conversion; calculateHeight does not use it and
     * works from the first image's width and height instead.
     */
    public float aspectRatio;
    public String displayTitle;
    public String title;

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
    public NativeMediaBean() {
    }

    public NativeMediaBean(Parcel in) {
        cursor_score = in.readString();
        id = in.readString();
        // Nested beans are read with their own class loaders so the parcel can rebuild their
        // concrete types; each readParcelable must sit at the same position as its
        // writeParcelable.
        user = in.readParcelable(BaseUserBean.class.getClassLoader());
        desc = in.readString();
        time = in.readString();
        // Booleans travel as one byte each: any nonzero byte reads as true, and writeToParcel
        // writes only 0 or 1.
        inlikes = in.readByte() != 0;
        infavs = in.readByte() != 0;
        likes = in.readInt();
        imageb = in.readString();
        isAd = in.readByte() != 0;
        link = in.readString();
        reason = in.readString();
        view_type = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing image
        // list stays null after the round trip.
        images_list = in.createTypedArrayList(ImageBean.CREATOR);
        singlerow_images_list = in.createTypedArrayList(ImageBean.CREATOR);
        trackId = in.readString();
        type = in.readString();
        isShowAdsTip = in.readByte() != 0;
        mAdsIcon = in.readParcelable(NoteItemBean.AdsIcon.class.getClassLoader());
        aspectRatio = in.readFloat();
        displayTitle = in.readString();
        title = in.readString();
        recommend = in.readParcelable(NoteRecommendInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<NativeMediaBean> CREATOR = new Parcelable.Creator<NativeMediaBean>() {
        @Override
        public NativeMediaBean createFromParcel(Parcel in) {
            return new NativeMediaBean(in);
        }

        @Override
        public NativeMediaBean[] newArray(int size) {
            return new NativeMediaBean[size];
        }
    };

    /**
     * Overwrites most fields from bean, which must not be null; view_type and
     * singlerow_images_list are not touched and keep whatever they held before.
     */
    public void convertFromNoteItemBean(NoteItemBean bean) {
        this.desc = bean.getDesc();
        this.reason = bean.reason;
        this.cursor_score = bean.cursorScore;
        this.id = bean.getId();
        this.isAd = bean.isAd;
        this.images_list = bean.getImagesList();
        this.imageb = bean.getImage();
        this.user = bean.getUser();
        this.time = bean.getTime();
        this.infavs = bean.infavs;
        this.link = bean.link;
        this.likes = bean.likes;
        this.inlikes = bean.inlikes;
        setAdsIcon(bean.getIcon());
        this.aspectRatio = bean.getImageRatio();
        this.displayTitle = bean.displayTitle;
        this.title = bean.getTitle();
        // getRecommendTrackId is called twice, and a null result becomes an empty string, so
        // trackId is never null right after conversion.
        this.trackId = bean.getRecommendTrackId() == null ? "" : bean.getRecommendTrackId();
        this.type = bean.getType();
        this.isShowAdsTip = bean.isShowAdTips();
        this.recommend = bean.recommend;
    }

    /**
     * Height scaled to the first image's ratio, e.g. maxWidth 540 on a 1080x1440 image gives 720;
     * with no usable first image (or one without a width) it returns maxWidth, a square.
     */
    public int calculateHeight(int maxWidth) {
        // The checks run left to right, so get(0) is reached only on a non-empty list and the
        // division only with a positive width. A zero or negative height is not checked and yields
        // a height of zero or below. Integer division drops the fraction: maxWidth 500 on a
        // 1080x1441 image gives 720500 / 1080 = 667.
        if (images_list == null || images_list.size() <= 0 || images_list.get(0) == null || images_list.get(0).getWidth() <= 0) {
            return maxWidth;
        }
        // Integer arithmetic: a large maxWidth times height can overflow int.
        return maxWidth * images_list.get(0).getHeight() / images_list.get(0).getWidth();
    }

    public String getImageb() {
        return imageb;
    }

    public int getLikes() {
        return likes;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public BaseUserBean getUser() {
        return user;
    }

    public boolean isInfavs() {
        return infavs;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public int getView_type() {
        return view_type;
    }

    public String getReason() {
        return reason;
    }

    public String getCursor_score() {
        return cursor_score;
    }

    public boolean isInlikes() {
        return inlikes;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCursor_score(String cursor_score) {
        this.cursor_score = cursor_score;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser(BaseUserBean user) {
        this.user = user;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setInlikes(boolean inlikes) {
        this.inlikes = inlikes;
    }

    public void setInfavs(boolean infavs) {
        this.infavs = infavs;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setImageb(String imageb) {
        this.imageb = imageb;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public NoteItemBean.AdsIcon getAdsIcon() {
        return mAdsIcon;
    }

    public void setAdsIcon(NoteItemBean.AdsIcon icon) {
        mAdsIcon = icon;
    }

    public boolean isShowAdsTip() {
        return isShowAdsTip;
    }

    public void setShowAdsTip(boolean isShowAdsTip) {
        this.isShowAdsTip = isShowAdsTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor exactly; a new field must go at the same
        // position in both, or every later value is read into the wrong field.
        dest.writeString(cursor_score);
        dest.writeString(id);
        dest.writeParcelable(user, flags);
        dest.writeString(desc);
        dest.writeString(time);
        dest.writeByte((byte) (inlikes ? 1 : 0));
        dest.writeByte((byte) (infavs ? 1 : 0));
        dest.writeInt(likes);
        dest.writeString(imageb);
        dest.writeByte((byte) (isAd ? 1 : 0));
        dest.writeString(link);
        dest.writeString(reason);
        dest.writeInt(view_type);
        // A null list is written as a marker rather than skipped, which keeps the later positions
        // aligned.
        dest.writeTypedList(images_list);
        dest.writeTypedList(singlerow_images_list);
        dest.writeString(trackId);
        dest.writeString(type);
        dest.writeByte((byte) (isShowAdsTip ? 1 : 0));
        dest.writeParcelable(mAdsIcon, flags);
        dest.writeFloat(aspectRatio);
        dest.writeString(displayTitle);
        dest.writeString(title);
        dest.writeParcelable(recommend, flags);
    }

    /**
     * Also compares equal to a NoteItemBean with the same id, which is not symmetric; hashCode
     * follows the id too, so hash collections match by id.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Two beans with null ids compare equal here, because TextUtils.equals treats two nulls as
        // equal; this matches hashCode's 0 for a null id.
        if (o instanceof NativeMediaBean) {
            return TextUtils.equals(getId(), ((NativeMediaBean) o).getId());
        }
        if (o instanceof NoteItemBean) {
            return TextUtils.equals(getId(), ((NoteItemBean) o).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
