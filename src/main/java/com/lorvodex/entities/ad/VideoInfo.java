/*
 * Gives ResourceInfo a creator whose parcel form is a single marker int.
 */
package com.lorvodex.entities.ad;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo extends ResourceInfo {
    public static final Creator CREATOR = new VideoInfoCreator();

    public static final class VideoInfoCreator implements Creator {
        @Override
        public final VideoInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A nonzero marker gives a new instance from ResourceInfo's no-arg constructor, so
            // width and height are 0 and url is "". A 0 marker gives null.
            return parcel.readInt() != 0 ? new VideoInfo() : null;
        }

        @Override
        public final VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }
}
