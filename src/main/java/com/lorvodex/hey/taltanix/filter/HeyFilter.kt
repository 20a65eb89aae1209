/*
 * Holds a filter's localized names, strength values, download URLs and checksum, plus a mutable
 * local file path. Custom equality and hashing compare only id, both names, md5, source type and
 * update time, so filters differing in strength, URLs or file path are equal.
 */
package com.lorvodex.hey.taltanix.filter

import java.util.Locale

data class HeyFilter(
    val id: String,
    val cn_name: String,
    val en_name: String,
    val strength: Float,
    val max_strength: Float,
    val icon_url: String,
    val filter_url: String,
    val md5: String,
    val source_type: Int,
    val update_time: Long
) {
    /**
     * Declared outside the constructor, so copy() resets it to empty; null writes store empty and
     * reads never return null.
     */
    var file_path: String? = ""
        get() = field ?: ""
        set(value) {
            field = value ?: ""
        }

    companion object {
        const val FILTER_TYPE_XHS = 2
        const val FILTER_TYPE_COMPOSE = 3

        @JvmStatic
        fun getEmptyHeyFilter(): HeyFilter {
            return HeyFilter("", "", "", 0f, 0f, "", "", "", 0, 0)
        }
    }

    fun displayName(): String {
        val locale = Locale.getDefault()
        // Only a default locale whose language is zh picks cn_name, so zh-TW also does; any other
        // language gets en_name.
        if (locale.language == "zh") {
            return cn_name
        }
        return en_name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeyFilter) return false
        if (id != other.id) return false
        if (cn_name != other.cn_name) return false
        if (en_name != other.en_name) return false
        if (md5 != other.md5) return false
        if (source_type != other.source_type) return false
        if (update_time != other.update_time) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, combined with the multiplier 31, so equal filters
        // always hash alike.
        var result = id.hashCode()
        result = 31 * result + cn_name.hashCode()
        result = 31 * result + en_name.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + source_type.hashCode()
        result = 31 * result + update_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeyFilter(id='$id', cn_name='$cn_name', en_name='$en_name', strength=$strength," +
                " max_strength=$max_strength, icon_url='$icon_url', filter_url='$filter_url', " +
                "md5='$md5', source_type='$source_type', update_time=$update_time, file_path=$file_path)"
    }
}
