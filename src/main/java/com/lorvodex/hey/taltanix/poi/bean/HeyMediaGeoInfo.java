/*
 * Holds the location of the item being edited plus a list of further locations, all of them
 * HeyGeoInfo. The parcel layout is a flag of 1, then the editing point as a typed value (null
 * allowed), then the list. The creator reads these in the same order, using this class's loader to
 * rebuild the HeyGeoInfo entries.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HeyMediaGeoInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new HeyMediaGeoInfoCreator();
    /**
     * May be null; toJson and toPoiJson in RenriNixGeoInfo check for that.
     */
    public HeyGeoInfo editing;
    /**
     * Never null: it starts empty and the setter rejects null.
     */
    public ArrayList<HeyGeoInfo> all = new ArrayList<>();

    public final HeyGeoInfo getEditing() {
        return this.editing;
    }

    public final void setEditing(HeyGeoInfo editing) {
        this.editing = editing;
    }

    public final ArrayList<HeyGeoInfo> getAll() {
        return this.all;
    }

    public final void setAll(ArrayList<HeyGeoInfo> all) {
        Intrinsics.checkParameterIsNotNull(all, "<set-?>");
        this.all = all;
    }

    @Override
    public String toString() {
        return "HeyMediaGeoInfo(editing=" + this.editing + ", all=" + this.all + ")";
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes a presence flag, then the editing point and the list.
        parcel.writeInt(1);
        parcel.writeValue(this.editing);
        parcel.writeList(this.all);
    }

    public static final class HeyMediaGeoInfoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A non-zero flag gives an instance with the editing point and list restored.
            if (in.readInt() == 0) {
                return null;
            }
            HeyMediaGeoInfo info = new HeyMediaGeoInfo();
            ClassLoader loader = HeyMediaGeoInfo.class.getClassLoader();
            // The class loader lets readValue find HeyGeoInfo's CREATOR.
            info.editing = (HeyGeoInfo) in.readValue(loader);
            // Items are appended to the new instance's empty list.
            in.readList(info.all, loader);
            return info;
        }

        @Override
        public Object[] newArray(int size) {
            return new HeyMediaGeoInfo[size];
        }
    }
}
