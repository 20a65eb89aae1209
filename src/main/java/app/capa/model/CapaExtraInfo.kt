/*
 * Holds three strings parsed by Gson; the JSON key track_id maps onto trackId.
 */
package app.capa.model

import com.google.gson.annotations.SerializedName

data class CapaExtraInfo (
        @SerializedName("subType")
        val subType: String,
        @SerializedName("guideType")
        val guideType: String,
        @SerializedName("track_id")
        val trackId: String
)
