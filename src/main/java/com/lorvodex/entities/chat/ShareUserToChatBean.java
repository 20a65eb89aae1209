/*
 * Carries a shared user card as thirteen fields that travel in a Parcel in the order of the full
 * constructor's parameters. writeToParcel writes them in that order, and CREATOR reads them back
 * in the same order straight into that constructor, so these three must stay in step. The second
 * constructor takes a bit mask that swaps chosen arguments for defaults and then delegates to the
 * full one. After that, the type stays as set and most other fields change through setters.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A user's profile shared into a chat as a user card (card type "user"): the user's id, name, avatar, description,
 * red id, link, counts (fans, notes), background and official verification. The order of the constructor's
 * parameters is a guess (its callers pass only defaults and then set the fields).
 */
public final class ShareUserToChatBean implements Parcelable {
    /**
     * Reads each value in parameter order. The last int becomes true for any nonzero value, which
     * matches writeToParcel writing 1 or 0.
     */
    public static final Parcelable.Creator<ShareUserToChatBean> CREATOR = new Parcelable.Creator<ShareUserToChatBean>() {
        @Override
        public ShareUserToChatBean createFromParcel(Parcel in) {
            return new ShareUserToChatBean(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readString(), in.readInt() != 0);
        }

        @Override
        public ShareUserToChatBean[] newArray(int size) {
            return new ShareUserToChatBean[size];
        }
    };

    private String type;
    private String userId;
    /**
     * officialVerifyType is the third value in the parcel and is read with readInt, so it must
     * stay an int in that place.
     */
    private int officialVerifyType;
    private String userName;
    private String avatar;
    private String desc;
    private String redNumber;
    private String link;
    private String fans;
    private String background;
    private int notes;
    private String officialVerifyContent;
    private boolean redOfficialVerifyShowIcon;

    /**
     * Stores each argument as given; nothing is checked or replaced, so nulls are kept.
     */
    public ShareUserToChatBean(String type, String userId, int officialVerifyType, String userName, String avatar,
            String desc, String redNumber, String link, String fans, String background, int notes,
            String officialVerifyContent, boolean redOfficialVerifyShowIcon) {
        this.type = type;
        this.userId = userId;
        this.officialVerifyType = officialVerifyType;
        this.userName = userName;
        this.avatar = avatar;
        this.desc = desc;
        this.redNumber = redNumber;
        this.link = link;
        this.fans = fans;
        this.background = background;
        this.notes = notes;
        this.officialVerifyContent = officialVerifyContent;
        this.redOfficialVerifyShowIcon = redOfficialVerifyShowIcon;
    }

    /** The defaults form: a set bit of mask gives its parameter the default (type "user", strings "", 0, false). */
    public ShareUserToChatBean(String type, String userId, int officialVerifyType, String userName, String avatar,
            String desc, String redNumber, String link, String fans, String background, int notes,
            String officialVerifyContent, boolean redOfficialVerifyShowIcon, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counting from 0. Mask 3 sets bits 0 and 1, so type
        // becomes "user" and userId becomes "" while every other argument is kept. Mask 8191 sets
        // all thirteen bits and gives a card of type "user" with empty strings, zero counts and
        // false. The marker argument is never read.
        this((mask & 1) != 0 ? "user" : type, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? 0 : officialVerifyType,
                (mask & 8) != 0 ? "" : userName, (mask & 16) != 0 ? "" : avatar, (mask & 32) != 0 ? "" : desc,
                (mask & 64) != 0 ? "" : redNumber, (mask & 128) != 0 ? "" : link, (mask & 256) != 0 ? "" : fans,
                (mask & 512) != 0 ? "" : background, (mask & 1024) != 0 ? 0 : notes,
                (mask & 2048) != 0 ? "" : officialVerifyContent, (mask & 4096) != 0 ? false : redOfficialVerifyShowIcon);
    }

    /**
     * type has a getter but no setter, so it keeps the value given to the constructor.
     */
    public String getType() { return type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getOfficialVerifyType() { return officialVerifyType; }
    public void setOfficialVerifyType(int officialVerifyType) { this.officialVerifyType = officialVerifyType; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getRedNumber() { return redNumber; }
    public void setRedNumber(String redNumber) { this.redNumber = redNumber; }
    public void setLink(String link) { this.link = link; }
    public String getFans() { return fans; }
    public void setFans(String fans) { this.fans = fans; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public int getNotes() { return notes; }
    public void setNotes(int notes) { this.notes = notes; }
    public String getOfficialVerifyContent() { return officialVerifyContent; }
    public void setOfficialVerifyContent(String officialVerifyContent) { this.officialVerifyContent = officialVerifyContent; }
    /**
     * Read-only: only the constructors and the parcel set this flag.
     */
    public boolean getRedOfficialVerifyShowIcon() { return redOfficialVerifyShowIcon; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * fans is written as a string and notes as an int, so each must be read back at the same
     * position in CREATOR with the matching readString or readInt.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeString(userId);
        out.writeInt(officialVerifyType);
        out.writeString(userName);
        out.writeString(avatar);
        out.writeString(desc);
        out.writeString(redNumber);
        out.writeString(link);
        out.writeString(fans);
        out.writeString(background);
        out.writeInt(notes);
        out.writeString(officialVerifyContent);
        out.writeInt(redOfficialVerifyShowIcon ? 1 : 0);
    }
}
