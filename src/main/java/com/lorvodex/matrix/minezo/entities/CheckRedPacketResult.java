/*
 * Records whether a red packet is present and its URL, read from the has_red_packet and
 * red_packet_url keys and carried through an Android Parcel. writeToParcel and
 * CheckRedPacketResultCreator share one layout: a marker int, then the flag as an int, then the
 * URL string.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckRedPacketResult implements Parcelable {
    public static final Creator CREATOR = new CheckRedPacketResultCreator();
    @SerializedName("has_red_packet")
    public boolean hasRedPacket;
    @SerializedName("red_packet_url")
    public String redPacketUrl = "";

    public static final class CheckRedPacketResultCreator implements Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The marker int written by writeToParcel is read first. When it is nonzero,
            // hasRedPacket and redPacketUrl are restored from the parcel. When it is zero, null is
            // returned.
            if (parcel.readInt() == 0) {
                return null;
            }
            CheckRedPacketResult result = new CheckRedPacketResult();
            // The flag travels as an int, and any nonzero value reads back as true.
            result.hasRedPacket = parcel.readInt() != 0;
            result.redPacketUrl = parcel.readString();
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CheckRedPacketResult[size];
        }
    }

    public final boolean getHasRedPacket() {
        return this.hasRedPacket;
    }

    public final void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public final String getRedPacketUrl() {
        return this.redPacketUrl;
    }

    public final void setRedPacketUrl(String redPacketUrl) {
        // Assigning null throws before the field changes.
        Intrinsics.checkParameterIsNotNull(redPacketUrl, "<set-?>");
        this.redPacketUrl = redPacketUrl;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes the marker 1 that createFromParcel checks, followed by the field values.
        parcel.writeInt(1);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.hasRedPacket ? 1 : 0);
        parcel.writeString(this.redPacketUrl);
    }
}
