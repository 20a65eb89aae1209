/*
 * Holds the red packet shown on a note detail page, built from a NoteItemBean by fromNote and
 * passed between Android components as a parcel. The Parcel constructor and writeToParcel share
 * one order: type, id, image, desc, name, userName, userIcon, url. The six-argument constructor
 * uses a different order, with url before name.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteDetailRedPacketBean implements Parcelable {
    public int type;
    public String red_packet_id;
    public String image;
    public String desc;
    public String name;
    public String url;
    /**
     * The six-argument constructor does not set userName or userIcon; only fromNote and the parcel
     * fill them.
     */
    public String userName;
    public String userIcon;

    public NoteDetailRedPacketBean() {
    }

    public NoteDetailRedPacketBean(int type, String red_packet_id, String image, String desc, String url, String name) {
        this.type = type;
        this.red_packet_id = red_packet_id;
        this.image = image;
        this.desc = desc;
        this.url = url;
        this.name = name;
    }

    public NoteDetailRedPacketBean(Parcel in) {
        type = in.readInt();
        red_packet_id = in.readString();
        image = in.readString();
        desc = in.readString();
        name = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        url = in.readString();
    }

    /**
     * Returns null when the note has no red packet, so callers must check. Otherwise it copies the
     * six packet fields and adds the author's nickname and image, which needs item.getUser() to be
     * non-null.
     */
    public static NoteDetailRedPacketBean fromNote(NoteItemBean item) {
        if (item.redPacket == null) {
            return null;
        }
        NoteDetailRedPacketBean bean = new NoteDetailRedPacketBean(item.redPacket.type, item.redPacket.red_packet_id, item.redPacket.image, item.redPacket.desc, item.redPacket.url, item.redPacket.name);
        bean.userName = item.getUser().getNickname();
        bean.userIcon = item.getUser().getImage();
        return bean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(red_packet_id);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeString(name);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoteDetailRedPacketBean> CREATOR = new Creator<NoteDetailRedPacketBean>() {
        @Override
        public NoteDetailRedPacketBean createFromParcel(Parcel in) {
            return new NoteDetailRedPacketBean(in);
        }

        @Override
        public NoteDetailRedPacketBean[] newArray(int size) {
            return new NoteDetailRedPacketBean[size];
        }
    };
}
