package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the share sheet opened by a long press on a note card offers: its title, text, image and
 * link, parcelled with the note.
 */
public class LongPressShareInfo implements Parcelable {
    public String title;
    public String content;
    public String image;
    public String link;

    public LongPressShareInfo() {
    }

    protected LongPressShareInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
        image = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LongPressShareInfo> CREATOR = new Creator<LongPressShareInfo>() {
        @Override
        public LongPressShareInfo createFromParcel(Parcel in) {
            return new LongPressShareInfo(in);
        }

        @Override
        public LongPressShareInfo[] newArray(int size) {
            return new LongPressShareInfo[size];
        }
    };
}
