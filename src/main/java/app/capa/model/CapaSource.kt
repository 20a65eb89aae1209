/*
 * Gson-mapped pair of a type string and a nested CapaExtraInfo object.
 */
package app.capa.model

import com.google.gson.annotations.SerializedName

data class CapaSource(
        @SerializedName("extraInfo")
        val extraInfo: CapaExtraInfo,
        @SerializedName("type")
        val type: String
)
