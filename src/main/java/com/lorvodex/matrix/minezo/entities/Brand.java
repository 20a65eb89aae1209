/*
 * Holds a brand's id, type, name, image URL and link as strings and carries them through an
 * Android Parcel. writeToParcel writes the five strings in that order, the Parcel constructor
 * reads them back in the same order, and CREATOR delegates to that constructor. Unlike the mask
 * constructor, the five-argument constructor and the setters accept null.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *  品牌信息
 */
public final class Brand implements Parcelable {
    /**
     * Returns instances built by the Parcel constructor; a null source fails the check before
     * anything is read.
     */
    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        @Override // android.os.Parcelable.Creator
        public Brand createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new Brand(source);
        }

        @Override // android.os.Parcelable.Creator
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
    /**
     * Companion holds no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * brand id
     */
    public String id;

    /**
     * brand type
     */
    public String type;

    /**
     * brand name
     */
    public String name;

    /**
     * brand image URL
     */
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * brand link
     */
    public String link;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Brand() {
        // Mask 31 sets all five bits, so every field starts as an empty string rather than null.
        this(null, null, null, null, null, 31, null);
    }

    public Brand(String id, String type, String name, String imageUrl, String link) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public Brand(String id, String type, String name, String imageUrl, String link, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select id, type, name, imageUrl and link, and a set bit replaces
        // that argument with "". For example, mask 5 blanks only id and name.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : imageUrl, (mask & 16) != 0 ? "" : link);
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Brand(Parcel in) {
        // Reads five strings in writeToParcel's order; reordering either side alone would shift
        // values between fields.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel skips every write instead of throwing.
        if (parcel != null) {
            parcel.writeString(this.id);
        }
        if (parcel != null) {
            parcel.writeString(this.type);
        }
        if (parcel != null) {
            parcel.writeString(this.name);
        }
        if (parcel != null) {
            parcel.writeString(this.imageUrl);
        }
        if (parcel != null) {
            parcel.writeString(this.link);
        }
    }
}
