package com.lorvodex.entities.ad;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inherits width, height and url from ResourceInfo, and parcels them as ResourceInfo does.
 */
public final class ImageInfo extends ResourceInfo {
    public static final Creator CREATOR = new ImageInfoCreator();

    public ImageInfo() {
    }

    ImageInfo(Parcel in) {
        super(in);
    }

    public static final class ImageInfoCreator implements Creator {
        @Override
        public final ImageInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A nonzero marker gives an ImageInfo read from the fields after it. A 0 marker gives
            // null.
            return parcel.readInt() != 0 ? new ImageInfo(parcel) : null;
        }

        @Override
        public final ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The marker makes createFromParcel return an instance rather than null; the fields
        // follow it.
        super.writeToParcel(parcel, flags);
    }
}
