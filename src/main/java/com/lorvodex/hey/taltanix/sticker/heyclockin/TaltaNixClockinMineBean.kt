/*
 * Holds a nullable user_punch list of DataBean entries, so callers must handle null as well as an
 * empty list.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import androidx.annotation.Keep

@Keep
data class TaltaNixClockinMineBean(
    val user_punch: List<DataBean>?
){
    @Keep
    data class DataBean(
        val user_id: String,
        val id: Long,
        val count: Int,
        val name: String,
        val emoji: String?,
        val update_time: Int,
        val toast: String
    )
}
