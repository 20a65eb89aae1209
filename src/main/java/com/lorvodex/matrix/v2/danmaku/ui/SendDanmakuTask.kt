/*
 * Works as a no-argument function that sends the builder's text as a danmaku for the note held in
 * NewDanmakuActivity's shared Launcher state. It hands asyncToMain a success handler and an error
 * handler. On success, the content is saved and the dismiss callback receives s. On either
 * outcome, the send button is re-enabled.
 */
package com.lorvodex.matrix.v2.danmaku.ui

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.lorvodex.matrix.R
import app.notes.widgets.MatrixLogger
import lib.core.utils.ext.asyncToMain

class SendDanmakuTask(private val activity: NewDanmakuActivity,
                      private val builder: SpannableStringBuilder,
                      private val s: String) : () -> Unit {

    override fun invoke() {
        // This is set before any check, so it becomes true even when nothing is sent.
        NewDanmakuActivity.Launcher.sendable = true
        // If the note id is empty, sourceInfo is null or sendDanmaku returns null, nothing is sent
        // and the button is not touched.
        if (NewDanmakuActivity.Launcher.mNoteId.isNotEmpty()) {
            NewDanmakuActivity.sourceInfo?.let { source ->
                source.sendDanmaku(NewDanmakuActivity.Launcher.mNoteId, builder.toString(), NewDanmakuActivity.traceId)?.asyncToMain(activity, {
                    activity.saveContent(builder, true)
                    NewDanmakuActivity.dismissCallback?.invoke(s)
                    activity.findViewById<TextView>(R.id.mSendTV).isEnabled = true
                }) errorCatcher@{ t ->
                    MatrixLogger.logError(t)
                    // The button is re-enabled on failure too, so a failed send does not leave it
                    // disabled.
                    activity.findViewById<TextView>(R.id.mSendTV).isEnabled = true
                }
            }
        }
    }
}
