/*
 * Mutable Gson model for a guide popup; every field except params has a default, and template
 * defaults to 1.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class ProfileNoteGuidePopupInfo(
        var track_id:String = "",
        var title:String = "",
        var subtitle :String = "",
        var image:String = "",
        var template:Int = 1,
        var link:String = "",
        @SerializedName("capa_entry_params") var params: CapaEntryParams
)
