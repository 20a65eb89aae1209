/*
 * A small tip holding an image, a title and an integer position, filled by Gson through the
 * serialized names and passed between components as a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in the same order (image, title, position), so a tip survives a
 * round trip unchanged.
 */
package com.lorvodex.entities.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTips implements Parcelable {

    @SerializedName("image")
    public String image;

    /**
     * Named position values; position itself is a plain int, and nothing here limits it to these
     * three.
     */
    public static final int POSITION_TEXT = 1;

    public static final int POSITION_STICKER = 2;

    public static final int POSITION_TAG = 3;

    @SerializedName("position")
    public int position;

    @SerializedName("title")
    public String title;

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Written in the order image, title, position, which the Parcel constructor reads back;
        // changing one side alone swaps the strings or misreads the int.
        parcel.writeString(this.image);
        parcel.writeString(this.title);
        parcel.writeInt(this.position);
    }

    /**
     * The static CREATOR that Parcelable requires, built through the marker constructor, which
     * ignores its argument.
     */
    public static final VideoTips.Creator CREATOR = new VideoTips.Creator((DefaultConstructorMarker)null);

    public static final class Creator implements Parcelable.Creator<VideoTips> {

        @Override
        public VideoTips createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new VideoTips(parcel);
        }

        @Override
        public VideoTips[] newArray(int size) {
            return new VideoTips[size];
        }

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }

    public VideoTips(Parcel parcel) {
        // Runs the no-argument constructor first, so image and title start as "" and are then
        // overwritten by whatever readString returns, including null.
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.image = parcel.readString();
        this.title = parcel.readString();
        this.position = parcel.readInt();
    }

    /**
     * Sets image and title to "" while position stays 0, which matches none of the POSITION
     * constants.
     */
    public VideoTips() {
        this.image = "";
        this.title = "";
    }
}
