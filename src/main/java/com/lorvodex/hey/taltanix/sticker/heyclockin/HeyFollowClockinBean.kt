/*
 * Immutable record with snake_case fields; only name and toast may be null.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import androidx.annotation.Keep

@Keep
data class HeyFollowClockinBean(
    val user_id: String,
    val id: Int,
    val count: Int,
    val name: String?,
    val toast: String?,
    val update_time: Int,
    val emoji: String
)
