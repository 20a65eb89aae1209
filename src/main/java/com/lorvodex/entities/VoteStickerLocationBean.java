/*
 * Holds a sticker's left, top, width and height together with a root width and height, mapped by
 * Gson from snake_case JSON keys, and moves the six ints through a Parcel. The no-argument
 * constructor goes through the mask constructor, which sets every masked value to -1 rather than
 * 0, so -1 marks a value that was never given.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoteStickerLocationBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VoteStickerLocationBeanCreator();
    @SerializedName("root_height")
    public int rootHeight;
    @SerializedName("root_width")
    public int rootWidth;
    @SerializedName("sticker_height")
    public int stickerHeight;
    @SerializedName("sticker_left")
    public int stickerLeft;
    @SerializedName("sticker_top")
    public int stickerTop;
    @SerializedName("sticker_width")
    public int stickerWidth;

    public int describeContents() {
        return 0;
    }

    public VoteStickerLocationBean() {
        // Mask 63 sets all six low bits, so each zero passed here is discarded and every field
        // becomes -1; when Gson builds through this constructor, any absent key stays at -1.
        this(0, 0, 0, 0, 0, 0, 63, (DefaultConstructorMarker) null);
    }

    /**
     * Stores the values as given with no range check, so negative or oversized positions are
     * accepted.
     */
    public VoteStickerLocationBean(int rootWidth, int rootHeight, int stickerLeft, int stickerTop, int stickerWidth, int stickerHeight) {
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
        this.stickerLeft = stickerLeft;
        this.stickerTop = stickerTop;
        this.stickerWidth = stickerWidth;
        this.stickerHeight = stickerHeight;
    }

    public final int getRootHeight() {
        return this.rootHeight;
    }

    public final int getRootWidth() {
        return this.rootWidth;
    }

    public final int getStickerHeight() {
        return this.stickerHeight;
    }

    public final int getStickerLeft() {
        return this.stickerLeft;
    }

    public final int getStickerTop() {
        return this.stickerTop;
    }

    public final int getStickerWidth() {
        return this.stickerWidth;
    }

    public final void setRootHeight(int rootHeight) {
        this.rootHeight = rootHeight;
    }

    public final void setRootWidth(int rootWidth) {
        this.rootWidth = rootWidth;
    }

    public final void setStickerHeight(int stickerHeight) {
        this.stickerHeight = stickerHeight;
    }

    public final void setStickerLeft(int stickerLeft) {
        this.stickerLeft = stickerLeft;
    }

    public final void setStickerTop(int stickerTop) {
        this.stickerTop = stickerTop;
    }

    public final void setStickerWidth(int stickerWidth) {
        this.stickerWidth = stickerWidth;
    }

    /**
     * Writes root width, root height, left, top, width and height; the creator reads in that same
     * order, so the two sequences must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.rootWidth);
        parcel.writeInt(this.rootHeight);
        parcel.writeInt(this.stickerLeft);
        parcel.writeInt(this.stickerTop);
        parcel.writeInt(this.stickerWidth);
        parcel.writeInt(this.stickerHeight);
    }

    public VoteStickerLocationBean(int rootWidth, int rootHeight, int stickerLeft, int stickerTop, int stickerWidth, int stickerHeight, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one field to set to -1: 1 rootWidth, 2 rootHeight, 4 stickerLeft, 8
        // stickerTop, 16 stickerWidth, 32 stickerHeight. Mask 12 sets bits 4 and 8, so only
        // stickerLeft and stickerTop become -1.
        this((mask & 1) != 0 ? -1 : rootWidth, (mask & 2) != 0 ? -1 : rootHeight, (mask & 4) != 0 ? -1 : stickerLeft, (mask & 8) != 0 ? -1 : stickerTop, (mask & 16) != 0 ? -1 : stickerWidth, (mask & 32) != 0 ? -1 : stickerHeight);
    }

    public static final class VoteStickerLocationBeanCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The six readInt calls run left to right, so each value lands in the constructor
            // parameter that matches its write position.
            return new VoteStickerLocationBean(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new VoteStickerLocationBean[size];
        }
    }
}
