package lib.core.share.saveimage

import android.net.Uri
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog

/**
 * Saves a note's picture (written from its caller, the follow feed's long press when [SaveImageConfig] picks the new
 * saver): the note's picture at the index, with its author, through the save-image dialog. The source is where
 * the note was shown (3: the follow feed).
 */
class ImageSaver(private val activity: XhsActivity, private val note: NoteItemBean, private val source: Int) {
    fun save(index: Int) {
        val image = note.imagesList?.getOrNull(index) ?: return
        SaveImageDialog(activity, image, note.user, Uri.parse(image.realUrl).toString()).show()
    }
}
