package com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin

import androidx.annotation.Keep

/**
 * The clock-in the server created (createClockin): its id, owner, name and count, and the toast to
 * show, if any. Field names keep the serialized snake_case keys.
 */
@Keep
data class HeyCreateClockinBean(
    val user_id: String,
    val id: Long,
    val count: Int,
    val name: String,
    val emoji: String?,
    val update_time: Int,
    val toast: String?
)
