/*
 * Holds five string fields that Gson fills by serialized name and that cross component boundaries
 * as a Parcelable. writeToParcel writes id, name, image, desc and cursor in that order, and the
 * Creator reads five strings and passes them straight to the constructor, whose parameters follow
 * the same order. The no-arg constructor goes through the mask constructor with every bit set, so
 * each field starts as "" rather than null.
 */
package com.lorvodex.matrix.v2.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoteUserModel implements Parcelable {
    @SerializedName("cursor")
    public String cursor;
    @SerializedName("desc")
    public String desc;
    @SerializedName("id")
    public String id;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    public static final Parcelable.Creator<VoteUserModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<VoteUserModel> {
        @Override // android.os.Parcelable.Creator
        public final VoteUserModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the five reads land in id, name, image,
            // desc and cursor, matching the write order.
            return new VoteUserModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final VoteUserModel[] newArray(int size) {
            return new VoteUserModel[size];
        }
    }

    public VoteUserModel() {
        // 31 is 1+2+4+8+16, every mask bit, so all five fields become "" and the nulls passed here
        // are ignored.
        this(null, null, null, null, null, 31, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the contract with createFromParcel; changing one side without the other
        // would shift values into the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeString(this.desc);
        parcel.writeString(this.cursor);
    }

    public VoteUserModel(String id, String name, String image, String desc, String cursor) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.desc = desc;
        this.cursor = cursor;
    }

    // Bits of mask select which arguments fall back to an empty string.
    public VoteUserModel(String id, String name, String image, String desc, String cursor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example mask 8 replaces only desc with "" and keeps the other four arguments.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : image, (mask & 8) != 0 ? "" : desc, (mask & 16) != 0 ? "" : cursor);
    }
}
