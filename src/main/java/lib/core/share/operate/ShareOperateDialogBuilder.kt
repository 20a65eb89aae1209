package lib.core.share.operate

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R

/**
 * The follow card's "more" sheet (written from its caller, FollowController.removeFeedAt): the operations the
 * card's handler knows (ShareOperateHandler: TYPE_UNFOLLOW, TYPE_DOWNLOAD_VIDEO), each passed to it by name.
 * Guess: unfollow shows for a followed author, download for a video note.
 */
class ShareOperateDialogBuilder {
    var isFollow = false
    var isFullNote = false
    var source = 0
    var noteId = ""
    var position = 0
    var adapter = 0

    fun show(activity: Activity?, note: NoteItemBean, shareText: String, onOperate: (String) -> Unit) {
        activity ?: return
        val operations = ArrayList<String>()
        val labels = ArrayList<String>()
        if (note.type == "video") {
            operations.add("TYPE_DOWNLOAD_VIDEO")
            labels.add(activity.getString(R.string.download_video))
        }
        if (isFollow) {
            operations.add("TYPE_UNFOLLOW")
            labels.add(activity.getString(R.string.unfollow))
        }
        AlertDialog.Builder(activity)
            .setItems(labels.toTypedArray()) { _, which -> onOperate(operations[which]) }
            .show()
    }
}
