package com.lorvodex.matrix.notedetail.r10.entities

import com.google.gson.annotations.SerializedName
import com.lorvodex.matrix.minezo.entities.Coupons
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp
import com.lorvodex.matrix.minezo.entities.SwanGoods

/**
 * The goods cards that a note links to (its bridge to the shop), as the bridge-cards endpoints
 * answer them. The bridge type says which list the note shows: 1 goods, 2 sellers, 3 mini-program
 * goods, 4 coupons.
 */
class NewBridgeGoods(
        @SerializedName("bridge_type")
        val bridgeType: Int = 0,
        val goods: List<PurchaseGoodsResp.GoodsItem> = emptyList(),
        val sellers: List<Seller> = emptyList(),
        val mini_programs: List<SwanGoods.SwanGoodsItems> = emptyList(),
        val coupons: List<Coupons> = emptyList()) {

    /** A shop the note links: its avatar, name, how many goods it has sold and its page's link. */
    class Seller(
            val id: String = "",
            val icon: String = "",
            val title: String = "",
            @SerializedName("sale_count")
            val saleCount: Int = 0,
            val link: String = "",
            val state: Int = 0,
            @SerializedName("store_grade")
            val storeGrade: Float = 0F,
            val item_list: List<GoodsItem> = emptyList())

    /** One of a seller's goods shown in its row: picture, price (0 when only the discount price is set), its page's link. */
    class GoodsItem(
            val id: String = "",
            val image: String = "",
            val price: Float = 0F,
            @SerializedName("discount_price")
            val discountPrice: Float = 0F,
            val link: String = "")
}
