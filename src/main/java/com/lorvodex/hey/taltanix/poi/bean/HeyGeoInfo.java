/*
 * A latitude and longitude pair stored as floats, with (0, 0) treated as no location. It is
 * written to a Parcel as a flag of 1 followed by the two floats, and its creator reads the same
 * layout, which lets RenriNixGeoInfo nest it.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HeyGeoInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new HeyGeoInfoCreator();
    public float latitude;
    public float longitude;

    public final float getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    /**
     * False only when both coordinates are exactly 0; a point with latitude 0 and longitude 10 is
     * still valid.
     */
    public final boolean isvalid() {
        return this.latitude != 0.0F || this.longitude != 0.0F;
    }

    @Override
    public String toString() {
        return "HeyGeoInfo(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public HeyGeoInfo(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Starts at (0, 0), which isvalid reports as not set.
     */
    public HeyGeoInfo() {
        this(0.0F, 0.0F);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // A presence flag is written, followed by the coordinates.
        parcel.writeInt(1);
        // Latitude is written before longitude, and the creator reads them in that order as the
        // constructor's arguments.
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }

    public static final class HeyGeoInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A zero flag yields null, and any other flag yields an instance with the coordinates read back.
            return in.readInt() != 0 ? new HeyGeoInfo(in.readFloat(), in.readFloat()) : null;
        }

        @Override
        public Object[] newArray(int size) {
            return new HeyGeoInfo[size];
        }
    }
}
