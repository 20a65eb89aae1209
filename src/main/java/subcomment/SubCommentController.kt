/*
 * Connects a note's comment list to liking, replying, copying, reporting, deleting and user-page
 * navigation. onAttach subscribes to four presenter streams, each scoped to this controller. Like
 * toggles and deletions go through the repository, which returns a new item list with a
 * DiffResult; on the main thread, updateAdapter applies that pair to the shared adapter. Comment
 * taps either open the reply screen or build a popup menu in showCommentMenu, whose delete entry
 * asks for confirmation in a bottom sheet first. noteFeedHolder is read from the repository on
 * every access, so tracking and most navigation are skipped while it is null.
 */
package subcomment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.DiffUtil
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.feed.tracking2.FeedTracker
import app.feed.tracking2.DialogColorsKt.setBottomSheetDialogColor
import app.feed.tracking2.DialogColorsKt.setCommentDialogColor
import app.notedetail.di.BaseDetailController
import app.notedetail.events.CommentSucceedAction
import app.notedetail.events.NoteFeedAction
import app.notes.widgets.MatrixLogger
import app.view.util.ActivityUtilsKt.runWithLoginCheck
import comment.dialog.CommentDialogConfig
import app.feed.layout.model.comment.CommentTrackData
import app.core.utils.view.subscribeWithScope as subscribeScoped
import dialog.bottomsheet.BottomSheetDialogConfig
import dialog.bottomsheet.DialogButtonListener as DismissListener
import comment.dialog.ListItemClickListener
import dialog.anim.ZoomEnterAnimation
import dialog.anim.ZoomExitAnim
import app.core.widgets.toast.ToastUtils
import app.core.widgets.richtext.parser.MsgTextParser
import app.core.widgets.richtext.parser.items.EmojiSpanProvider

