package com.lorvodex.entities.ad;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inherits width, height and url from ResourceInfo. Only a single marker int is parceled.
 */
public final class ImageInfo extends ResourceInfo {
    public static final Creator CREATOR = new ImageInfoCreator();

    public static final class ImageInfoCreator implements Creator {
        @Override
        public final ImageInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A nonzero marker gives a fresh ImageInfo. A 0 marker gives null.
            return parcel.readInt() != 0 ? new ImageInfo() : null;
        }

        @Override
        public final ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This marker makes createFromParcel return an instance rather than null.
        parcel.writeInt(1);
    }
}
