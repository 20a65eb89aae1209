package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who may see a note: type 0 is public, 1 private (only the author). The note detail toggles
 * between the two and shows the privacy line for a note that is not public.
 */
public class Privacy implements Parcelable {
    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_PRIVATE = 1;

    public int type = TYPE_PUBLIC;

    public Privacy() {
    }

    protected Privacy(Parcel in) {
        type = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPrivate() {
        return type == TYPE_PRIVATE;
    }

    public boolean isNeedShow() {
        return type != TYPE_PUBLIC;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Privacy> CREATOR = new Creator<Privacy>() {
        @Override
        public Privacy createFromParcel(Parcel in) {
            return new Privacy(in);
        }

        @Override
        public Privacy[] newArray(int size) {
            return new Privacy[size];
        }
    };
}
