/*
 * Carries a note card's tag across a Parcel as three strings, written by writeToParcel in the
 * order id, name, type and read back in that same order by the parcel constructor that CREATOR
 * calls.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The label a note card may carry (its id, name and type), parcelled with the note.
 */
public class Tag implements Parcelable {
    public String id = "";
    public String name = "";
    public String type = "";

    public Tag() {
    }

    /**
     * Reads back what writeToParcel wrote and overwrites the empty defaults, so a field written as
     * null comes back null.
     */
    protected Tag(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
