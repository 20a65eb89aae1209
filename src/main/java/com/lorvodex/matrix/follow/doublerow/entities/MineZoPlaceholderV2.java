/*
 * Holds a placeholder entry made of a track id, a UI type, a subtitle and a title. Gson fills it
 * from JSON, with the keys track_id and ui_type for the first two fields, and Android passes it
 * between components as a Parcelable. writeToParcel and ParcelCreator use the same fixed field
 * order, so they must always change together. The no-argument constructor passes mask 15 to the
 * mask constructor, which yields empty strings and uiType 1.
 */
package com.lorvodex.matrix.follow.doublerow.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MineZoPlaceholderV2 implements Parcelable {

    public static final Creator CREATOR = new ParcelCreator();

    @SerializedName("track_id")
    public String trackId;

    @SerializedName("ui_type")
    public int uiType;

    public String subtitle;

    public String title;

    /**
     * The three string arguments must be non-null, because the Intrinsics checks throw on null;
     * the public fields themselves can still be assigned null directly.
     */
    public MineZoPlaceholderV2(String trackId, int uiType, String subtitle, String title) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.trackId = trackId;
        this.uiType = uiType;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final void setTrackId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.trackId = str;
    }

    public final int getUiType() {
        return this.uiType;
    }

    public final void setUiType(int i) {
        this.uiType = i;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.subtitle = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.title = str;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default
    public MineZoPlaceholderV2(String trackId, int uiType, String subtitle, String title, int mask, DefaultConstructorMarker marker) {
        // Example: mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced with "", 1, "",
        // "". Mask 2 alone keeps the given strings and forces only uiType to 1.
        this((mask & 1) != 0 ? "" : trackId,
                (mask & 2) != 0 ? 1 : uiType,
                (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? "" : title);
    }

    public MineZoPlaceholderV2() {
        // The null arguments are never read, because mask 15 replaces all four of them.
        this(null, 0, null, null, 15, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order here is string, int, string, string, and createFromParcel reads back in
        // exactly that order.
        parcel.writeString(this.trackId);
        parcel.writeInt(this.uiType);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads are positional. A string that was written as null comes back as null and fails
            // the constructor's non-null check.
            return new MineZoPlaceholderV2(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MineZoPlaceholderV2[i];
        }
    }
}
