package com.lorvodex.matrix.v2.videofeed.commentdialog

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.lib.matrix.feed.note.comment.CommentDialogBuilder
import app.notes.widgets.MatrixLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.comment.model.service.CommentService
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.net.api.XhsApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The comment sheet the feeds open on a note (its comment button): the note's comments from the backend
 * (CommentService.getComments, the first page), each as its author's name and its text, under the comment count.
 * Opened with a Callback (the POI feed: the note and the subject for comment count changes) or a
 * CommentDialogBuilder.CommentDialogHost (the follow feed). Written from its callers, which only create and show it;
 * what the sheet shows is a guess (the video feed's comment sheet is in no file), and it adds no comments, so it
 * reports no count change.
 */
class VideoCommentListDialog(context: Context, private val noteId: String) : BottomSheetDialog(context) {

    /** What the opening screen gives the sheet: the note and the subject its comment count changes go to. */
    interface Callback {
        fun getNote(): NoteFeed
        fun getCommentCountSubject(): PublishSubject<Pair<Int, Boolean>>
    }

    constructor(context: Context, callback: Callback) : this(context, callback.getNote().id)

    constructor(context: Context, host: CommentDialogBuilder.CommentDialogHost) : this(context, host.commentInfo().noteId)

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val title = TextView(context)
    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rows.addView(title)
        setContentView(ScrollView(context).apply { addView(rows) })
        loading = XhsApi.createApi(CommentService::class.java).getComments(noteId, "", 20, 0, "", "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                title.text = context.getString(R.string.matrix_comment_sheet_title, list.commentCount)
                for (comment in list.comments) {
                    rows.addView(TextView(context).apply { text = comment.user.nickname + ": " + comment.content })
                }
            }, { MatrixLogger.logError(it) })
    }

    override fun onStop() {
        loading?.dispose()
        super.onStop()
    }
}
