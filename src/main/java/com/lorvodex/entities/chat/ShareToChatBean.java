/*
 * Carries the data for sharing content directly into a chat as a Parcelable: title, content, type,
 * cover, image, link and an optional sender. The no-argument constructor fills every field with a
 * default through the mask constructor. writeToParcel flattens the fields in a fixed order, with
 * the sender placed behind a presence flag, and ParcelCreator reads them back in that same order.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc:直接分享到聊天
 ****/

public final class ShareToChatBean implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * May be null: neither the constructor nor the setter checks it, and the parcel records its
     * absence with a 0 flag.
     */
    public MsgUserBean sendUser;
    public String content;
    public String title;
    public String type;
    public String cover;
    public String image;
    public String link;

    public ShareToChatBean() {
        // Mask 127 is 0b1111111, so all seven arguments take defaults: title, type, cover, image
        // and link become empty strings, while content and sendUser become null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ShareToChatBean(String title, String content, String type, String cover, String image, MsgUserBean sendUser, String link) {
        // Only title, type, cover, image and link must be non-null; content and sendUser are
        // passed through unchecked.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(cover, "cover");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(link, "link");
        this.title = title;
        this.content = content;
        this.type = type;
        this.cover = cover;
        this.image = image;
        this.sendUser = sendUser;
        this.link = link;
    }

    public final MsgUserBean getSendUser() {
        return sendUser;
    }

    public final void setSendUser(MsgUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final String getType() {
        return type;
    }

    public final String getCover() {
        return cover;
    }

    public final void setCover(String cover) {
        Intrinsics.checkParameterIsNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    // mask 中置位的参数使用默认值
    public ShareToChatBean(String title, String content, String type, String cover, String image, MsgUserBean sendUser, String link, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is title, 2 content, 4 type, 8 cover, 16 image, 32 sendUser and 64 link. For
        // example, mask 34 is 2 plus 32, which nulls content and sendUser and keeps the rest.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? "" : cover, (mask & 16) != 0 ? "" : image, (mask & 32) != 0 ? null : sendUser, (mask & 64) != 0 ? "" : link);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.type);
        parcel.writeString(this.cover);
        parcel.writeString(this.image);
        // The int written before the sender lets the reader tell a missing sender from a present
        // one: 1 means MsgUserBean's own fields follow, and 0 means nothing follows.
        MsgUserBean msgUserBean = this.sendUser;
        if (msgUserBean != null) {
            parcel.writeInt(1);
            msgUserBean.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.link);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String title = parcel.readString();
            String content = parcel.readString();
            String type = parcel.readString();
            String cover = parcel.readString();
            String image = parcel.readString();
            MsgUserBean sendUser;
            // Mirrors the flag written in writeToParcel; any nonzero value means the sender's
            // fields come next, and MsgUserBean's creator reads them before link.
            if (parcel.readInt() != 0) {
                sendUser = MsgUserBean.CREATOR.createFromParcel(parcel);
            } else {
                sendUser = null;
            }
            // link is read last because it was written after the sender block; reading it earlier
            // would take values that belong to the sender.
            return new ShareToChatBean(title, content, type, cover, image, sendUser, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ShareToChatBean[size];
        }
    }
}
