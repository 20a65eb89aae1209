/*
 * Holds one option record: an id string, a description string and an int count. JSON keys
 * option_id, option_desc and count map onto these fields through Gson. The creator rebuilds an
 * object from a Parcel by reading back exactly what writeToParcel wrote. The main constructor and
 * the setters keep both strings non-null.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoteStickerOptionBean implements Parcelable {
    public static final Creator CREATOR = new OptionBeanCreator();
    @SerializedName("count")
    public int count;
    @SerializedName("option_desc")
    public String optionDesc;
    @SerializedName("option_id")
    public String optionId;

    public static final class OptionBeanCreator implements Creator {
        @Override
        public final VoteStickerOptionBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads in the order writeToParcel writes: optionId, then optionDesc, then count. A
            // null string read back here makes the constructor throw.
            return new VoteStickerOptionBean(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final VoteStickerOptionBean[] newArray(int size) {
            return new VoteStickerOptionBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public VoteStickerOptionBean() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced: optionId and optionDesc
        // become "" and count becomes 0. The nulls are never checked, which is why they can be
        // passed here.
        this(null, null, 0, 7, null);
    }

    public VoteStickerOptionBean(String optionId, String optionDesc, int count) {
        Intrinsics.checkParameterIsNotNull(optionId, "optionId");
        Intrinsics.checkParameterIsNotNull(optionDesc, "optionDesc");
        this.optionId = optionId;
        this.optionDesc = optionDesc;
        this.count = count;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    public final void setOptionId(String optionId) {
        Intrinsics.checkParameterIsNotNull(optionId, "<set-?>");
        this.optionId = optionId;
    }

    public final String getOptionDesc() {
        return this.optionDesc;
    }

    public final void setOptionDesc(String optionDesc) {
        Intrinsics.checkParameterIsNotNull(optionDesc, "<set-?>");
        this.optionDesc = optionDesc;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public VoteStickerOptionBean(String optionId, String optionDesc, int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : optionId, (mask & 2) != 0 ? "" : optionDesc, (mask & 4) != 0 ? 0 : count);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This order must match createFromParcel. Swapping the two writeString calls would swap id
        // and description on restore without any error.
        parcel.writeString(this.optionId);
        parcel.writeString(this.optionDesc);
        parcel.writeInt(this.count);
    }
}
