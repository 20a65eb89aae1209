package com.lorvodex.entities.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parcel form of this class is one marker int. A restored object gets url "" and width and
 * height 0, not the written values.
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
            // Any nonzero marker yields a new default instance. A 0 marker yields null.
            return parcel.readInt() != 0 ? new ResourceInfo() : null;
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
        // url is final and is set only here, so it is always "" unless a JSON library writes the
        // field directly.
        this.url = "";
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
        // Writes only the marker that createFromParcel checks.
        parcel.writeInt(1);
    }
}
