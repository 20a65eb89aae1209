/*
 * Models a product shown on a note detail page, with an optional price, an optional shipping rate
 * and stock kept both on the product and on each spec. Price is private and is reached only
 * through getPriceStr, getPrice and setPrice. isValid requires a price and a name, and hasStocks
 * combines product and spec stock. writeToParcel and CREATOR.createFromParcel share one field
 * layout: each nullable float is preceded by a 1/0 presence flag, and the spec list is preceded by
 * its count.
 */
package com.lorvodex.matrix.minezo.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import lib.foundation.utils.number.NumberUtils
import lib.foundation.utils.text.FeedTarget

/**
 * 笔记详情页，电商商品的model实体类
 */
@SuppressLint("ParcelCreator")
data class NoteDetailGoodsInfo(
        @SerializedName("sku_code") var skuCode: String? = null,
        var stock: Int = 0,              //商品库存 0 无库存  > 0 库存
        var id: String? = null,          //商品id
        var name: String? = null,        //商品名字
        private var price: Float? = null,         //商品价格
        var state: String? = null,
        var specs: MutableList<SpecInfo> = ArrayList(),
        @SerializedName("shipping_rate") var shippingRate: Float? = null,  //运费
        @SerializedName("created_at") var createdAt: String? = null,    //创建时间
        @SerializedName("updated_at") var updatedAt: String? = null,    //更新时间
        @SerializedName("image_url") var imageUrl: String? = null    //主图url
) : Parcelable {

    /**
     * Replaces specs with a new list of data-class copies, so later changes to the caller's list
     * or to its SpecInfo objects do not reach this instance.
     */
    init {
        // keep own copies of the passed specs
        val specCopies = ArrayList<SpecInfo>()
        for (spec in specs) {
            specCopies.add(spec.copy())
        }
        specs = specCopies
    }

    @SuppressLint("ParcelCreator")
    data class SpecInfo(
            @SerializedName("spec") var specName: String? = null,    //规格名字
            var stock: Int = 0,                                 //当前规格的 库存
            @SerializedName("sku_code") var skuCode: String? = null
    ) : Parcelable {

        /**
         * The outer writeToParcel writes each spec inline through this method. The field order
         * here must match createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(specName)
            parcel.writeInt(stock)
            parcel.writeString(skuCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecInfo> = object : Parcelable.Creator<SpecInfo> {
                override fun createFromParcel(parcel: Parcel): SpecInfo {
                    return SpecInfo(parcel.readString(), parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<SpecInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returns "" when price is null. Otherwise it puts the yuan sign in front of the value
     * formatted by NumberUtils.format and FeedTarget.toDisplayString.
     */
    fun getPriceStr(): String {
        if (price != null) {
            return "￥" + FeedTarget.toDisplayString(NumberUtils.format(price!!))
        }
        return ""
    }

    /**
     * A missing price reads as 0f, so a free item and an unpriced one look the same here; isValid
     * tells them apart.
     */
    fun getPrice(): Float = price ?: 0f

    fun setPrice(price: Float) {
        this.price = price
    }

    /**
     * True if the product stock or the sum of all spec stocks is positive. For example, stock 0
     * with specs of 2 and 0 gives a sum of 2, so the result is true.
     */
    fun hasStocks(): Boolean {
        var stocks = 0
        specs.let {
            for (spec in it) {
                stocks+=spec.stock
            }
        }
        return this.stock > 0 || stocks > 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuCode)
        parcel.writeInt(stock)
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag tells the reader whether a float follows. 1 means a price is present, 0 means
        // it is null.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(price!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(state)
        parcel.writeInt(specs.size)
        for (specInfo in specs) {
            specInfo.writeToParcel(parcel, 0)
        }
        if (shippingRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(shippingRate!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * False for null goods, a null price, or a null or empty name. For example, price 9.9f
         * with name "" is not valid.
         */
        fun isValid(goods: NoteDetailGoodsInfo?): Boolean = goods?.price != null && !TextUtils.isEmpty(goods.name)

        @JvmField
        val CREATOR: Parcelable.Creator<NoteDetailGoodsInfo> = object : Parcelable.Creator<NoteDetailGoodsInfo> {
            override fun createFromParcel(parcel: Parcel): NoteDetailGoodsInfo {

                val skuCode = parcel.readString()

                val stock = parcel.readInt()

                val id = parcel.readString()

                val name = parcel.readString()

                // Reads must follow writeToParcel exactly. One read out of order shifts every
                // later field.
                val price: Float? = if (parcel.readInt() != 0) parcel.readFloat() else null

                val state = parcel.readString()

                val specSize = parcel.readInt()
                val specs = ArrayList<NoteDetailGoodsInfo.SpecInfo>(specSize)
                for (i in 0 until specSize) {
                    specs.add(NoteDetailGoodsInfo.SpecInfo.CREATOR.createFromParcel(parcel))
                }

                val shipRateTemp: Float? = if (parcel.readInt() != 0) parcel.readFloat() else null
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                val imageUrl = parcel.readString()

                // Passing specs through the constructor runs init, which copies them once more.
                return NoteDetailGoodsInfo(skuCode, stock, id, name, price, state, specs, shipRateTemp, createdAt, updatedAt, imageUrl)
            }

            override fun newArray(size: Int): Array<NoteDetailGoodsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
