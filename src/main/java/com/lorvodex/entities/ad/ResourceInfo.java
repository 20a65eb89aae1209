package com.lorvodex.entities.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parcel form of this class is a marker int, then width, height and url. A restored object
 * gets the written values.
 */
public class ResourceInfo implements Parcelable {
    public static final Creator CREATOR = new ResourceInfoCreator();
    @SerializedName("height")
    public int height;
    @SerializedName("url")
    public final String url;
    @SerializedName("width")
    public int width;

    public static final class ResourceInfoCreator implements Creator {
        @Override
        public final ResourceInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Any nonzero marker yields an instance read from the fields after it. A 0 marker
            // yields null.
            return parcel.readInt() != 0 ? new ResourceInfo(parcel) : null;
        }

        @Override
        public final ResourceInfo[] newArray(int size) {
            return new ResourceInfo[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public ResourceInfo() {
        // url is final and is set only here and in the parcel constructor, so it is "" unless a
        // JSON library writes the field directly or it comes from a parcel.
        this.url = "";
    }

    ResourceInfo(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.url = in.readString();
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes the marker that createFromParcel checks, then the fields that the parcel
        // constructor reads.
        parcel.writeInt(1);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.url);
    }
}
