/*
 * Holds the reason a note was recommended: a description and icon, a track id, and optional topic,
 * tag, category and brand references, read from JSON through Gson key names. Only the eleven
 * string fields travel through a parcel, and they are written and read in declaration order.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoteRecommendInfo implements Parcelable {
    public String desc;
    public String icon;
    @SerializedName("track_id")
    public String trackId;
    @SerializedName("topic_id")
    public String topicId;
    @SerializedName("topic_name")
    public String topicName;
    @SerializedName("common_tag_id")
    public String commonTagId;
    @SerializedName("common_tag_name")
    public String commonTagName;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_name")
    public String brandName;

    /**
     * predictClickRatio and the two POI lists are filled only from JSON; writeToParcel skips them,
     * so an instance rebuilt from a parcel has all three null.
     */
    @SerializedName("predict_click_ratio")
    public Float predictClickRatio;

    @SerializedName("poi_category_infos")
    public ArrayList<PoiCategoryInfo> poiCategoryInfos;

    @SerializedName("poi_infos")
    public  ArrayList<PoiInfo> poiInfos;

    public NoteRecommendInfo() {
    }

    /**
     * Reads the eleven strings in the order writeToParcel writes them; a new string field must be
     * added at the same position in both methods.
     */
    public NoteRecommendInfo(Parcel in) {
        desc = in.readString();
        icon = in.readString();
        trackId = in.readString();
        topicId = in.readString();
        topicName = in.readString();
        commonTagId = in.readString();
        commonTagName = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        brandId = in.readString();
        brandName = in.readString();
    }

    public static final Creator<NoteRecommendInfo> CREATOR = new Creator<NoteRecommendInfo>() {
        @Override
        public NoteRecommendInfo createFromParcel(Parcel in) {
            return new NoteRecommendInfo(in);
        }

        @Override
        public NoteRecommendInfo[] newArray(int size) {
            return new NoteRecommendInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(trackId);
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(commonTagId);
        dest.writeString(commonTagName);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(brandId);
        dest.writeString(brandName);

    }
}
