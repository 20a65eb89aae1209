/*
 * A data holder marked with Keep for one tag string and its float confidence.
 */
package com.lorvodex.hey.taltanix.music.bean

import androidx.annotation.Keep

@Keep
data class HeyMusicTagInfo(
    val tag: String,
    val confidence: Float
)
