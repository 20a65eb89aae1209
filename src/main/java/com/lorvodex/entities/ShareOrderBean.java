/*
 * Holds order_id, seller_id and item_id strings and carries them through a Parcel; instances come
 * only from the Parcel constructor, which overwrites the null field initializers.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareOrderBean implements Parcelable {
    public String item_id = null;
    public String order_id = null;
    public String seller_id = null;

    public int describeContents() {
        return 0;
    }

    /**
     * Writes order_id, seller_id, item_id, which differs from the field declaration order; the
     * Parcel constructor reads the same sequence, so both must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.order_id);
        parcel.writeString(this.seller_id);
        parcel.writeString(this.item_id);
    }

    public ShareOrderBean(Parcel parcel) {
        this.order_id = parcel.readString();
        this.seller_id = parcel.readString();
        this.item_id = parcel.readString();
    }

    public static final Parcelable.Creator<ShareOrderBean> CREATOR = new Parcelable.Creator<ShareOrderBean>() {
        public ShareOrderBean createFromParcel(Parcel parcel) {
            return new ShareOrderBean(parcel);
        }

        public ShareOrderBean[] newArray(int size) {
            return new ShareOrderBean[size];
        }
    };
}
