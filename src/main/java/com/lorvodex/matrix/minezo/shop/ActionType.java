/*
 * Lists the shop action kinds passed to ActionTracker and makes them Parcelable by writing only
 * the constant's name, which CREATOR reads back through Enum.valueOf.
 */
package com.lorvodex.matrix.minezo.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行为类型
 */
public enum ActionType implements Parcelable {
    BUY_NOW,
    ADD_CART,
    DETAIL_CLICK,
    CART_CLICK,
    COUPON_CLICK,
    COUPON_IMPRESSION,
    IMPRESSION;

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 将枚举名称写入Parcel
     * @param parcel Parcel
     * @param i int
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name());
    }

    public static final class ActionTypeCreator
            implements Parcelable.Creator {
        /**
         * 从Parcel中读取枚举名称并还原
         * @param in Parcel
         * @return Object
         */
        @Override
        public final Object createFromParcel(Parcel in) {
            // A string that matches no constant makes valueOf throw IllegalArgumentException, and
            // a null string throws NullPointerException.
            return Enum.valueOf(
                    com.lorvodex.matrix.minezo.shop.ActionType.class, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActionType[size];
        }
    }

    public final static Parcelable.Creator CREATOR = new ActionTypeCreator();

}
