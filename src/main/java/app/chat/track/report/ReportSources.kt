package app.chat.track.report

/** The source the IM screens give the report page (its "source" extra): the message pages. */
object ReportSources {

    @JvmStatic
    fun source(): String = "message"
}
