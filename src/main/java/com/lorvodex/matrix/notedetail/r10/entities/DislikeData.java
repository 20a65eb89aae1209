/*
 * Wraps the list of dislike options returned by the dislike endpoints. Gson maps it from the items
 * key, and it is parcelled as a marker int followed by the typed list.
 */
package com.lorvodex.matrix.notedetail.r10.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A parcelled copy comes back with its items, each read back by DislikeBean's own parcel form.
 */
public final class DislikeData implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("items")
    public List<DislikeBean> items = CollectionsKt.emptyList();

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A zero marker yields null, but writeToParcel always writes 1, so its own output
            // never takes that path.
            if (parcel.readInt() != 0) {
                DislikeData data = new DislikeData();
                data.items = parcel.createTypedArrayList(DislikeBean.CREATOR);
                return data;
            }
            return null;
        }

        @Override
        public final Object[] newArray(int i) {
            return new DislikeData[i];
        }
    }

    public DislikeData() {
    }

    public int describeContents() {
        return 0;
    }

    public final List<DislikeBean> getItems() {
        return this.items;
    }

    public final void setItems(List<DislikeBean> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
        // writeTypedList stores the count and then each bean through its own writeToParcel. A null
        // list is written as -1 and read back as null.
        parcel.writeTypedList(this.items);
    }
}
