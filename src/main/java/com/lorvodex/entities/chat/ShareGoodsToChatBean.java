/*
 * Holds a record of seven strings and two ints, with a fixed type string that defaults to
 * "goodsDetail" and has no setter. Values arrive through the main constructor, the masked default
 * constructor or CREATOR. createFromParcel reads them by position in the order writeToParcel
 * writes them. Every string must be non-null, since the main constructor and the setters check
 * them.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareGoodsToChatBean implements Parcelable {
    public static final Creator CREATOR = new ShareGoodsToChatBeanCreator();
    public String avatar;
    public String brandName;
    public String desc;
    public String id;
    public String image;
    public String link;
    public int officialVerifyType;
    public int price;
    /**
     * type is final and has no setter, so it is fixed after construction. It is the only field
     * whose default is not "" or 0.
     */
    public final String type;

    public static final class ShareGoodsToChatBeanCreator implements Creator {
        @Override
        public final ShareGoodsToChatBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The order is type, avatar, officialVerifyType, image, brandName, desc, price, link,
            // id. The two readInt calls sit third and seventh, so a string and an int swapped
            // between this line and writeToParcel would misalign every later read.
            return new ShareGoodsToChatBean(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ShareGoodsToChatBean[] newArray(int size) {
            return new ShareGoodsToChatBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public ShareGoodsToChatBean() {
        // Mask 511 is 2^9 - 1, so all nine arguments are replaced: type becomes "goodsDetail", the
        // other strings become "", and both ints become 0.
        this(null, null, 0, null, null, null, 0, null, null, 511, null);
    }

    /**
     * The null checks cover the seven strings in order and throw on the first null.
     * officialVerifyType and price are taken as they are, with no range check.
     */
    public ShareGoodsToChatBean(String type, String avatar, int officialVerifyType, String image, String brandName, String desc, int price, String link, String id) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(brandName, "brandName");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.type = type;
        this.avatar = avatar;
        this.officialVerifyType = officialVerifyType;
        this.image = image;
        this.brandName = brandName;
        this.desc = desc;
        this.price = price;
        this.link = link;
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        Intrinsics.checkParameterIsNotNull(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final int getOfficialVerifyType() {
        return this.officialVerifyType;
    }

    public final void setOfficialVerifyType(int officialVerifyType) {
        this.officialVerifyType = officialVerifyType;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final void setBrandName(String brandName) {
        Intrinsics.checkParameterIsNotNull(brandName, "<set-?>");
        this.brandName = brandName;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
        this.desc = desc;
    }

    public final int getPrice() {
        return this.price;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public ShareGoodsToChatBean(String type, String avatar, int officialVerifyType, String image, String brandName, String desc, int price, String link, String id, int mask, DefaultConstructorMarker marker) {
        // Bit values run from 1 to 256 in argument order. For example, mask 65 (64 + 1) gives type
        // "goodsDetail" and price 0 and keeps every other argument, and any of those that is a
        // string must then be non-null.
        this((mask & 1) != 0 ? "goodsDetail" : type, (mask & 2) != 0 ? "" : avatar, (mask & 4) != 0 ? 0 : officialVerifyType, (mask & 8) != 0 ? "" : image, (mask & 16) != 0 ? "" : brandName, (mask & 32) != 0 ? "" : desc, (mask & 64) != 0 ? 0 : price, (mask & 128) != 0 ? "" : link, (mask & 256) != 0 ? "" : id);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // type is written first even though it is final, so a restored object keeps any type other
        // than "goodsDetail" that it was built with.
        parcel.writeString(this.type);
        parcel.writeString(this.avatar);
        parcel.writeInt(this.officialVerifyType);
        parcel.writeString(this.image);
        parcel.writeString(this.brandName);
        parcel.writeString(this.desc);
        parcel.writeInt(this.price);
        parcel.writeString(this.link);
        parcel.writeString(this.id);
    }
}
