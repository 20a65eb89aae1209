/*
 * Holds one place record: its ids, type, city, district, name, address and latitude/longitude.
 */
package com.lorvodex.hey.taltanix.poi.bean

import androidx.annotation.Keep

@Keep
data class LocationBean(
    val id: String,
    val poiId: String,
    val poiType: Int,
    val city: String,
    val district: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
