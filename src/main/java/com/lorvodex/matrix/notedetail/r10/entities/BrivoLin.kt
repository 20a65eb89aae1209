/*
 * Carries one goods card between Android components as a Parcel, while its SerializedName keys
 * give the field names Gson uses for the JSON. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order: four strings, the stock status, the flag as an int,
 * then each list as a count followed by its entries. A change to one side has to be made on the
 * other too, or every later field is read shifted.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One related goods card under a note (BrivoLinHolder's list): its picture, description, prices
 * and tags, stock status and the link its card opens.
 */
data class BrivoLin(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("image")
        val imageUrl: String = "",
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("link")
        val link: String = "",
        @SerializedName("stock_status")
        val stockStatus: Int = 0,
        @SerializedName("is_goods_the_same_as_note")
        val isGoodsTheSameAsNote: Boolean = false,
        @SerializedName("show_price")
        val showPrice: List<Price> = emptyList(),
        @SerializedName("show_tags")
        val showTags: List<Tag> = emptyList()
) : Parcelable {

    /** A price of the goods: type is sale_price, origin_price or member_price. */
    data class Price(
            @SerializedName("type")
            val type: String = "",
            @SerializedName("price")
            val price: Int = 0
    )

    /** A label of the goods: type 1 a plain tag, 2 a limited-time purchase. */
    data class Tag(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("type")
            val type: Int = 0
    )

    /**
     * No field is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(desc)
        parcel.writeString(link)
        parcel.writeInt(stockStatus)
        // The Boolean goes as 1 or 0, and createFromParcel takes only 1 as true.
        parcel.writeInt(if (isGoodsTheSameAsNote) 1 else 0)
        // Each list is written as its size first so the reader knows how many entries follow; two
        // prices, for example, write 2, then type, price, type, price.
        parcel.writeInt(showPrice.size)
        for (price in showPrice) {
            parcel.writeString(price.type)
            parcel.writeInt(price.price)
        }
        parcel.writeInt(showTags.size)
        for (tag in showTags) {
            parcel.writeString(tag.name)
            parcel.writeInt(tag.type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrivoLin> = object : Parcelable.Creator<BrivoLin> {
            override fun createFromParcel(parcel: Parcel): BrivoLin {
                // A null string read back becomes "", so the non-null fields keep their empty
                // default rather than failing.
                val id = parcel.readString() ?: ""
                val imageUrl = parcel.readString() ?: ""
                val desc = parcel.readString() ?: ""
                val link = parcel.readString() ?: ""
                val stockStatus = parcel.readInt()
                val same = parcel.readInt() == 1
                // List(n) runs its lambda n times in order, and the Price arguments are evaluated
                // left to right, so each entry reads its string before its int, as the writer
                // wrote them; a count of 0 gives an empty list.
                val prices = List(parcel.readInt()) { Price(parcel.readString() ?: "", parcel.readInt()) }
                val tags = List(parcel.readInt()) { Tag(parcel.readString() ?: "", parcel.readInt()) }
                return BrivoLin(id, imageUrl, desc, link, stockStatus, same, prices, tags)
            }

            override fun newArray(size: Int): Array<BrivoLin?> = arrayOfNulls(size)
        }
    }
}
