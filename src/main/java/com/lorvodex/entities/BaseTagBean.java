package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.bean.BaseType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tag data whose name and id fall back to realName and id1 when empty; all string fields start as
 * "" rather than null.
 */
public class BaseTagBean extends BaseType implements Parcelable {
    @SerializedName("real_name")
    public String realName = "";
    public String name;
    public String id1;
    public String id;
    public String type;
    @SerializedName("display_name")
    public String displayName;
    public String oid;
    public float angle;
    public String image;
    public String link;
    public static final String TYPE_GOODS = "good";
    public static final String TYPE_DESTINATION = "destination";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_CURRENCY = "currency";
    public static final String TYPE_BRAND = "brand";
    public static final String TYPE_PLACE = "location";
    /**
     * Prefixes for tag ids of the matching types, for example a place id starting with
     * "location.".
     */
    public static final String ID_HEAD_PLACE = "location.";
    public static final String ID_HEAD_PRICE = "currency.";
    public static final String ID_HEAD_BRAND = "brand.";
    public static final BaseTagBean.BaseTagBeanCreator CREATOR = new BaseTagBean.BaseTagBeanCreator((DefaultConstructorMarker)null);

    public int describeContents() {
        return 0;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final void setRealName(String realName) {
        Intrinsics.checkParameterIsNotNull(realName, "<set-?>");
        this.realName = realName;
    }

    public final String getName() {
        // An empty or null name falls back to realName.
        return TextUtils.isEmpty((CharSequence)this.name) ? this.realName : this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getId1() {
        return this.id1;
    }

    public final void setId1(String id1) {
        Intrinsics.checkParameterIsNotNull(id1, "<set-?>");
        this.id1 = id1;
    }

    public final String getId() {
        // An empty or null id falls back to id1.
        return TextUtils.isEmpty((CharSequence)this.id) ? this.id1 : this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        Intrinsics.checkParameterIsNotNull(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final String getOid() {
        return this.oid;
    }

    public final void setOid(String oid) {
        Intrinsics.checkParameterIsNotNull(oid, "<set-?>");
        this.oid = oid;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.realName);
        // Writes the resolved name, so after a round trip the name field holds the realName
        // fallback even if the original name was empty.
        parcel.writeString(this.getName());
        parcel.writeString(this.id1);
        // Writes the resolved id the same way, so an empty id comes back as id1's value.
        parcel.writeString(this.getId());
        parcel.writeString(this.type);
        parcel.writeString(this.displayName);
        parcel.writeString(this.oid);
        parcel.writeString(this.image);
        parcel.writeString(this.link);
        // angle is written last, after all nine strings; the Parcel constructor reads it last too.
        parcel.writeFloat(this.angle);
    }

    public BaseTagBean() {
        this.name = "";
        this.id1 = "";
        this.id = "";
        this.type = "";
        this.displayName = "";
        this.oid = "";
        this.image = "";
        this.link = "";
    }

    /**
     * Reads the fields in exactly the writeToParcel order; each null string becomes "" so no field
     * is left null.
     */
    public BaseTagBean(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        String value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.realName = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.name = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.id1 = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.id = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.type = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.displayName = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.oid = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.image = value;
        value = parcel.readString();
        if (value == null) {
            value = "";
        }

        this.link = value;
        this.angle = parcel.readFloat();
    }

    public static final class BaseTagBeanCreator implements android.os.Parcelable.Creator<BaseTagBean> {
        public BaseTagBeanCreator() {
        }

        public BaseTagBeanCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public BaseTagBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new BaseTagBean(parcel);
        }

        @Override
        public BaseTagBean[] newArray(int size) {
            return new BaseTagBean[size];
        }
    }
}
