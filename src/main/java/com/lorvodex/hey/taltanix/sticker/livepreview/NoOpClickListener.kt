/*
 * Dialog click listener whose onClick ignores its dialog and button and does nothing.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
