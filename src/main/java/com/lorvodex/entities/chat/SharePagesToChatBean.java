/*
 * Carries the data for sharing a page into a chat as a Parcelable: a fixed type plus image, brand
 * name, description, note count, rank type, rank title, ranking, link and id. Instances come from
 * one of three places. The no-argument constructor fills every field with a default through the
 * mask constructor. The full constructor takes all ten values. The parcel creator reads back the
 * ten values that writeToParcel wrote, in the same order.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc:页面直接分享到聊天
 ****/

public final class SharePagesToChatBean implements Parcelable {

    /**
     * Android looks up this field by name to rebuild instances; it hands the work to ParcelCreator
     * below.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * Final and without a setter, so the type chosen at construction stays for the object's life;
     * the default is goodsPage.
     */
    public final String type;
    public String image;
    public String brandName;
    public String desc;
    public String noteNum;
    public int rankType;
    public String rankTitle;
    public int ranking;
    public String link;
    public String id;

    public SharePagesToChatBean() {
        // Mask 1023 is 0b1111111111, so all ten bits are set and every argument is replaced: type
        // becomes goodsPage, the seven other strings become empty, and rankType and ranking become
        // -1.
        this(null, null, null, null, null, 0, null, 0, null, null, 1023, null);
    }

    public SharePagesToChatBean(String type, String image, String brandName, String desc, String noteNum, int rankType, String rankTitle, int ranking, String link, String id) {
        // Every String argument is checked, and a null one makes the call throw before any field
        // is set; the two int arguments need no check.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(brandName, "brandName");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        Intrinsics.checkParameterIsNotNull(noteNum, "noteNum");
        Intrinsics.checkParameterIsNotNull(rankTitle, "rankTitle");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.type = type;
        this.image = image;
        this.brandName = brandName;
        this.desc = desc;
        this.noteNum = noteNum;
        this.rankType = rankType;
        this.rankTitle = rankTitle;
        this.ranking = ranking;
        this.link = link;
        this.id = id;
    }

    public final String getType() {
        return type;
    }

    public final String getImage() {
        return image;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final void setBrandName(String brandName) {
        Intrinsics.checkParameterIsNotNull(brandName, "<set-?>");
        this.brandName = brandName;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
        this.desc = desc;
    }

    public final String getNoteNum() {
        return noteNum;
    }

    public final void setNoteNum(String noteNum) {
        Intrinsics.checkParameterIsNotNull(noteNum, "<set-?>");
        this.noteNum = noteNum;
    }

    public final int getRankType() {
        return rankType;
    }

    public final void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public final String getRankTitle() {
        return rankTitle;
    }

    public final void setRankTitle(String rankTitle) {
        Intrinsics.checkParameterIsNotNull(rankTitle, "<set-?>");
        this.rankTitle = rankTitle;
    }

    public final int getRanking() {
        return ranking;
    }

    public final void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    // mask 中置位的参数使用默认值
    public SharePagesToChatBean(String type, String image, String brandName, String desc, String noteNum, int rankType, String rankTitle, int ranking, String link, String id, int mask, DefaultConstructorMarker marker) {
        // Bit n picks the default for the nth parameter, from 1 for type up to 512 for id. For
        // example, mask 40 is 8 plus 32, so desc becomes empty and rankType becomes -1, while the
        // other eight arguments are kept as given.
        this((mask & 1) != 0 ? "goodsPage" : type, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? "" : brandName, (mask & 8) != 0 ? "" : desc, (mask & 16) != 0 ? "" : noteNum, (mask & 32) != 0 ? -1 : rankType, (mask & 64) != 0 ? "" : rankTitle, (mask & 128) != 0 ? -1 : ranking, (mask & 256) != 0 ? "" : link, (mask & 512) != 0 ? "" : id);
    }

    /**
     * Zero tells the Parcelable framework that the flattened form holds no special objects such as
     * file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.type);
        parcel.writeString(this.image);
        parcel.writeString(this.brandName);
        parcel.writeString(this.desc);
        parcel.writeString(this.noteNum);
        parcel.writeInt(this.rankType);
        parcel.writeString(this.rankTitle);
        parcel.writeInt(this.ranking);
        parcel.writeString(this.link);
        parcel.writeString(this.id);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates the arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote them; the results still pass through the full
            // constructor's null checks.
            return new SharePagesToChatBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SharePagesToChatBean[size];
        }
    }
}
