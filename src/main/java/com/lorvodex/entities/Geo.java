package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Place summary with distance and POI fields; the no-arg constructor leaves poiName and poiId
 * null.
 */
public class Geo implements Parcelable {

    public String distance = "";
    @SerializedName("poi_name")
    public String poiName;
    @SerializedName("poi_id")
    public String poiId;

    public static final Parcelable.Creator<Geo> CREATOR = new Parcelable.Creator<Geo>() {
        @Override public Geo createFromParcel(Parcel source) {
            return new Geo(source);
        }

        @Override public Geo[] newArray(int size) {
            return new Geo[size];
        }
    };

    /** Constructor to use when re-constructing object from a parcel */
    public Geo(Parcel in) {
        // Reads distance, poiName and poiId in the write order; any of them may be null here,
        // including distance.
        this.distance = in.readString();
        this.poiName = in.readString();
        this.poiId = in.readString();
    }

    public Geo(){}

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.distance);
        dest.writeString(this.poiName);
        dest.writeString(this.poiId);
    }
}