class SubCommentController :
    BaseDetailController<SubCommentPresenter, SubCommentController, SubCommentLinker>() {
    /**
     * Supplies like and delete operations, each resolving to a pair of item list and DiffResult,
     * and holds the current note feed holder.
     */
    @Inject
    lateinit var repository: NoteDetailRepository
    /**
     * Items are replaced only through updateAdapter.
     */
    @Inject
    lateinit var adapter: MultiTypeAdapter
    /**
     * Emitted with Unit before a menu or reply screen opens from an action-stream event.
     */
    @Inject
    lateinit var reportCommentGuideHide: PublishSubject<Unit>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The like toggle runs only through the login check, and its empty trailing lambda adds
        // nothing for the other outcome; repository errors go to MatrixLogger.logError.
        presenter.getFeedbackStream().subscribeScoped(this) { event ->
            runWithLoginCheck(activity, 1, {
                // Toggle Comment Like
                val model = event.comment
                // model.isLiked is the state before the toggle, so the tracker below receives its
                // negation, the new state: a comment with isLiked false is tracked as true.
                repository.syncCommentLike(event.position, model.id, model.isLiked)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeScoped(this, { (list, result) ->
                        updateAdapter(list, result)
                        noteFeedHolder?.let {
                            FeedTracker.trackCommentExpose(
                                arguments.noteId,
                                it.noteFeed,
                                0,
                                it.baseNoteFeed.trackId,
                                arguments.source,
                                !model.isLiked,
                                CommentTrackData(
                                    model.id,
                                    event.isSubComment,
                                    targetCommentId = model.targetCommentId,
                                    parentCommentId = model.parentCommentId
                                )
                            )
                        }
                    }, MatrixLogger::logError)
            }, {})
        }
        // Navigates unless the screen came from the user page of the same user who was tapped; in
        // that case finishing the activity returns there. When isFromUserPage is false, it always
        // navigates.
        presenter.getUpdateStream().subscribeScoped(this) { event ->
            // Track Profile click
            if (!arguments.isFromUserPage || arguments.sourceUserId != event.userId) {
                Routers.build("xhsdiscover://other_user_page")
                    .withString("uid", event.userId)
                    .withString("nickname", event.userNickName)
                    .open(activity)

                noteFeedHolder?.let {
                    FeedTracker.trackCommentUser(
                        it.noteFeed,
                        arguments.noteId,
                        it.baseNoteFeed.trackId,
                        0,
                        arguments.source,
                        event.userId
                    )
                }
            } else {
                activity.finish()
            }
        }
        // Decides on own comment plus tap gives the menu, own comment plus long press is ignored,
        // another user's comment plus long press gives the menu, and a plain tap on it opens the
        // reply screen. Nothing happens while noteFeedHolder is null.
        presenter.getActionStream().subscribeScoped(this) { event ->
            noteFeedHolder?.let {
                if (event.isMyComment) {
                    if (!event.isLongClick) {
                        // own comment, just show the comment menu
                        reportCommentGuideHide.onNext(Unit)
                        showCommentMenu(event)
                    }
                } else {
                    if (event.isLongClick) {
                        // show the comment menu
                        reportCommentGuideHide.onNext(Unit)
                        showCommentMenu(event)
                    } else {
                        reportCommentGuideHide.onNext(Unit)
                        runWithLoginCheck(activity, 3, {
                            // The event is passed to dispatchAction before the reply screen
                            // starts, with the tapped comment's id and author nickname as the
                            // reply target.
                            dispatchAction(event)
                            R10CommentActivity.start(
                                activity, arguments.noteId,
                                it.noteFeed.commentsCount,
                                event.comment.id,
                                event.comment.user.nickname
                            )
                        }, {})
                    }
                }
            }
        }
        // Each completion event opens a fixed web page; the event value itself is unused.
        presenter.getCompletionStream().subscribeScoped(this) {
            Routers.build("https://www.notes-app.example/crown/account/big_fans/rules")
                .open(activity)
        }
    }

    /**
     * Items are assigned before the diff is dispatched, so the adapter's item count already
     * matches the new list when DiffUtil sends its insert, remove and change notifications. In the
     * opposite order those notifications would refer to the old list.
     */
    private fun updateAdapter(
        list: List<Any>,
        result: DiffUtil.DiffResult
    ) {
        adapter.items = list
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Not cached: each access asks the repository again, so it can turn null or non-null between
     * calls.
     */
    private val noteFeedHolder: DetailNoteFeedHolder?
        get() = repository.detailNoteFeedHolder

    private fun showCommentMenu(event: NoteFeedAction) {
        val replyIndicator: String =
            activity.resources.getString(R.string.matrix_common_btn_rep)
        val delIndicator: String =
            activity.resources.getString(R.string.matrix_common_btn_del)
        val copyIndicator: String =
            activity.resources.getString(R.string.matrix_common_copy)
        val reportIndicator: String =
            activity.resources.getString(R.string.matrix_common_btn_report)

        // Entry order differs by case: own comments get three entries with delete third, others
        // get report third and delete fourth only when canDelete is true.
        val contents: Array<String>
        if (event.isMyComment) {
            contents = arrayOf(replyIndicator, copyIndicator, delIndicator)
        } else {
            // When canDelete is true, someone else's comment also gets the delete entry. Report
            // is listed for other users' comments either way.
            contents = if (event.canDelete) {
                arrayOf(replyIndicator, copyIndicator, reportIndicator, delIndicator)
            } else {
                arrayOf(replyIndicator, copyIndicator, reportIndicator)
            }
        }
        val dialog2 = CommentDialogConfig(activity, contents, null)
        // Menu title: author prefix followed by the comment text with emoji spans
        val title = if (event.isMyComment) {
            activity.resources.getString(R.string.matrix_your_comment)
        } else {
            "${event.comment.user.nickname}\uff1a"
        }
        val commentText = SpannableStringBuilder(title)
        commentText.append(event.comment.richContent)
        val parser = MsgTextParser(dialog2.context, false)
        parser.addParserItem(EmojiSpanProvider(dialog2.context, true))
        // Concatenating, then calling toString, drops any spans in richContent, so emoji spans
        // come only from this parser pass.
        val titleText = SpannableStringBuilder(parser.parseStr2Spannable(dialog2.context, commentText.toString()))
        dialog2.setOnItemClickListener(object : ListItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Entries are matched by label rather than position because one position means
                // different things per array; position 2 is delete for own comments but report for
                // others. If two labels were equal strings, the earliest branch would win.
                val indicator = contents[position]
                if (indicator == replyIndicator) {
                    // Unlike a direct tap, this reply path does not emit reportCommentGuideHide
                    // again; that already happened before the menu opened. noteFeedHolder is
                    // checked again here because it may have changed since.
                    runWithLoginCheck(activity, 3, {
                        dispatchAction(event)
                        noteFeedHolder?.let {
                            R10CommentActivity.start(
                                activity, arguments.noteId,
                                it.noteFeed.commentsCount,
                                event.comment.id,
                                event.comment.user.nickname
                            )
                        }
                    }, {})
                } else if (indicator == copyIndicator) {
                    val clipboardManager =
                        dialog2.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The plain content, trimmed of surrounding whitespace, is copied rather than
                    // richContent.
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            "notes",
                            event.comment.content.trim()
                        )
                    )

                    ToastUtils.show(activity.resources.getString(R.string.matrix_alread_copy))
                } else if (indicator == reportIndicator) {
                    Routers.build("xhsdiscover://report_page")
                        .withString("type", "comment")
                        .withString("id", event.comment.id)
                        .open(activity)
                } else if (indicator == delIndicator) {
                    // A confirmation sheet separate from the menu, with zero-duration zoom
                    // animations so it appears and disappears at once.
                    BottomSheetDialogConfig(activity).apply {
                        isTitleShow(false)
                        content(activity.resources.getString(R.string.matrix_confirm_delete_this_comment))
                        contentGravity(Gravity.CENTER)
                        cornerRadius(5F)
                        showAnim(ZoomEnterAnimation().apply { duration(0) })
                        dismissAnim(ZoomExitAnim().apply { duration(0) })
                        setBottomSheetDialogColor(this)
                        // Button listeners are positional: the first only dismisses, and the
                        // second performs the deletion.
                        setOnBtnClickListeners(arrayOf(
                            object : DismissListener {
                                override fun onClick() {
                                    dismiss()
                                }
                            },
                            object : DismissListener {
                                override fun onClick() {
                                    // The deletion is asynchronous; the sheet is dismissed right
                                    // away, and the adapter refresh and success event follow later
                                    // on the main thread.
                                    repository.deleteComment(arguments.noteId, event.comment)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeScoped(this@SubCommentController, { (items, result) ->
                                            updateAdapter(items, result)
                                            // Sent only when the deletion succeeds; an error is
                                            // logged and emits nothing.
                                            actionObservable.onNext(
                                                CommentSucceedAction(false)
                                            )
                                        }, MatrixLogger::logError)
                                    dismiss()
                                }
                            }
                        ))
                        show()
                    }
                }
                // Runs after every entry, so the menu is already gone when the delete confirmation
                // or reply screen appears.
                dialog2.dismiss()
            }
        })
        // Title and colors are applied before show, so the first frame already uses them.
        dialog2.isTitleShow(true)
            .title(titleText)
            .titleTextSize(13F)
            .margin(10)
            .layoutAnimation(null)
        setCommentDialogColor(dialog2)
        dialog2.show()
    }
}
