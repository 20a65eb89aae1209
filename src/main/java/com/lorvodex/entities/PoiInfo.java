/*
 * Holds a poiId and poiName that Gson fills from the JSON keys poi_id and poi_name, and carries
 * them between Android components as a Parcel, rebuilt through CREATOR.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PoiInfo implements Parcelable {
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("poi_name")
    public String poiName;

    public PoiInfo(Parcel parcel) {
        this.poiId = parcel.readString();
        this.poiName = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes poiId before poiName, and the Parcel constructor reads them in that same order, so
     * swapping either side would put each value in the other field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.poiId);
        parcel.writeString(this.poiName);
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        public PoiInfo createFromParcel(Parcel parcel) {
            return new PoiInfo(parcel);
        }

        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
