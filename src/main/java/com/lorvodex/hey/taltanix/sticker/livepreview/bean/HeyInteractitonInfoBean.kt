/*
 * Pairs a role number with a list of viewed hint integers.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview.bean

import androidx.annotation.Keep

@Keep
data class HeyInteractitonInfoBean(
    val role: Int,
    val viewedHints: List<Int>
)
