/*
 * A titled group of raw JSON objects, defaulting to empty.
 */
package app.nearby

import com.google.gson.JsonObject

data class NearbyMapItemBean(var title: String = "", var data: List<JsonObject> = listOf())
