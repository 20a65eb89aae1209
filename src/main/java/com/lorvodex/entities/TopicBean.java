/*
 * Carries a topic across a Parcel as three strings, written by writeToParcel in the order id,
 * name, link and read back in that same order by the parcel constructor that CREATOR calls.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic a note or sticker belongs to: its id, name and the link of its page.
 */
public class TopicBean implements Parcelable {
    public String id = "";
    public String name = "";
    public String link = "";

    public TopicBean() {
    }

    protected TopicBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        link = in.readString();
    }

    /**
     * Any change to the order or count of fields here must also be made in the parcel constructor,
     * or every field read after the change shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };
}
