package com.lorvodex.sharekit.note

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.report.ReportActivityV3
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog

/**
 * A note card's "more" sheet (written from its caller, the POI page's DalteTecController.noteDismissUpdate): save
 * the note's first picture (an image note: canSaveImage) and report the note (someone else's: not isMine); the
 * picked operation's name then goes to onOperate. Guess: these two operations, by the flags its caller sets.
 */
class NoteActionDialog {
    private var isMine = false
    private var canSaveImage = false
    private var source = 0
    private var noteId = ""
    private var position = 0
    private var from = 0

    fun setIsMine(isMine: Boolean) {
        this.isMine = isMine
    }

    fun setCanSaveImage(canSaveImage: Boolean) {
        this.canSaveImage = canSaveImage
    }

    fun setSource(source: Int) {
        this.source = source
    }

    fun setNoteId(noteId: String) {
        this.noteId = noteId
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun show(activity: Activity, note: NoteItemBean, shareText: String, onOperate: (String) -> Unit) {
        val operations = ArrayList<String>()
        val labels = ArrayList<String>()
        if (canSaveImage && note.imagesList.isNotEmpty()) {
            operations.add(TYPE_SAVE_IMAGE)
            labels.add(activity.getString(R.string.matrix_save_picture))
        }
        if (!isMine) {
            operations.add(TYPE_REPORT)
            labels.add(activity.getString(R.string.matrix_common_btn_report))
        }
        AlertDialog.Builder(activity)
            .setItems(labels.toTypedArray()) { _, which ->
                when (operations[which]) {
                    TYPE_SAVE_IMAGE -> {
                        val image = note.imagesList[0]
                        SaveImageDialog(activity as XhsActivity, image, note.user, Uri.parse(image.url).toString()).show()
                    }
                    TYPE_REPORT -> ReportActivityV3.launcher.start(activity, noteId, noteId, 0)
                }
                onOperate(operations[which])
            }
            .show()
    }

    companion object {
        const val TYPE_SAVE_IMAGE = "TYPE_SAVE_IMAGE"
        const val TYPE_REPORT = "TYPE_REPORT"
    }
}
