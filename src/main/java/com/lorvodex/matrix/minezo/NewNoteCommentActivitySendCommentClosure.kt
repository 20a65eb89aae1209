/*
 * Sends the trimmed comment text for the activity's note. Blank input and a missing note id both
 * stop it before any network call. A non-empty send leaves the sending flag true, which makes the
 * keyboard listener ignore keyboard close. The request runs through CommentService, is observed on
 * the main thread and is disposed with the activity.
 */
package com.lorvodex.matrix.minezo

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.lorvodex.matrix.R
import com.lorvodex.matrix.comment.model.service.CommentService
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.richtext.RichEditTextPro
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bean.CommentNewBean

internal class NewNoteCommentActivitySendCommentClosure(
    private val activity: NewNoteCommentActivity,
    private val contentSb: SpannableStringBuilder
) : () -> Unit {
    /**
     * The sending flag is set before the empty check and cleared again when the input is empty.
     */
    override fun invoke() {
        activity.setSending(true)
        var content = activity.findViewById<RichEditTextPro>(R.id.mContentET).simpleText.trim()
        if (TextUtils.isEmpty(content)) {
            activity.setSending(false)
            return
        }
        if (activity.noteId().isNullOrBlank()) {
            // With no note id, the activity exits with contentSb and nothing is sent.
            activity.exitWithContent(contentSb, true)
            return
        }


        val atUserList = Gson().toJson(activity.atUsers())
        // The extra defaults to -1, so the last argument below is true only when the extra is
        // present and exactly 0.
        val noteCmtCount = activity.intent.getLongExtra(
            "note_comment_count",
            -1L
        )
        XhsApi.getEdithApi(CommentService::class.java)
            .add(
                content,
                activity.noteId()?.run { this } ?: "",
                "", atUserList, "", noteCmtCount == 0L
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<CommentNewBean>(activity))
            .subscribe({ bean ->
                bean?.let {
                    val toastMsg = bean.toast
                    activity.showToast(toastMsg)
                    activity.findViewById<RichEditTextPro>(R.id.mContentET).setText("")
                    // at users are cleared so the next comment does not reuse them.
                    activity.atUsers().clear()
                    activity.onCommentAdded(bean.commentBean)
                }

                // Runs for every success, with or without a bean.
                activity.exitWithContent(contentSb, true)
            }, { throwable ->
                activity.onSendFailed(throwable)
            })
    }
}
