/*
 * Carries one goods card's ten text fields across Android parcels: writeToParcel writes them one
 * after another as strings, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same sequence into a new SwanGoodsItems. The outer SwanGoods only groups the item class,
 * and the getters and setters read and replace single fields without checks.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

/**
 * Parcelable holder of ten strings; the parcel reads and writes them in declaration order, so
 * adding a field means adding it at the same spot in both the constructor and writeToParcel.
 */
public class SwanGoods {
/**
 * Only the Parcel constructor is declared, so Java has no default constructor here and code can
 * build an item only from a Parcel; every field stays null until read.
 */
public static class SwanGoodsItems implements Parcelable {
    // 商品名称
    public String name;
    // 商品顶部的图片链接
    public String top_image_url;
    // 商品副标题
    public String sub_title;
    // 附加信息
    public String remark;
    // 价格
    public String price;
    // 价格备注
    public String price_remark;
    // 按钮提示文案
    public String button_remark;
    // 按钮跳转链接
    public String button_link;
    // 商品ID
    public String v_item_id;
    // 商铺ID
    public String seller_id;

    /**
     * Reads must follow writeToParcel's order exactly; a misplaced read silently hands every later
     * field the wrong value, since all are strings and nothing fails.
     */
    public SwanGoodsItems(Parcel in) {
        // The first string in the parcel lands in name; a parcel written with name "A" and
        // seller_id "B" gives "A" here and "B" at the tenth read.
        name = in.readString();
        top_image_url = in.readString();
        sub_title = in.readString();
        remark = in.readString();
        price = in.readString();
        price_remark = in.readString();
        button_remark = in.readString();
        button_link = in.readString();
        v_item_id = in.readString();
        seller_id = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the type;
     * renaming it breaks readParcelable and typed list reads.
     */
    public static final Creator<SwanGoodsItems> CREATOR = new Creator<SwanGoodsItems>() {
        @Override
        public SwanGoodsItems createFromParcel(Parcel in) {
            return new SwanGoodsItems(in);
        }

        @Override
        public SwanGoodsItems[] newArray(int size) {
            // The array comes back full of nulls; the framework fills it when it reads a typed
            // array.
            return new SwanGoodsItems[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * Setters accept null, and writeString and readString carry a null through a parcel as null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getTop_image_url() {
        return top_image_url;
    }

    public void setTop_image_url(String top_image_url) {
        this.top_image_url = top_image_url;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_remark() {
        return price_remark;
    }

    public void setPrice_remark(String price_remark) {
        this.price_remark = price_remark;
    }

    public String getButton_remark() {
        return button_remark;
    }

    public void setButton_remark(String button_remark) {
        this.button_remark = button_remark;
    }

    public String getButton_link() {
        return button_link;
    }

    public void setButton_link(String button_link) {
        this.button_link = button_link;
    }

    public String getV_item_id() {
        return v_item_id;
    }

    public void setV_item_id(String v_item_id) {
        this.v_item_id = v_item_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, so the same ten writes happen in every case.
        dest.writeString(name);
        dest.writeString(top_image_url);
        dest.writeString(sub_title);
        dest.writeString(remark);
        dest.writeString(price);
        dest.writeString(price_remark);
        dest.writeString(button_remark);
        dest.writeString(button_link);
        dest.writeString(v_item_id);
        dest.writeString(seller_id);
    }
}
}
