/*
 * Holds one interactive sticker's type, role, status, JSON payload, optional placement and
 * version, and carries it across Android Parcels. Each nested class writes its fields in a fixed
 * order and reads them back in that same order in its Parcel constructor, so the two must always
 * change together. The outer bean writes a 0/1 flag before the optional location. The location
 * then writes its center position inline, followed by its own four floats.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class HeyInteractStickerBean(
    val type: String?,
    val role: Int,
    val status: Int,
    val value: JsonObject?,
    val sticker_location: StickerLocationBean?,
    val version: Int
): Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. A 0 flag yields a null location;
     * any other value makes StickerLocationBean.createFromParcel consume the following floats.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(JsonObject::class.java.classLoader) as JsonObject?,
        if (parcel.readInt() == 0) null else StickerLocationBean.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(role)
        parcel.writeInt(status)
        parcel.writeValue(value)
        // This presence flag is 1 when a location follows and 0 when it is null. Dropping it would
        // desynchronise every later read, starting with version.
        parcel.writeInt(sticker_location?.let { 1 } ?: run { 0 })
        sticker_location?.writeToParcel(parcel, 0)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeyInteractStickerBean> {
        override fun createFromParcel(parcel: Parcel): HeyInteractStickerBean {
            return HeyInteractStickerBean(parcel)
        }

        override fun newArray(size: Int): Array<HeyInteractStickerBean?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class StickerLocationBean(
        val center_position: CenterPositionBean,
        val rotate: Float,
        val scale: Float,
        val height_ratio: Float,
        val width_ratio: Float
    ) : Parcelable {
        /**
         * Reads the nested center position first, as writeToParcel emits it, then rotate, scale,
         * height_ratio and width_ratio.
         */
        constructor(parcel: Parcel) : this(
            CenterPositionBean.createFromParcel(parcel),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written inline with no presence flag because center_position is non-null. That gives
            // six floats per location in all: x, y, rotate, scale, height_ratio, width_ratio.
            center_position.writeToParcel(parcel, 0)
            parcel.writeFloat(rotate)
            parcel.writeFloat(scale)
            parcel.writeFloat(height_ratio)
            parcel.writeFloat(width_ratio)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StickerLocationBean> {
            override fun createFromParcel(parcel: Parcel): StickerLocationBean {
                return StickerLocationBean(parcel)
            }

            override fun newArray(size: Int): Array<StickerLocationBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Two floats, x_ratio then y_ratio, written and read in that order.
         */
        @Keep
        data class CenterPositionBean(
            val x_ratio: Float,
            val y_ratio: Float
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readFloat(),
                parcel.readFloat()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeFloat(x_ratio)
                parcel.writeFloat(y_ratio)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CenterPositionBean> {
                override fun createFromParcel(parcel: Parcel): CenterPositionBean {
                    return CenterPositionBean(parcel)
                }

                override fun newArray(size: Int): Array<CenterPositionBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
