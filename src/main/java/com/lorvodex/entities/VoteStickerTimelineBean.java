/*
 * Holds a pair of long values, begin and end, and carries them through a Parcel in that order.
 * Nothing checks that begin is at most end, and both default to 0.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoteStickerTimelineBean implements Parcelable {
    public static final Creator CREATOR = new TimelineBeanCreator();
    public long begin;
    public long end;

    public static final class TimelineBeanCreator implements Creator {
        @Override
        public final VoteStickerTimelineBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The first long read becomes begin and the second becomes end, matching the order
            // writeToParcel uses.
            return new VoteStickerTimelineBean(parcel.readLong(), parcel.readLong());
        }

        @Override
        public final VoteStickerTimelineBean[] newArray(int size) {
            return new VoteStickerTimelineBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public VoteStickerTimelineBean() {
        // Mask 3 sets both bits, so begin and end are 0 whatever is passed, and the literal zeros
        // here make no difference.
        this(0, 0, 3, null);
    }

    public VoteStickerTimelineBean(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    public final long getBegin() {
        return this.begin;
    }

    public final void setBegin(long begin) {
        this.begin = begin;
    }

    public final long getEnd() {
        return this.end;
    }

    public final void setEnd(long end) {
        this.end = end;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public VoteStickerTimelineBean(long begin, long end, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 0 : end);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The parcel layout is two longs, begin first. Changing it means changing createFromParcel
        // too.
        parcel.writeLong(this.begin);
        parcel.writeLong(this.end);
    }
}
