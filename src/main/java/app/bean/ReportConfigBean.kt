/*
 * Groups report-type lists per target (note, comment, message, user, board) from JSON keys, each
 * defaulting to an empty list; the report_favorite key feeds boardReport.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class ReportConfigBean(
        @SerializedName("report_note") val noteReport: ArrayList<NoteReportType> = arrayListOf(),
        @SerializedName("report_comment") val commentReport: ArrayList<NoteReportType> = arrayListOf(),
        @SerializedName("report_message") val messageReport: ArrayList<NoteReportType> = arrayListOf(),
        @SerializedName("report_user") val userReport: ArrayList<NoteReportType> = arrayListOf(),
        @SerializedName("report_favorite") val boardReport: ArrayList<NoteReportType> = arrayListOf())
