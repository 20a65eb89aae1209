/*
 * Holds one product entry as parsed by Gson from snake_case JSON keys, and flattens it to an
 * Android Parcel by hand. writeToParcel emits the fields in a fixed sequence, writing the price
 * list as a count followed by each ShowPrice record. ItemInfoCreator, exposed as CREATOR, reads
 * them back in that same sequence and rebuilds the object positionally. Any field that is added or
 * moved must change both methods in the same way.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp.GoodsItem.ShowPrice

data class ItemInfo(

        @SerializedName("buyable")
        val buyable: String = "",
        @SerializedName("coupon_discount")
        val couponDiscount: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("imgae")
        val imgae: String = "",
        @SerializedName("in_activity")
        val inActivity: String = "",
        @SerializedName("item_price")
        val itemPrice: List<ShowPrice> = emptyList(),
        @SerializedName("new_arriving")
        val newArriving: String = "",
        @SerializedName("origin_price")
        val originPrice: String = "",
        @SerializedName("sale_price")
        val salePrice: String = "",
        @SerializedName("seller_id")
        val sellerId: String = "",
        @SerializedName("shop_type")
        val shopType: String = "",
        @SerializedName("spu_id")
        val spuId: String = "",
        @SerializedName("stock_status")
        val stockStatus: Int = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("volume")
        val volume: String = "",
        @SerializedName("seller_platform")
        val sellerPlatform: Int = -1


) : Parcelable {

  /**
   * Returns 0 because none of the written fields is a file descriptor, so no
   * CONTENTS_FILE_DESCRIPTOR flag is reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here is the wire format: createFromParcel reads in the same fixed order
   * without any field markers, so a swap would put each later value into the wrong field.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(buyable)
    dest.writeString(couponDiscount)
    dest.writeString(id)
    dest.writeString(imgae)
    dest.writeString(inActivity)
    // The count tells the reader how many ShowPrice records follow; for two prices it writes 2 and
    // then both records, and an empty list writes only 0.
    dest.writeInt(itemPrice.size)
    itemPrice.forEach {
      it.writeToParcel(dest, 0)
    }
    dest.writeString(newArriving)
    dest.writeString(originPrice)
    dest.writeString(salePrice)
    dest.writeString(sellerId)
    dest.writeString(shopType)
    dest.writeString(spuId)
    dest.writeInt(stockStatus)
    dest.writeString(title)
    dest.writeString(volume)
    dest.writeInt(sellerPlatform)
  }

  class ItemInfoCreator : Parcelable.Creator<ItemInfo> {
    override fun createFromParcel(arg0: Parcel): ItemInfo {

      val buyable = arg0.readString()
      val couponDiscount = arg0.readString()
      val id = arg0.readString()
      val imgae = arg0.readString()
      val inActivity = arg0.readString()
      val itemPriceSize = arg0.readInt()
      val showPriceList = mutableListOf<ShowPrice>()
      // Reads exactly itemPriceSize nested records through ShowPrice.CREATOR, matching the loop in
      // writeToParcel; a count of 0 leaves the list empty.
      for (i in 0 until itemPriceSize) {
        showPriceList.add(ShowPrice.CREATOR.createFromParcel(arg0))
      }
      val newArriving = arg0.readString()
      val originPrice = arg0.readString()
      val salePrice = arg0.readString()
      val sellerId = arg0.readString()
      val shopType = arg0.readString()
      val spuId = arg0.readString()
      val stockStatus = arg0.readInt()
      val title = arg0.readString()
      val volume = arg0.readString()
      val sellerPlatform = arg0.readInt()

      // The arguments are positional, so they must follow the constructor's parameter order as
      // well as the read order.
      return ItemInfo(buyable, couponDiscount, id, imgae, inActivity, showPriceList, newArriving, originPrice, salePrice, sellerId, shopType, spuId, stockStatus, title, volume, sellerPlatform)
    }

    override fun newArray(size: Int): Array<out ItemInfo?> {
      return arrayOfNulls(size)
    }
  }


  override fun toString(): String {
    return "ItemInfo(buyable=$buyable, couponDiscount=$couponDiscount, id=$id, imgae=$imgae, inActivity=$inActivity, itemPrice=$itemPrice, newArriving=$newArriving, originPrice=$originPrice, salePrice=$salePrice, sellerId=$sellerId, shopType=$shopType, spuId=$spuId, stockStatus=$stockStatus, title=$title, volume=$volume, sellerPlatform=$sellerPlatform)"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ItemInfo> = ItemInfoCreator()
  }

}
