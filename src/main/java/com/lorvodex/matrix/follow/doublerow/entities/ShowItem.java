package com.lorvodex.matrix.follow.doublerow.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feed item with six non-null strings and a tips code; tips is expected to be one of NO_TIP,
 * TIP_LIVE or TIP_LIVE_WITH_RED_PACKET.
 */
public final class ShowItem implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Creator<ShowItem> CREATOR;

    public static final int NO_TIP = 0;

    public static final int TIP_LIVE = 1;

    public static final int TIP_LIVE_WITH_RED_PACKET = 2;

    public String id;

    @SerializedName("image_anim")
    public String imageAnim;

    public String images;

    public String link;
    /**
     * Holds NO_TIP, TIP_LIVE or TIP_LIVE_WITH_RED_PACKET; this class stores any int without
     * checking.
     */
    public int tips;

    public String title;

    public String type;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The argument order (id, link, title, images, imageAnim, type, tips) differs from the field
     * declaration order and is the order used for parcelling.
     */
    public ShowItem(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        Intrinsics.checkParameterIsNotNull(str2, "link");
        Intrinsics.checkParameterIsNotNull(str3, "title");
        Intrinsics.checkParameterIsNotNull(str4, "images");
        Intrinsics.checkParameterIsNotNull(str5, "imageAnim");
        Intrinsics.checkParameterIsNotNull(str6, "type");
        this.id = str;
        this.link = str2;
        this.title = str3;
        this.images = str4;
        this.imageAnim = str5;
        this.type = str6;
        this.tips = i;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default
    public ShowItem(String str, String str2, String str3, String str4, String str5, String str6, int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : str,
                (mask & 2) != 0 ? "" : str2,
                (mask & 4) != 0 ? "" : str3,
                (mask & 8) != 0 ? "" : str4,
                (mask & 0x10) != 0 ? "" : str5,
                (mask & 0x20) != 0 ? "" : str6,
                (mask & 0x40) != 0 ? 0 : i);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.id = str;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.link = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.title = str;
    }

    public final String getImages() {
        return this.images;
    }

    public final void setImages(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.images = str;
    }

    public final String getImageAnim() {
        return this.imageAnim;
    }

    public final void setImageAnim(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.imageAnim = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.type = str;
    }

    public final int getTips() {
        return this.tips;
    }

    public final void setTips(int i) {
        this.tips = i;
    }

    public ShowItem() {
        // 127 sets all seven mask bits, giving every string "" and tips NO_TIP.
        this(null, null, null, null, null, null, 0, 127, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write sequence id, link, title, images, imageAnim, type, tips must match the
        // constructor arguments in createFromParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.link);
        parcel.writeString(this.title);
        parcel.writeString(this.images);
        parcel.writeString(this.imageAnim);
        parcel.writeString(this.type);
        parcel.writeInt(this.tips);
    }

    static {
        // CREATOR is assigned in the static block, which runs before any unparcelling can use it.
        CREATOR = new ParcelCreator();
    }

    public static final class ParcelCreator implements Creator<ShowItem> {
        @Override
        public final ShowItem createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The reads are evaluated left to right, so they follow the write order; a null string
            // makes the constructor throw.
            return new ShowItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ShowItem[] newArray(int i) {
            return new ShowItem[i];
        }
    }
}
