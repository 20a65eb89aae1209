package lib.core.share.saveimage

/**
 * Whether saving a note picture goes through the new saver ([ImageSaver]) or the save-image dialog (written
 * from its caller). Guess: the dialog, unless the config flag lorvodex.config.Andr_new_save_image is 1.
 */
object SaveImageConfig {
    fun useNewSaveImage(): Boolean = System.getProperty("lorvodex.config.Andr_new_save_image") == "1"
}
