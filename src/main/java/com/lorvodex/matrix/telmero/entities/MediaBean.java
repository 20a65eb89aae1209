/*
 * Holds one feed note as a Parcelable value. Gson fills its fields through the SerializedName
 * keys, convertFromNoteItemBean copies them from a NoteItemBean, or the Parcel constructor
 * rebuilds them. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name. Identity rests on the id alone:
 * equals and hashCode both use it, so two beans with the same id count as one in sets and map
 * keys. calculateHeight turns the first image's size into a display height for a given width.
 */
package com.lorvodex.matrix.telmero.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.NoteRecommendInfo;

import java.util.ArrayList;
import java.util.List;

public class MediaBean implements Parcelable{
    public String cursor_score;


    public String id;
    public BaseUserBean user;
    public String desc;

    public String time;
    public boolean inlikes;
    public boolean infavs;
    public int likes;

    public String imageb;

    /**
     * Gson fills this from the JSON key is_ads. It stays false when the key is absent, because the
     * no-argument constructor runs the field initializers first.
     */
    @SerializedName("is_ads")
    public boolean isAd = false;
    @SerializedName("is_tracking")
    public boolean isAdTracking = false;

    public String link;

    public String reason;
    /**
     * Starts at 0. It changes only through setView_type or a Parcel, since convertFromNoteItemBean
     * leaves it untouched.
     */
    public int view_type = 0;

    /**
     * May be null or empty. Only the first entry matters to calculateHeight.
     */
    public List<ImageBean> images_list;

    public List<ImageBean> singlerow_images_list;
    /**
     * Starts as an empty string. convertFromNoteItemBean also turns a null recommend track id into
     * an empty string, so it is non-null after a conversion.
     */
    public String trackId = "";
    public String type = "";

    @SerializedName("is_tracking_upgrade")
    public boolean isTrackingUpgrade = false;
    @SerializedName("tracking_upgrade_click_url")
    public ArrayList<String> trackingUpgradeClickUrls = new ArrayList<String>();
    @SerializedName("tracking_upgrade_impression_url")
    public ArrayList<String> trackingUpgradeImpressiomUrls = new ArrayList<String>();
    /**
     * 是否显示广告标签
     */
    public boolean isShowAdsTip;

    public String title;
    public String displayTitle;
    /**
     * 广告Icon标签
     */
    public NoteItemBean.AdsIcon mAdsIcon;

    /**
     * Copied from NoteItemBean.getImageRatio. calculateHeight ignores it and works from the image
     * sizes instead.
     */
    public float aspectRatio;

    public NoteRecommendInfo recommend;

