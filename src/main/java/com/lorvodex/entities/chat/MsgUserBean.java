package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat user as messages carry it: the friend info the message service answers (keyed by chat id), the author
 * of a note shared into a chat, the sender of a shared card. Parcelled inside ShareToChatBean: id, nickname,
 * avatar, image, then the official verify type.
 */
public class MsgUserBean implements Parcelable {
    public static final Creator<MsgUserBean> CREATOR = new Creator<MsgUserBean>() {
        @Override
        public MsgUserBean createFromParcel(Parcel parcel) {
            MsgUserBean bean = new MsgUserBean();
            bean.id = parcel.readString();
            bean.nickname = parcel.readString();
            bean.avatar = parcel.readString();
            bean.image = parcel.readString();
            bean.officalVerifyType = parcel.readInt();
            return bean;
        }

        @Override
        public MsgUserBean[] newArray(int size) {
            return new MsgUserBean[size];
        }
    };

    private String id;
    private String nickname;
    private String avatar;
    private String image;
    private int officalVerifyType;
    /** The chat's bottom menus with this user (an account's menu); not parcelled. */
    @com.google.gson.annotations.SerializedName("bottom_config")
    private java.util.List<ChatBottomConfig> bottomConfig = new java.util.ArrayList<>();

    public java.util.List<ChatBottomConfig> getBottomConfig() {
        return bottomConfig;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOfficalVerifyType() {
        return officalVerifyType;
    }

    public void setOfficalVerifyType(int officalVerifyType) {
        this.officalVerifyType = officalVerifyType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(nickname);
        parcel.writeString(avatar);
        parcel.writeString(image);
        parcel.writeInt(officalVerifyType);
    }

    /** Value-equal on its parcelled fields: a card's user (MsgMultiBean.user) is compared when the chat merges a page (ChatViewModel's distinct, ChatAdapterDiffCalculate). */
    @Override
    public boolean equals(Object other) {
        return other instanceof MsgUserBean && java.util.Objects.equals(id, ((MsgUserBean) other).id) && java.util.Objects.equals(nickname, ((MsgUserBean) other).nickname)
                && java.util.Objects.equals(avatar, ((MsgUserBean) other).avatar) && java.util.Objects.equals(image, ((MsgUserBean) other).image)
                && officalVerifyType == ((MsgUserBean) other).officalVerifyType;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, nickname, avatar, image, officalVerifyType);
    }
}
