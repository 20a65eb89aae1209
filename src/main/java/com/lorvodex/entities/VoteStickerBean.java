/*
 * Lets a vote sticker travel in a Parcel although it holds no fields: writeToParcel writes nothing
 * and the parcel constructor reads nothing, so CREATOR turns every parcelled sticker into a new
 * empty one.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

/** A vote sticker on a video note, carried along with the note's VideoInfo. */
public class VoteStickerBean implements Parcelable {
    public VoteStickerBean() {
    }

    protected VoteStickerBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoteStickerBean> CREATOR = new Creator<VoteStickerBean>() {
        @Override
        public VoteStickerBean createFromParcel(Parcel in) {
            return new VoteStickerBean(in);
        }

        @Override
        public VoteStickerBean[] newArray(int size) {
            return new VoteStickerBean[size];
        }
    };
}
