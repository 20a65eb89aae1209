/*
 * Place record that Gson fills from the JSON keys poi_id, name, poi_type and subname, or that is
 * copied from an AddressV3Bean, and that moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: id, type, name,
 * subtitle.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.AddressV3Bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class AddressBean implements Parcelable {
    @SerializedName("poi_id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * Boxed so that a missing poi_type stays null; it is written with writeValue, which also
     * records null.
     */
    @SerializedName("poi_type")
    public Integer type;
    @SerializedName("subname")
    public String subtitle;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Two records match when id, name and type are all equal, with null equal to null; subtitle is
     * ignored.
     */
    public final boolean isEquals(AddressBean bean) {
        return !Intrinsics.areEqual(bean.id, this.id) ? false : (Intrinsics.areEqual(bean.name, this.name) !=
                false ? Intrinsics.areEqual(bean.type, this.type) : false);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        // writeValue tags the value with its type so that null survives; the readValue in the
        // Parcel constructor depends on this position.
        parcel.writeValue(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.subtitle);
    }

    public static final class AddressBeanCreator implements Creator<AddressBean> {
        public AddressBeanCreator() {
        }

        public AddressBeanCreator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies the four fields from the other address form into a new record.
         */
        public final AddressBean V3BeanToAddressBean(AddressV3Bean v3Bean) {
            Intrinsics.checkParameterIsNotNull(v3Bean, "v3Bean");
            AddressBean address = new AddressBean();
            address.setId(v3Bean.getId());
            address.setType(v3Bean.getType());
            address.setName(v3Bean.getName());
            address.setSubtitle(v3Bean.getSubtitle());
            return address;
        }

        @Override
        public AddressBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new AddressBean(parcel);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    }
    /**
     * Parcel looks up this static CREATOR to rebuild instances.
     */
    public static final AddressBeanCreator CREATOR = new AddressBeanCreator((DefaultConstructorMarker)null);


    public AddressBean() {
    }

    public AddressBean(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.id = parcel.readString();
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // Any value that isn't an Integer, including a written null, leaves type null.
        this.type = value instanceof Integer ? (Integer) value : null;
        this.name = parcel.readString();
        this.subtitle = parcel.readString();
    }
}
