/*
 * Carries the share details of a mini program, read from JSON through the Gson key names and
 * passed between Android components as a parcel. The constructor and setters reject null for each
 * of the eight strings, and the no-argument constructor fills all of them with empty strings. The
 * parcel is written and read in constructor-parameter order, path first and banner last, which is
 * not the order the fields are declared.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MiniProgramInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    public String banner;
    public String desc;
    public String path;
    @SerializedName("share_title")
    public String shareTitle;
    public String thumb;
    public String title;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("webpage_url")
    public String webPageUrl;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final MiniProgramInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Each readString lines up by position with writeToParcel and with the constructor's
            // parameters; a null string read from the parcel reaches the constructor's checks and
            // makes it throw.
            return new MiniProgramInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final MiniProgramInfo[] newArray(int size) {
            return new MiniProgramInfo[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public MiniProgramInfo() {
        // 255 sets all eight low bits of the mask (1 through 128), so the delegating constructor
        // turns every argument into an empty string and the null checks pass.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Every argument must be non-null: Intrinsics.checkParameterIsNotNull throws, naming the
     * parameter, before any field is assigned.
     */
    public MiniProgramInfo(String path, String webPageUrl, String title, String thumb, String userName, String desc, String shareTitle, String banner) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(webPageUrl, "webPageUrl");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(thumb, "thumb");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        Intrinsics.checkParameterIsNotNull(shareTitle, "shareTitle");
        Intrinsics.checkParameterIsNotNull(banner, "banner");
        this.path = path;
        this.webPageUrl = webPageUrl;
        this.title = title;
        this.thumb = thumb;
        this.userName = userName;
        this.desc = desc;
        this.shareTitle = shareTitle;
        this.banner = banner;
    }

    /**
     * The marker argument is never read; it only gives this overload a distinct signature.
     * Example: mask 6 (2 + 4) blanks webPageUrl and title and keeps the other six arguments.
     */
    public MiniProgramInfo(String path, String webPageUrl, String title, String thumb, String userName, String desc, String shareTitle, String banner, int mask, DefaultConstructorMarker marker) {
        // Each set bit of mask replaces the matching argument with an empty string
        this((mask & 1) != 0 ? "" : path,
                (mask & 2) != 0 ? "" : webPageUrl,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : thumb,
                (mask & 16) != 0 ? "" : userName,
                (mask & 32) != 0 ? "" : desc,
                (mask & 64) != 0 ? "" : shareTitle,
                (mask & 128) != 0 ? "" : banner);
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getShareTitle() {
        return this.shareTitle;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getWebPageUrl() {
        return this.webPageUrl;
    }

    /**
     * The setters apply the same non-null rule as the constructor, but the fields are public, so
     * direct assignment skips that check.
     */
    public final void setBanner(String banner) {
        Intrinsics.checkParameterIsNotNull(banner, "<set-?>");
        this.banner = banner;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "<set-?>");
        this.path = path;
    }

    public final void setShareTitle(String shareTitle) {
        Intrinsics.checkParameterIsNotNull(shareTitle, "<set-?>");
        this.shareTitle = shareTitle;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkParameterIsNotNull(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setWebPageUrl(String webPageUrl) {
        Intrinsics.checkParameterIsNotNull(webPageUrl, "<set-?>");
        this.webPageUrl = webPageUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here must match the readString sequence in Creator.createFromParcel, which hands
        // the values to the constructor by position; swapping two writes silently swaps those
        // fields on the other side.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.webPageUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.thumb);
        parcel.writeString(this.userName);
        parcel.writeString(this.desc);
        parcel.writeString(this.shareTitle);
        parcel.writeString(this.banner);
    }
}
