/*
 * A data holder marked with Keep that pairs a mutable tag list with city and description strings.
 */
package com.lorvodex.hey.taltanix.music.bean

import androidx.annotation.Keep

@Keep
data class HeyMusicTagBean(
    var tags: MutableList<HeyMusicTagInfo>,
    val city: String,
    val desc: String
)
