/*
 * Holds voteInitSelectOption and videoPosition ints, read from the JSON keys
 * vote_init_select_option and video_position, and passes them between components as two ints in a
 * Parcel. The defaulting constructor fills any masked value with 0.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoteStickerDialogBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VoteStickerDialogBeanCreator();
    @SerializedName("video_position")
    public int videoPosition;
    @SerializedName("vote_init_select_option")
    public int voteInitSelectOption;

    public int describeContents() {
        return 0;
    }

    public VoteStickerDialogBean() {
        // Mask 3 sets both low bits, so both values default to 0.
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public VoteStickerDialogBean(int voteInitSelectOption, int videoPosition) {
        this.voteInitSelectOption = voteInitSelectOption;
        this.videoPosition = videoPosition;
    }

    public final int getVideoPosition() {
        return this.videoPosition;
    }

    public final int getVoteInitSelectOption() {
        return this.voteInitSelectOption;
    }

    public final void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public final void setVoteInitSelectOption(int voteInitSelectOption) {
        this.voteInitSelectOption = voteInitSelectOption;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // voteInitSelectOption is written first, and the creator depends on that order.
        parcel.writeInt(this.voteInitSelectOption);
        parcel.writeInt(this.videoPosition);
    }

    public VoteStickerDialogBean(int voteInitSelectOption, int videoPosition, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults voteInitSelectOption and bit 2 videoPosition; mask 2 keeps the first
        // argument and zeroes only videoPosition.
        this((mask & 1) != 0 ? 0 : voteInitSelectOption, (mask & 2) != 0 ? 0 : videoPosition);
    }

    public static final class VoteStickerDialogBeanCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the first readInt fills
            // voteInitSelectOption and the second videoPosition, matching writeToParcel; pulling
            // the reads into variables in the other order would swap them.
            return new VoteStickerDialogBean(parcel.readInt(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new VoteStickerDialogBean[size];
        }
    }
}
