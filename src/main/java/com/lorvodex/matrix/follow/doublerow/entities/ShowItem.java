/*
 * Describes one shown item through six strings (id, link, title, images, imageAnim, type) and an
 * int tips code. Gson fills it from JSON and maps imageAnim from the image_anim key. It crosses
 * process or component boundaries as a Parcelable, and writeToParcel and ParcelCreator must keep
 * the same order of seven fields. The no-argument constructor passes mask 127 so that every field
 * starts at its default, which is "" for strings and 0 for tips.
 */
package com.lorvodex.matrix.follow.doublerow.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowItem implements Parcelable {

    /**
     * The companion object declares nothing besides its two constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * This field is assigned in the static initializer near the end of the class rather than here.
     */
    public static final Creator<ShowItem> CREATOR;

    /**
     * These three codes are the named values for tips. Neither the constructor nor setTips checks
     * that tips is one of them.
     */
    public static final int NO_TIP = 0;

    public static final int TIP_LIVE = 1;

    public static final int TIP_LIVE_WITH_RED_PACKET = 2;

    public String id;

    @SerializedName("image_anim")
    public String imageAnim;

    public String images;

    public String link;
    /**
     * Tips holds one of NO_TIP, TIP_LIVE or TIP_LIVE_WITH_RED_PACKET, and it defaults to 0
     * (NO_TIP) when the mask constructor supplies the default.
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
     * All six strings must be non-null, because the Intrinsics checks throw on null. tips is
     * stored without any range check.
     */
    public ShowItem(String id, String link, String title, String images, String imageAnim, String type, int tips) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(images, "images");
        Intrinsics.checkParameterIsNotNull(imageAnim, "imageAnim");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.id = id;
        this.link = link;
        this.title = title;
        this.images = images;
        this.imageAnim = imageAnim;
        this.type = type;
        this.tips = tips;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default
    public ShowItem(String id, String link, String title, String images, String imageAnim, String type, int tips, int mask, DefaultConstructorMarker marker) {
        // The bits follow parameter order: 1 id, 2 link, 4 title, 8 images, 0x10 imageAnim, 0x20
        // type, 0x40 tips. Example: mask 0x41 blanks only id and resets tips to 0, and every other
        // argument passes through.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : link,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : images,
                (mask & 0x10) != 0 ? "" : imageAnim,
                (mask & 0x20) != 0 ? "" : type,
                (mask & 0x40) != 0 ? 0 : tips);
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
        // 127 is 0x7F, which sets all seven bits, so every null here is replaced before the
        // checking constructor runs.
        this(null, null, null, null, null, null, 0, 127, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order is id, link, title, images, imageAnim, type, then tips. createFromParcel
        // depends on exactly this sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.link);
        parcel.writeString(this.title);
        parcel.writeString(this.images);
        parcel.writeString(this.imageAnim);
        parcel.writeString(this.type);
        parcel.writeInt(this.tips);
    }

    static {
        // The static block runs once when the class loads, so CREATOR is ready before any Parcel
        // is read.
        CREATOR = new ParcelCreator();
    }

    public static final class ParcelCreator implements Creator<ShowItem> {
        @Override
        public final ShowItem createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The six readString calls map positionally onto id through type, and the final
            // readInt restores tips.
            return new ShowItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ShowItem[] newArray(int i) {
            return new ShowItem[i];
        }
    }
}
