/*
 * Holds one screen of recommended tags and passes it between components as a Parcelable. Gson
 * parses the fields title, sub_title and select_min, plus tags and total under their field names.
 * Only the tag list, total and selectMin travel through the parcel, written and read in that
 * order. title and subTitle therefore arrive as the empty strings set by the no-argument
 * constructor. Each tag is unpacked through SimpleRecommendTagBean.CREATOR.
 */
package com.lorvodex.login.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendTags  implements Parcelable {

    public List<SimpleRecommendTagBean> tags;

    @SerializedName("title")
    public String title;

    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("select_min")
    public int selectMin;

    /**
     * This field has no SerializedName, so Gson matches the JSON key total.
     */
    public int total;

    public RecommendTags(){
        // The non-null defaults let the getters return an empty list and empty strings before any
        // data is set.
        this.tags = new ArrayList();
        this.title = "";
        this.subTitle = "";
    }

    public RecommendTags(Parcel parcel) {
        // this() supplies the empty list that readTypedList fills in place and sets title and
        // subTitle to empty strings.
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        List tags = this.tags;
        parcel.readTypedList(tags, SimpleRecommendTagBean.CREATOR);
        this.total = parcel.readInt();
        this.selectMin = parcel.readInt();
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkParameterIsNotNull(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }
    public final List<SimpleRecommendTagBean> getTags() {
        return this.tags;
    }

    public final void setTags(List<SimpleRecommendTagBean> tags) {
        Intrinsics.checkParameterIsNotNull(tags, "<set-?>");
        this.tags = tags;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final int getSelectMin() {
        return this.selectMin;
    }

    public final void setSelectMin(int selectMin) {
        this.selectMin = selectMin;
    }

    public void writeToParcel( Parcel  dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // The order tags, total, selectMin must match the reads in the Parcel constructor, or
        // every later value is misread.
        dest.writeTypedList(tags);
        dest.writeInt(total);
        dest.writeInt(selectMin);
    }

    public int describeContents() {
        return 0;
    }

    public static final class RecommendTagsCreator implements Parcelable.Creator<RecommendTags> {
        public RecommendTagsCreator(){

        }

        public RecommendTags createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new RecommendTags(parcel);
        }

        public RecommendTags[] newArray(int size) {
            return new RecommendTags[size];
        }
    }

    /**
     * The platform finds this field by the name CREATOR when unparceling a RecommendTags.
     */
    public static final RecommendTagsCreator CREATOR = new RecommendTagsCreator();
}
