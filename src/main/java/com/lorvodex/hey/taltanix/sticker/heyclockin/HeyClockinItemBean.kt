/*
 * Holds one immutable item: a name, a url and a count.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import androidx.annotation.Keep

@Keep
data class HeyClockinItemBean(
    val name: String,
    val count: Int,
    val url: String
)
