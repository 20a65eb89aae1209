/*
 * Holds a nullable hot_punch list; its DataBean entries carry no user_id or count, and only emoji
 * may be null.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import androidx.annotation.Keep

@Keep
data class TaltaNixClockinPopularBean(
    val hot_punch: List<DataBean>?
){
    @Keep
    data class DataBean(
        val id: Int,
        val name: String,
        val emoji: String?,
        val update_time: Int,
        val toast: String
    )
}
