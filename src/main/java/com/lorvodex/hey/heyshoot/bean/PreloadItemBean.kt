/*
 * Immutable data holder for one preload entry's file name, URL, md5 string and integer type.
 */
package com.lorvodex.hey.heyshoot.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class PreloadItemBean(
    val file_name: String,
    val url: String,
    val md5: String,
    val type: Int
)
