package app.core.matrix.base.exp

import app.experiment.ConfigCenter

/** The note pages' experiment values (remote configuration; an unset one reads as 0, off). */
object MatrixTestHelper {

    /** Above 0: the note detail page uses a preloaded request for its note when one exists. */
    fun noteDetailPreloadExp(): Int = ConfigCenter.getConfig().getExperimentValue("andr_note_detail_preload", Int::class)
}
