/*
 * Holds one viewer entry (id, name, image, view time, emoji and a verify type). Gson maps it from
 * JSON through the SerializedName keys, and Android components pass it around as a Parcelable. The
 * no-argument constructor fills every field with a default through the mask constructor.
 * writeToParcel and ParcelCreator agree on one field order, which differs from the order in which
 * the fields are declared.
 */
package com.lorvodex.entities.hey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class HeyItemViewer implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("view_time")
    public long view_time;
    @SerializedName("emoji")
    public int emoji;
    @SerializedName("red_official_verify_type")
    public int redOfficialVerifyType;

    public HeyItemViewer() {
        // Mask 63 is 0b111111, so all six arguments take defaults: id, name and image become empty
        // strings, and viewTime, redOfficialVerifyType and emoji become 0.
        this(null, null, null, 0, 0, 0, 63, null);
    }

    /**
     * redOfficialVerifyType comes before emoji here, the reverse of the field declarations, and
     * the parcel code follows this parameter order.
     */
    public HeyItemViewer(String id, String name, String image, long viewTime, int redOfficialVerifyType, int emoji) {
        // The three strings must be non-null or the call throws; the numeric fields take any
        // value.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
        this.view_time = viewTime;
        this.redOfficialVerifyType = redOfficialVerifyType;
        this.emoji = emoji;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final long getView_time() {
        return this.view_time;
    }

    public final void setView_time(long viewTime) {
        this.view_time = viewTime;
    }

    public final int getEmoji() {
        return this.emoji;
    }

    public final void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public final int getRedOfficialVerifyType() {
        return this.redOfficialVerifyType;
    }

    public final void setRedOfficialVerifyType(int redOfficialVerifyType) {
        this.redOfficialVerifyType = redOfficialVerifyType;
    }

    // mask 中置位的参数使用默认值
    public HeyItemViewer(String id, String name, String image, long viewTime, int redOfficialVerifyType, int emoji, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, from 1 for id up to 32 for emoji. For example, mask 24 is 8
        // plus 16, which zeroes viewTime and redOfficialVerifyType.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : image, (mask & 8) != 0 ? 0 : viewTime, (mask & 16) != 0 ? 0 : redOfficialVerifyType, (mask & 32) != 0 ? 0 : emoji);
    }

    @Override
    public String toString() {
        // redOfficialVerifyType is left out of this text, and the numbers are wrapped in quotes
        // just like the strings.
        StringBuilder sb = new StringBuilder();
        sb.append("HeyItemViewer{");
        sb.append("id='");
        sb.append(this.id);
        sb.append("'");
        sb.append(", name='");
        sb.append(this.name);
        sb.append("'");
        sb.append(", image='");
        sb.append(this.image);
        sb.append("'");
        sb.append(", view_time='");
        sb.append(this.view_time);
        sb.append("'");
        sb.append(", emoji='");
        sb.append(this.emoji);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeLong(this.view_time);
        // The verify type is written before emoji to match the constructor's parameter order,
        // because createFromParcel passes its reads straight into that constructor.
        parcel.writeInt(this.redOfficialVerifyType);
        parcel.writeInt(this.emoji);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Arguments are evaluated left to right, so the two trailing readInt calls fill
            // redOfficialVerifyType first and emoji second, matching writeToParcel.
            return new HeyItemViewer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new HeyItemViewer[size];
        }
    }
}
