/*
 * Holds a goods item's details as parsed by Gson under the SerializedName keys, and makes them
 * Parcelable for passing between Android components. writeToParcel and NoteDetailGoodsCreator must
 * handle the fields in the same order: each nullable float is preceded by a presence flag, and
 * specs are written as a count followed by each entry. Helper methods report stock availability,
 * validity and a formatted price.
 */
package com.lorvodex.entities

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import number.format.NumberStringUtils

data class NoteDetailGoodsInfo(
    @SerializedName("sku_code")
    var skuCode: String? = null,
    var stock: Int = 0,
    var id: String? = null,
    var name: String? = null,
    private var price: Float? = null,
    var state: String? = null,
    var specs: MutableList<SpecInfo> = mutableListOf(),
    @SerializedName("shipping_rate")
    var shippingRate: Float? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null
) : Parcelable {
    /**
     * Returns 0 when the price is missing, so a zero here does not tell a missing price apart from
     * a real zero; isValid checks the raw field instead.
     */
    fun getPrice() = price ?: 0F

    fun setPrice(price: Float) {
        this.price = price
    }

    init {
        // Keep own copies of the specs instead of sharing the caller's instances.
        specs = mutableListOf<SpecInfo>().apply {
            // Inside apply, specs still names the property holding the passed-in list, so each
            // original SpecInfo is copied into the new list before the property is replaced.
            specs.forEach { add(it.copy()) }
        }
    }

    data class SpecInfo(
        @SerializedName("spec")
        var specName: String? = null,
        var stock: Int = 0,
        @SerializedName("sku_code")
        var skuCode: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(specName)
            dest.writeInt(stock)
            dest.writeString(skuCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecInfo> = SpecInfoCreator()
        }

        class SpecInfoCreator : Parcelable.Creator<NoteDetailGoodsInfo.SpecInfo> {
            override fun createFromParcel(source: Parcel): SpecInfo {
                return SpecInfo(source.readString(), source.readInt(), source.readString())
            }

            override fun newArray(size: Int): Array<SpecInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skuCode)
        dest.writeInt(stock)
        dest.writeString(id)
        dest.writeString(name)
        // A 1 or 0 flag precedes the float so that the creator knows whether to read a value or
        // leave price null.
        if (price != null) {
            dest.writeInt(1)
            dest.writeFloat(price!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(state)
        // The count is written first so the creator knows how many SpecInfo records follow; each
        // record is written inline, without a class name, and read back through SpecInfo.CREATOR.
        dest.writeInt(specs.size)
        specs.forEach { it.writeToParcel(dest, 0) }
        if (shippingRate != null) {
            dest.writeInt(1)
            dest.writeFloat(shippingRate!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(imageUrl)
    }

    fun hasStocks(): Boolean {
        // Stock counts as available if either the item's own stock or the summed spec stocks is
        // positive. For example, stock 0 with spec stocks of 2 and 0 gives a total of 2, so the
        // result is true.
        val totalSpecStocks = specs.sumBy { it.stock }
        return (stock > 0 || totalSpecStocks > 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteDetailGoodsInfo> = NoteDetailGoodsCreator()

        fun isValid(goodsInfo: NoteDetailGoodsInfo?): Boolean {
            // TextUtils.isEmpty rejects both a null name and an empty name; price is checked
            // directly, so a missing price fails even though getPrice would return 0.
            return goodsInfo != null && goodsInfo.price != null && !TextUtils.isEmpty(goodsInfo.name)
        }
    }

    class NoteDetailGoodsCreator : Parcelable.Creator<NoteDetailGoodsInfo> {
        override fun createFromParcel(source: Parcel): NoteDetailGoodsInfo {
            val skuCode = source.readString()
            val stock = source.readInt()
            val id = source.readString()
            val name = source.readString()
            val price = if (source.readInt() != 0) source.readFloat() else null
            val state = source.readString()
            val size = source.readInt()
            val specs = mutableListOf<SpecInfo>().apply {
                (0 until size).forEach { add(SpecInfo.CREATOR.createFromParcel(source)) }
            }
            val shippingRate = if (source.readInt() != 0) source.readFloat() else null
            val createdAt = source.readString()
            val updatedAt = source.readString()
            val imageUrl = source.readString()

            return NoteDetailGoodsInfo(skuCode, stock, id, name, price, state, specs, shippingRate, createdAt, updatedAt, imageUrl)
        }

        override fun newArray(size: Int): Array<NoteDetailGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }



    fun getPriceStr(): String {
        // A null price gives an empty string rather than a zero amount. Otherwise the value is
        // formatted with two decimals under the US locale, so 12.5 becomes 12.50, before trimming
        // and the ￥ prefix are applied.
        return price?.run { "￥${NumberStringUtils.trimZeroAndPoint(String.format(java.util.Locale.US, "%.2f", this))}" } ?: ""
    }
}