    public MediaBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong bytes.
     */
    public MediaBean(Parcel in) {
        cursor_score = in.readString();
        id = in.readString();
        user = in.readParcelable(BaseUserBean.class.getClassLoader());
        desc = in.readString();
        time = in.readString();
        // Each boolean travels as one byte; any nonzero byte reads back as true.
        inlikes = in.readByte() != 0;
        infavs = in.readByte() != 0;
        likes = in.readInt();
        imageb = in.readString();
        isAd = in.readByte() != 0;
        isAdTracking = in.readByte() != 0;
        link = in.readString();
        reason = in.readString();
        view_type = in.readInt();
        // Rebuilds the typed list with ImageBean.CREATOR, matching writeTypedList on the writing
        // side.
        images_list = in.createTypedArrayList(ImageBean.CREATOR);
        singlerow_images_list = in.createTypedArrayList(ImageBean.CREATOR);
        trackId = in.readString();
        type = in.readString();
        isTrackingUpgrade = in.readByte() != 0;
        trackingUpgradeClickUrls = in.createStringArrayList();
        trackingUpgradeImpressiomUrls = in.createStringArrayList();
        isShowAdsTip = in.readByte() != 0;
        mAdsIcon = in.readParcelable(NoteItemBean.AdsIcon.class.getClassLoader());
        aspectRatio = in.readFloat();
        displayTitle = in.readString();
        title = in.readString();
        recommend = in.readParcelable(NoteRecommendInfo.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field to rebuild MediaBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }


    public NoteItemBean.AdsIcon getAdsIcon() {
        return mAdsIcon;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setAdsIcon(NoteItemBean.AdsIcon adsIcon) {
        mAdsIcon = adsIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BaseUserBean getUser() {
        return user;
    }

    public void setUser(BaseUserBean user) {
        this.user = user;
    }

    public int getLikes() {
        return likes;
    }

    public String getTime() {
        return time;
    }

    public boolean isInlikes() {
        return inlikes;
    }

    public boolean isInfavs() {
        return infavs;
    }

    public String getImageb() {
        return imageb;
    }

    public void setCursor_score(String cursor_score) {
        this.cursor_score = cursor_score;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getCursor_score() {
        return cursor_score;
    }


    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that the Parcel constructor reads back.
        dest.writeString(cursor_score);
        dest.writeString(id);
        dest.writeParcelable(user, flags);
        dest.writeString(desc);
        dest.writeString(time);
        // Booleans are written as 1 or 0, one byte each.
        dest.writeByte((byte) (inlikes ? 1 : 0));
        dest.writeByte((byte) (infavs ? 1 : 0));
        dest.writeInt(likes);
        dest.writeString(imageb);
        dest.writeByte((byte) (isAd ? 1 : 0));
        dest.writeByte((byte) (isAdTracking ? 1 : 0));
        dest.writeString(link);
        dest.writeString(reason);
        dest.writeInt(view_type);
        dest.writeTypedList(images_list);
        dest.writeTypedList(singlerow_images_list);
        dest.writeString(trackId);
        dest.writeString(type);
        dest.writeByte((byte) (isTrackingUpgrade ? 1 : 0));
        dest.writeStringList(trackingUpgradeClickUrls);
        dest.writeStringList(trackingUpgradeImpressiomUrls);
        dest.writeByte((byte) (isShowAdsTip ? 1 : 0));
        dest.writeParcelable(mAdsIcon, flags);
        dest.writeFloat(aspectRatio);
        dest.writeString(displayTitle);
        dest.writeString(title);
        dest.writeParcelable(recommend, flags);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isShowAdsTip() {
        return isShowAdsTip;
    }
    public void setShowAdsTip(boolean showAdsTip) {
        isShowAdsTip = showAdsTip;
    }

    public void setImageb(String imageb) {
        this.imageb = imageb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setInfavs(boolean infavs) {
        this.infavs = infavs;
    }

    public void setInlikes(boolean inlikes) {
        this.inlikes = inlikes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof MediaBean) {
            // TextUtils.equals also treats two null ids as equal, so two beans without ids are
            // equal.
            return !TextUtils.equals(getId(), ((MediaBean) obj).getId()) ? false : true;
        } else if (obj instanceof NoteItemBean) {
            // Any object of another type, or null, is unequal.
            return !TextUtils.equals(getId(), ((NoteItemBean) obj).getId()) ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Overwrites this bean's fields with the note's values. view_type, isAdTracking,
     * singlerow_images_list and the tracking-upgrade fields keep their current values.
     */
    public void convertFromNoteItemBean(NoteItemBean noteItemBean){
        desc = noteItemBean.getDesc();
        reason = noteItemBean.reason;
        cursor_score = noteItemBean.cursorScore;
        id = noteItemBean.getId();
        isAd = noteItemBean.isAd;
        images_list = noteItemBean.getImagesList();
        imageb = noteItemBean.getImage();
        user = noteItemBean.getUser();
        time = noteItemBean.getTime();
        infavs = noteItemBean.infavs;
        link = noteItemBean.link;
        likes = noteItemBean.likes;
        inlikes = noteItemBean.inlikes;
        setAdsIcon(noteItemBean.getIcon());
        aspectRatio = noteItemBean.getImageRatio();
        displayTitle = noteItemBean.displayTitle;
        title = noteItemBean.getTitle();
        recommend = noteItemBean.recommend;
        // The getter is called again on the non-null branch, so trackId ends up as the track id,
        // or an empty string when it is null.
        trackId = noteItemBean.getRecommendTrackId() == null ? "" : noteItemBean.getRecommendTrackId();
        type = noteItemBean.getType();
        isShowAdsTip = noteItemBean.isShowAdTips();
    }

    /**
     * Returns the height that keeps the first image's aspect ratio at the given width. For
     * example, width 300 with an 800x1200 image gives 300*1200/800 = 450. Multiplying before
     * dividing avoids integer truncation of the ratio. With no images, or a null first image or one
     * without a width, the view stays square.
     */
    public int calculateHeight(int viewWidth) {
        int viewHeight = viewWidth;

        if (images_list != null && images_list.size() > 0) {
            if (images_list.get(0) != null && images_list.get(0).getWidth() > 0) {
                int imageHeight = images_list.get(0).getHeight();
                int imageWidth = images_list.get(0).getWidth();
                viewHeight = viewWidth * imageHeight / imageWidth;
            }
        }
        return viewHeight;
    }
}
