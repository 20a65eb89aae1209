package lib.core.matrix.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lorvodex.matrix.R

/**
 * The unfollow confirmation the follow feed asks before unfollowing a card's author (written from its caller):
 * confirm unfollows, cancel keeps following.
 */
object IronFansB1TrackerHelper {
    fun createSyteLixDialog(context: Context, confirm: DialogInterface.OnClickListener, cancel: DialogInterface.OnClickListener): Dialog {
        return AlertDialog.Builder(context)
            .setMessage(R.string.unfollow_confirm)
            .setPositiveButton(R.string.unfollow, confirm)
            .setNegativeButton(R.string.unfollow_cancel, cancel)
            .create()
    }
}
