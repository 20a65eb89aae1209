/*
 * Holds a place's name, subname, POI id and type, and its category icon and id.
 */
package com.lorvodex.hey.taltanix.poi.bean

import androidx.annotation.Keep

@Keep
data class LocationDetailBean(
    val name: String,
    val subname: String,
    val poi_id: String,
    val poi_type: Int,
    val hey_category_icon: String,
    val hey_category_id: Int
)
