/*
 * Carries a page-end duration for the note detail page to the tracking service, which turns it
 * into a page_end action plus a duration click event; the page-end closure builds it from the
 * milliseconds between resume and stop.
 */
package com.lorvodex.matrix.minezo.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoteDetailPE implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NoteDetailPECreator();
    public final int duration;

    public final int getDuration() {
        return this.duration;
    }

    public NoteDetailPE(int duration) {
        this.duration = duration;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The duration is the only value written, and createFromParcel reads it back with readInt
        // in the same order.
        parcel.writeInt(this.duration);
    }

    public static final class NoteDetailPECreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NoteDetailPE(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new NoteDetailPE[size];
        }
    }
}
