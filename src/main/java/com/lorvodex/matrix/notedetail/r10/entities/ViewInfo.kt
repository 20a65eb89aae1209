/*
 * Holds the display data for an external goods link: Gson fills it from JSON keys through
 * SerializedName, and it is flattened into a Parcel so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and ViewInfoCreator reads them
 * back in that same order. Any field that is added, removed or reordered must be changed in both
 * places.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp

/**
 * 商品外链信息
 */
data class ViewInfo(
    val source: Int = -1,
    @SerializedName("button_desc")
    val buttonDesc: String = "",
    @SerializedName("button_url")
    val buttonUrl: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("sub_title")
    val subTitle: String = "",
    @SerializedName("tags")
    val tags: List<PurchaseGoodsResp.GoodsItem.ShowTag> = listOf(),
    @SerializedName("item_price")
    val itemPrices: List<PurchaseGoodsResp.GoodsItem.ShowPrice> = listOf(),
    @SerializedName("title")
    val title: String = "",
    @SerializedName("variant")
    val variant: String = "",
    val price: String = "",
    val icon: Icon = Icon()
) :
    Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(source)
        writeString(buttonDesc)
        writeString(buttonUrl)
        writeString(desc)
        writeString(image)
        writeString(link)
        writeString(subTitle)
        // Lists are written as a size followed by each item, without null markers
        writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(this, 0)
        }
        writeInt(itemPrices.size)
        for (itemPrice in itemPrices) {
            itemPrice.writeToParcel(this, 0)
        }
        writeString(title)
        writeString(variant)
        writeString(price)
        // The icon is written last through its own writeToParcel, so the creator must read it
        // after price.
        icon.writeToParcel(this, 0)
    }

    /**
     * Android finds the static CREATOR field by reflection when unparceling. JvmField makes it a
     * plain static field, and the unused warning is suppressed.
     */
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ViewInfo> = ViewInfoCreator()
    }
}
