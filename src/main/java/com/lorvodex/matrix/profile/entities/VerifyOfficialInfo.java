/*
 * Carries a user's official verification (type, status and description), filled from JSON with
 * verify_type mapped to verifyType and passed between Android components as a Parcelable.
 * writeToParcel and ParcelCreator must agree on the layout: a presence marker, then verifyType,
 * status and description in that order.
 */
package com.lorvodex.matrix.profile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyOfficialInfo implements Parcelable {
    @SerializedName("verify_type")
    public int verifyType;

    public int status;

    /**
     * Starts as an empty string, and setDescription rejects null, so through the setter it stays
     * non-null.
     */
    public String description = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Presence marker: createFromParcel reads it first and returns null when it is 0, so a 1
        // here means an object follows.
        parcel.writeInt(1);
        parcel.writeInt(this.verifyType);
        parcel.writeInt(this.status);
        parcel.writeString(this.description);
    }

    public final int getVerifyType() {
        return this.verifyType;
    }

    public final void setVerifyType(int i) {
        this.verifyType = i;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.description = str;
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyOfficialInfo> {
        @Override
        public VerifyOfficialInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A zero marker yields null without reading further; otherwise the fields are read
            // back in the order writeToParcel wrote them.
            if (parcel.readInt() != 0) {
                VerifyOfficialInfo info = new VerifyOfficialInfo();
                info.verifyType = parcel.readInt();
                info.status = parcel.readInt();
                info.description = parcel.readString();
                return info;
            }
            return null;
        }

        @Override
        public VerifyOfficialInfo[] newArray(int i) {
            return new VerifyOfficialInfo[i];
        }
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
}
