package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The base of the server's tag beans (a profile's note tags, a video's related tags): the tag's id,
 * by which two beans are equal, and its name.
 */
public class BaseImageBean implements Parcelable {
    public String id = "";
    public String name = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return id.equals(((BaseImageBean) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }
}
