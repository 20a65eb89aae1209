/*
 * Rebuilds a ViewInfo from a Parcel by reading each value in exactly the order writeToParcel wrote
 * it, passing them as positional constructor arguments.
 */
package com.lorvodex.matrix.notedetail.r10.entities

import android.os.Parcel
import android.os.Parcelable
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp

class ViewInfoCreator : Parcelable.Creator<ViewInfo> {

    override fun createFromParcel(source: Parcel): ViewInfo {
        // Each List call reads its count first, then calls the element creator that many times, so
        // a count of 0 reads nothing further.
        return ViewInfo(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            List(source.readInt()) { PurchaseGoodsResp.GoodsItem.ShowTag.CREATOR.createFromParcel(source) },
            List(source.readInt()) { PurchaseGoodsResp.GoodsItem.ShowPrice.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readString(),
            source.readString(),
            Icon.CREATOR.createFromParcel(source)
        )
    }

    override fun newArray(size: Int): Array<ViewInfo?> {
        return arrayOfNulls(size)
    }
}
