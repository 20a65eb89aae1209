/*
 * Holds one POI category, an id and a name taken from the poi_category_id and poi_category_name
 * JSON keys, and moves it across Android parcels. The only constructor reads from a Parcel, id
 * before name, matching writeToParcel.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PoiCategoryInfo implements Parcelable {


    @SerializedName("poi_category_id")
    public String poiCategoryId;
    @SerializedName("poi_category_name")
    public String poiCategoryName;

    public PoiCategoryInfo(Parcel in) {
        poiCategoryId = in.readString();
        poiCategoryName = in.readString();
    }

    public static final Creator<PoiCategoryInfo> CREATOR = new Creator<PoiCategoryInfo>() {
        @Override
        public PoiCategoryInfo createFromParcel(Parcel in) {
            return new PoiCategoryInfo(in);
        }

        @Override
        public PoiCategoryInfo[] newArray(int size) {
            return new PoiCategoryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name before id would swap the two values when the parcel is read back.
        dest.writeString(poiCategoryId);
        dest.writeString(poiCategoryName);

    }
}
