package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.bean.BaseType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Location payload passed between screens via Parcel; latitude and longitude default to 0.0 and
 * name and poiId to empty strings when built with no arguments.
 */
public class AddGeoBean extends BaseType implements Parcelable {
    public double latitude;
    public double longitude;
    public String name;
    @SerializedName("poi_id")
    public String poiId;
    public static final android.os.Parcelable.Creator CREATOR = new AddGeoBean.AddGeoBeanCreator();

    public int describeContents() {
        return 0;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final void setPoiId(String poiId) {
        Intrinsics.checkParameterIsNotNull(poiId, "<set-?>");
        this.poiId = poiId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Field order here must match the argument order read back in
        // AddGeoBeanCreator.createFromParcel: latitude, longitude, name, poiId.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.name);
        parcel.writeString(this.poiId);
    }

    /**
     * Treats the point as set when either coordinate is strictly positive; a point with both
     * coordinates zero or negative counts as invalid.
     */
    public final boolean isValid() {
        return this.longitude > 0.0D || this.latitude > 0.0D;
    }

    /**
     * True only when there are no positive coordinates and no name either, so a named place with
     * zero coordinates does not ask for a location.
     */
    public final boolean needGetLocation() {
        return !this.isValid() && TextUtils.isEmpty(this.name);
    }

    public AddGeoBean(double latitude, double longitude, String name, String poiId) {
        super();
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(poiId, "poiId");
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.poiId = poiId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AddGeoBean(double latitude, double longitude, String name, String poiId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0D : latitude,
                (mask & 2) != 0 ? 0.0D : longitude,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : poiId);
    }

    public AddGeoBean() {
        // Mask 15 sets all four bits, so every argument is replaced: coordinates become 0.0 and
        // both strings become "".
        this(0.0D, 0.0D, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public static final class AddGeoBeanCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the two doubles and two strings are read
            // in the same order writeToParcel wrote them.
            return new AddGeoBean(in.readDouble(), in.readDouble(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AddGeoBean[size];
        }
    }
}
