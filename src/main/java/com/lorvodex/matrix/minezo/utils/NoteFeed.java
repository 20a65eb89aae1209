package com.lorvodex.matrix.minezo.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable event carrying a single note id, which may be null because writeString accepts null.
 */
public class NoteFeed implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NoteFeedCreator();
    public final String noteId;

    public final String getNoteId() {
        return this.noteId;
    }

    public NoteFeed(String noteId) {
        this.noteId = noteId;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.noteId);
    }

    public static final class NoteFeedCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new NoteFeed(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new NoteFeed[size];
        }
    }
}
