/*
 * Holds an avatar's image string, display width and height, and a placeholder int, and moves them
 * through an Android Parcel. writeToParcel writes the four values in declaration order, and
 * AvatarCreator reads them back in that same order into the four-argument constructor. The mask
 * constructor fills defaults for arguments that were not supplied, and the no-argument constructor
 * goes through it with every default chosen.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 头像属性配置
 */
public final class Avatar implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarCreator();
    public String image;
    public float width;
    public float height;
    public int placeHolder;

    /**
     * Rebuilds an Avatar from four values read in writeToParcel's order; a null image string in
     * the parcel fails the constructor's null check.
     */
    public static final class AvatarCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new Avatar(parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Avatar[size];
        }
    }

    public Avatar() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the result is image "", width 24, height 24 and
        // placeHolder -1.
        this(null, 0.0f, 0.0f, 0, 15, null);
    }

    public Avatar(String image, float width, float height, int placeHolder, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default: bit 1 image, bit 2 width, bit 4
        // height, bit 8 placeHolder. For example, mask 6 keeps the passed image and placeHolder
        // but forces both sizes to 24.
        this((mask & 1) != 0 ? "" : image,
                (mask & 2) != 0 ? (float) 24 : width,
                (mask & 4) != 0 ? (float) 24 : height,
                (mask & 8) != 0 ? -1 : placeHolder);
    }

    public Avatar(String image, float width, float height, int placeHolder) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.image = image;
        this.width = width;
        this.height = height;
        this.placeHolder = placeHolder;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final float getWidth() {
        return this.width;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final int getPlaceHolder() {
        return this.placeHolder;
    }

    public final void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.image);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
        parcel.writeInt(this.placeHolder);
    }
}
