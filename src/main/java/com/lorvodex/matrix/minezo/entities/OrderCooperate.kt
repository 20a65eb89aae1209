/*
 * Wraps one integer order status and moves it through an Android Parcel as a single int. The
 * companion holds the known status codes and the CREATOR that rebuilds the object from that int.
 */
package com.lorvodex.matrix.minezo.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * With no argument, the status is STATUS_NULL (-1).
 */
data class OrderCooperate(
    val status: Int = STATUS_NULL
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this int is written, so createFromParcel must read exactly one int back.
        dest.writeInt(status)
    }

    companion object {
        const val STATUS_NULL = -1     //无状态

        const val NEED_VERIFY = 202       //需审核
        const val VERIFY_NOT_PASSED = 203 //审核未通过
        const val DEMADER_REJECT = 205     //需求方拒绝订单

        const val DEMANDER_COMFIRM = 204 //需求方确认开始
        const val PUBLISH_SUCCESS = 401   //发布成功
        const val ORDER_CANCEL = 403      //订单被取消
        const val DEMADER_PASSED = 301     //需求方已通过

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCooperate> = OrderCooperateCreator()
    }

    class OrderCooperateCreator : Parcelable.Creator<OrderCooperate> {
        override fun createFromParcel(source: Parcel): OrderCooperate = OrderCooperate(source.readInt())

        override fun newArray(size: Int): Array<OrderCooperate?> = arrayOfNulls(size)
    }
}
