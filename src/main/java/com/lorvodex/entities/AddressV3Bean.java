package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Address entry mapped from JSON by Gson; every field may be null, including the boxed type.
 */
public final class AddressV3Bean implements Parcelable {
    @SerializedName("poi_id")
    public String id;
    @SerializedName("poi_type")
    public Integer type;
    @SerializedName("name")
    public String name;
    @SerializedName("subname")
    public String subtitle;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("city_name_spell")
    public String cityNameSpell;
    public static final android.os.Parcelable.Creator CREATOR = new AddressV3Bean.AddressV3BeanCreator();

    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getCityNameSpell() {
        return this.cityNameSpell;
    }

    public final void setCityNameSpell(String cityNameSpell) {
        this.cityNameSpell = cityNameSpell;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        // A presence flag precedes the optional type value.
        Integer type = this.type;
        if (type != null) {
            parcel.writeInt(1);
            parcel.writeInt(type);
        } else {
            // Only the flag is written for a null type, so the reader must not consume a second
            // int in that case.
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.cityName);
        parcel.writeString(this.cityNameSpell);
    }

    public AddressV3Bean(String id, Integer type, String name, String subtitle, String cityName, String cityNameSpell) {
        super();
        this.id = id;
        this.type = type;
        this.name = name;
        this.subtitle = subtitle;
        this.cityName = cityName;
        this.cityNameSpell = cityNameSpell;
    }

    // Each bit set in mask replaces the matching argument with null.
    public AddressV3Bean(String id, Integer type, String name, String subtitle, String cityName, String cityNameSpell, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : type,
                (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : subtitle,
                (mask & 16) != 0 ? null : cityName,
                (mask & 32) != 0 ? null : cityNameSpell);
    }

    public AddressV3Bean() {
        // Mask 63 sets all six bits, so every field starts as null.
        this((String)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
    }

    public static final class AddressV3BeanCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            // Reads the presence flag, then reads the value only when the flag is nonzero,
            // mirroring writeToParcel; a nonzero int is auto-boxed to Integer.
            Integer type = in.readInt() != 0 ? in.readInt() : null;
            // The remaining four strings are read in the order name, subtitle, cityName,
            // cityNameSpell, matching the write order.
            return new AddressV3Bean(id, type, in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AddressV3Bean[size];
        }
    }
}
