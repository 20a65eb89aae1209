package com.lorvodex.matrix.v2.nns.shop

/**
 * What the video-shop sheet (VideoShopDialog) shows and reports: the note whose goods it lists,
 * how many goods the note's next step names (goodsCount; the sheet's height follows it), which
 * list it loads (the note's purchase goods, else its mini-program goods, else its goods with ads),
 * where it was opened (source, channelId) and the note's type, author, ads track id and the
 * step's title, whether the step is a direct buy (type 202) and whether the list has sellers (the
 * sheet is then shorter for up to two goods).
 */
data class VideoShopInfo(
    val noteId: String,
    val goodsCount: Int,
    val isPurchaseGoods: Boolean,
    val source: String,
    val noteTrackId: String,
    val channelId: String,
    val noteType: String,
    val authorId: String,
    val adsTrackId: String,
    val title: String?,
    val isDirectBuy: Boolean = false,
    val isMiniProgram: Boolean = false,
    @get:JvmName("hasSeller") val hasSeller: Boolean = false
)
