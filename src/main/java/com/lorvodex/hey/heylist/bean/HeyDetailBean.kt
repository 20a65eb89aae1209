package com.lorvodex.hey.heylist.bean

import com.lorvodex.entities.hey.HeyItem

/**
 * One hey as the hey detail and post endpoints return it: the hey item itself (the post service
 * hands it on as the follow feed's new HeyItem), with the float stickers the editor places on it.
 */
class HeyDetailBean : HeyItem() {

    /**
     * A sticker placed over a hey: its type ("appointment", "user", "punch", "location", ...), the
     * value it stands for, where it sits on the media (ratios of the media's size) and the sticker
     * format's version. Sent as the post's float_stickers JSON.
     */
    data class FloatStickerBean(
        val type: String?,
        val value: StickerValueBean?,
        val sticker_location: StickerLocationBean?,
        val version: Int
    ) {

        /**
         * What the sticker stands for: the id and name of the user, place, clock-in or live
         * booking; url, POI type, live time and live theme where the sticker has them.
         */
        data class StickerValueBean @JvmOverloads constructor(
            val id: String?,
            val name: String?,
            val url: String? = "",
            val type: Int = 0,
            val time: Long = 0L,
            val desc: String? = ""
        )

        /**
         * The sticker's center, rotation and scale, and its height and width as ratios of the
         * media's height and width.
         */
        data class StickerLocationBean(
            val center_position: CenterPositionBean,
            val rotate: Float,
            val scale: Float,
            val height_ratio: Float,
            val width_ratio: Float
        ) {
            /** The center as ratios (0..1) of the media's width and height. */
            data class CenterPositionBean(
                val x_ratio: Float,
                val y_ratio: Float
            )
        }
    }
}
