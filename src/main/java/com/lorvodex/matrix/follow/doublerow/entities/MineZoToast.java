/*
 * Carries a toast's track id and content text. Gson fills it from JSON, reading the track id from
 * the track_id key, and it travels through a Parcel as two strings. writeToParcel writes trackId
 * and then content, and ParcelCreator reads them back in that order. The no-argument constructor
 * uses mask 3 to start with two empty strings.
 */
package com.lorvodex.matrix.follow.doublerow.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MineZoToast implements Parcelable {

    public static final Creator CREATOR = new ParcelCreator();

    @SerializedName("track_id")
    public String trackId;

    public String content;

    /**
     * Both arguments must be non-null, because the Intrinsics checks throw otherwise.
     */
    public MineZoToast(String trackId, String content) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.trackId = trackId;
        this.content = content;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final void setTrackId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.trackId = str;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.content = str;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default
    public MineZoToast(String trackId, String content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks trackId and bit 2 blanks content. Mask 3 sets both bits and gives ("", ""),
        // while mask 1 would keep the given content.
        this((mask & 1) != 0 ? "" : trackId,
                (mask & 2) != 0 ? "" : content);
    }

    public MineZoToast() {
        // The null arguments are discarded, because mask 3 replaces both of them.
        this(null, null, 3, null);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.trackId);
        parcel.writeString(this.content);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The first string read is trackId, which matches the write order in writeToParcel.
            return new MineZoToast(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MineZoToast[i];
        }
    }
}
