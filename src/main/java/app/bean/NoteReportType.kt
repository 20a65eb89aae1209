package app.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.ReportContent

/**
 * One reason a note, comment, message, user or board can be reported for, as the report config
 * lists them: its type (the key ReportReason is looked up by and the server is sent), the name
 * shown in the list, and the fields the report form asks for once it is picked.
 */
data class NoteReportType(
        @SerializedName("type") val type: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("contents") val contents: ArrayList<ReportContent> = arrayListOf())
