/*
 * Describes one sticker by its id, with preview, original and preview WebP image URLs, each with a
 * width and height, and a GIF URL that has no size.
 */
package com.lorvodex.hey.taltanix.sticker

import androidx.annotation.Keep

@Keep
data class HeyStickerBean(
    val id: String,
    val preview_url: String,
    val preview_width: Int,
    val preview_height: Int,
    val original_url: String,
    val original_width: Int,
    val original_height: Int,
    val preview_webp_url: String,
    val preview_webp_width: Int,
    val preview_webp_height: Int,
    val original_gif_url: String
)
