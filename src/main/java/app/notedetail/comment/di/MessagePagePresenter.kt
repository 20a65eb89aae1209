/*
 * Drives the comment list of a note detail page by subscribing, on attach, to four presenter event
 * streams and turning each into repository calls, navigation, tracking or a comment menu. Like
 * syncs and deletions return a new item list paired with a DiffUtil result, which applyCommentDiff
 * installs into the injected adapter on the main thread. The feed holder is read from the
 * repository on every use, so tracking and reply navigation are skipped while it is null. Item
 * events emit on reportCommentGuideHide before a menu or reply starts.
 */
package app.notedetail.comment.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.animation.LayoutAnimationController
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import app.view.util.ActivityUtilsKt as LoginValidator
import app.notes.widgets.MatrixLogger
import dialog.bottomsheet.BottomSheetDialogConfig
import dialog.bottomsheet.DialogButtonListener
import comment.dialog.ListItemClickListener
import dialog.anim.ZoomEnterAnimation as EnterAnim
import dialog.anim.ZoomExitAnim as ExitAnim
import app.core.utils.view.subscribeWithScope as subscribe
import app.core.widgets.toast.ToastUtils
import comment.dialog.CommentDialogConfig
import app.feed.tracking2.FeedTracker
import app.feed.tracking2.DialogColorsKt.setBottomSheetDialogColor
import app.feed.tracking2.DialogColorsKt.setCommentDialogColor
import app.core.widgets.richtext.parser.MsgTextParser
import app.core.widgets.richtext.parser.items.EmojiSpanProvider
import app.notedetail.di.BaseDetailController
import app.notedetail.events.CommentSucceedAction
import app.notedetail.events.CommentUserClick
import app.notedetail.events.NoteFeedAction
import app.feed.layout.model.comment.CommentTrackData
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MessagePagePresenter : BaseDetailController<ParentCommentPresenter, MessagePagePresenter, ParentCommentLinker>() {

    @Inject
    lateinit var repository: NoteDetailRepository
    @Inject
    lateinit var adapter: MultiTypeAdapter

    /**
     * Receives Unit each time an item event leads to a menu or a reply, always before that action
     * runs.
     */
    @Inject
    lateinit var reportCommentGuideHide: PublishSubject<Unit>

    /**
     * Computed on every access rather than cached, so callers see the repository's holder at call
     * time and must handle null.
     */
    private val noteFeedHolder: DetailNoteFeedHolder?
        get() = repository.detailNoteFeedHolder


    override fun onAttach(savedViewState: Bundle?) {
        super.onAttach(savedViewState)

        // Each event is handled as a like toggle: after the login check, the repository syncs the
        // like state for the event's position and returns the refreshed list with its diff.
        presenter.replyEvents().subscribe(this) { event ->
            LoginValidator.runWithLoginCheck(activity, 1, {
                val comment = event.comment
                repository
                        .syncCommentLike(event.position, comment.id, comment.isLiked)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this, { pair ->
                            applyCommentDiff(pair.first, pair.second)
                            // Tracking runs only after the sync succeeds; on error MatrixLogger
                            // gets the throwable and the list stays unchanged.
                            noteFeedHolder?.let {
                                // The base feed must be a MineZo, or this cast throws. The
                                // liked flag sent is the negation of comment.isLiked as captured
                                // when the event fired.
                                FeedTracker.trackCommentExpose(arguments.noteId, it.noteFeed, 0, (it.baseNoteFeed as MineZo).trackId, arguments.source, !comment.isLiked,
                                        CommentTrackData(comment.id, event.isSubComment, 0, comment.targetCommentId, parentCommentId = comment.parentCommentId)
                                )

                            }

                        }, MatrixLogger::logError)
            }, {})
        }
        // When the page was opened from a user's profile and that same user is tapped, the
        // activity finishes to go back to it rather than opening the profile again.
        presenter.likeEvents().subscribe(this) { user: CommentUserClick ->
            if (arguments.isFromUserPage && arguments.sourceUserId == user.userId) {
                (activity as BaseActivity).finish()
            } else {
                // Otherwise the tapped user's profile opens with uid and nickname, and the click
                // is tracked only when a feed holder exists.
                Routers.build("xhsdiscover://other_user_page")
                        .withString("uid", user.userId)
                        .withString("nickname", user.userNickName)
                        .open(activity)

                noteFeedHolder?.let {
                    FeedTracker.trackCommentUser(it.noteFeed, arguments.noteId, (it.baseNoteFeed as MineZo).trackId, 0, arguments.source, user.userId)
                }
            }
        }

        // A null holder drops the whole event, so neither menus nor guide hiding happen then.
        presenter.itemEvents().subscribe(this) { action: NoteFeedAction ->
            val holder = noteFeedHolder ?: return@subscribe

            // Own comments open the menu only on a plain click; others' comments on a long click.
            if (action.isMyComment) {
                if (!action.isLongClick) {
                    reportCommentGuideHide.onNext(Unit)
                    showCommentMenu(action)
                }
                return@subscribe
            } else if (action.isLongClick) {
                reportCommentGuideHide.onNext(Unit)
                showCommentMenu(action)
                return@subscribe
            }

            // Reached only by a plain click on another user's comment, which starts a reply: the
            // action is dispatched, then the reply screen opens with the current comment count.
            reportCommentGuideHide.onNext(Unit)
            LoginValidator.runWithLoginCheck(activity, 3, {
                dispatchAction(action)
                R10CommentActivity.start(activity, arguments.noteId, holder.noteFeed.commentsCount,
                        commentId = action.comment.id, replyUserName = action.comment.user.nickname)
            }, {})
        }
        // Every lifecycle event opens the fixed fans rules page; the event value is ignored.
        presenter.lifecycleEvents().subscribe(this) {
            Routers.build("https://www.notes.example/crown/account/big_fans/rules")
                    .open(activity)
        }

    }


    /**
     * The adapter must hold the new list before the diff dispatches its insert, remove and change
     * notifications, or those positions would be applied against the old items.
     */
    private fun applyCommentDiff(list: List<Any>, result: DiffUtil.DiffResult) {
        adapter.items = list
        result.dispatchUpdatesTo(adapter)
    }

    private fun showCommentMenu(action: NoteFeedAction) {
        // Titles are read once so the same strings both fill the menu and identify the clicked
        // item below.
        val replyMenuTitle = (activity as AppCompatActivity).resources.getString(R.string.matrix_common_btn_rep)
        val delMenuTitle = (activity as AppCompatActivity).resources.getString(R.string.matrix_common_btn_del)
        val copyMenuTitle = (activity as AppCompatActivity).resources.getString(R.string.matrix_common_copy)
        val reportMenuTitle = (activity as AppCompatActivity).resources.getString(R.string.matrix_common_btn_report)

        // Own comments get reply, copy, delete; a deletable comment of another user gets reply,
        // copy, report, delete; any other gets reply, copy, report. Own-comment takes priority
        // even when canDelete is also true.
        val items = when {
            action.isMyComment -> arrayOf(replyMenuTitle, copyMenuTitle, delMenuTitle)
            action.canDelete -> arrayOf(replyMenuTitle, copyMenuTitle, reportMenuTitle, delMenuTitle)
            else -> arrayOf(replyMenuTitle, copyMenuTitle, reportMenuTitle)
        }
        val dialogConfig = CommentDialogConfig(activity, items, null)
        val userName = if (action.isMyComment) {
            (activity as AppCompatActivity).resources.getString(R.string.matrix_your_comment)
        } else {
            // The title prefix ends in a full-width colon; own comments use a resource string
            // instead.
            action.comment.user.nickname + "："
        }
        var totalComment = SpannableStringBuilder(userName)
        totalComment.append(action.comment.richContent)

        val textParser = MsgTextParser(dialogConfig.context, false)
        textParser.addParserItem(EmojiSpanProvider(dialogConfig.context, true))
        // Prefix and rich content are flattened to plain text and reparsed so emoji codes become
        // spans; toString drops any spans richContent already carried.
        totalComment = SpannableStringBuilder(textParser.parseStr2Spannable(dialogConfig.context, totalComment.toString()))

        dialogConfig.isTitleShow(true)
        dialogConfig.title(totalComment)

        dialogConfig.titleTextSize(13f)
        dialogConfig.margin(10)
        dialogConfig.layoutAnimation(null as LayoutAnimationController?)
        setCommentDialogColor(dialogConfig)
        // Clicks are matched by title text, so the branches depend on the four titles being
        // distinct; a title matching none does nothing but close the menu.
        dialogConfig.setOnItemClickListener(ListItemClickListener { _, _, position, _ ->
            val item = items[position]
            when (item) {
                replyMenuTitle -> {
                    LoginValidator.runWithLoginCheck(activity, 3, {
                        dispatchAction(action)
                        noteFeedHolder?.let {
                            R10CommentActivity.start(activity, arguments.noteId, it.noteFeed.commentsCount,
                                    commentId = action.comment.id, replyUserName = action.comment.user.nickname)
                        }
                    }, {})
                }
                copyMenuTitle -> {
                    val clipboardManager = dialogConfig.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the comment's own content, trimmed, not the rendered title with its
                    // user prefix.
                    val clipData = ClipData.newPlainText("xhs", action.comment.content.trim())
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.show((activity as AppCompatActivity).resources.getString(R.string.matrix_alread_copy))
                }
                reportMenuTitle -> {
                    Routers.build("xhsdiscover://report_page")
                            .withString("type", "comment")
                            .withString("id", action.comment.id)
                            .open(activity)
                }
                delMenuTitle -> {
                    // Deletion asks for confirmation in a bottom sheet whose zoom animations have
                    // zero duration, so it appears and disappears at once.
                    val bsdConfig = BottomSheetDialogConfig(activity)
                    bsdConfig.isTitleShow(false)
                    bsdConfig.content((activity as AppCompatActivity).resources.getString(R.string.matrix_confirm_delete_this_comment))
                    bsdConfig.contentGravity(Gravity.CENTER)
                    bsdConfig.cornerRadius(5f)
                    val enterAnim = EnterAnim()
                    enterAnim.duration(0L)
                    bsdConfig.showAnim(enterAnim)
                    val exitAnim = ExitAnim()
                    exitAnim.duration(0L)
                    bsdConfig.dismissAnim(exitAnim)
                    setBottomSheetDialogColor(bsdConfig)
                    // The first button only dismisses; the second starts the deletion and
                    // dismisses right away without waiting for the repository result.
                    bsdConfig.setOnBtnClickListeners(arrayOf(DialogButtonListener {
                        bsdConfig.dismiss()
                    }, DialogButtonListener {
                        repository.deleteComment(arguments.noteId, action.comment)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this, { pair ->
                                    applyCommentDiff(pair.first, pair.second)
                                    // the comment now first shows no divider above it (as addComment refreshes it)
                                    adapter.notifyItemChanged(0, app.feed.tracking2.FeedEventType.DIVIDER_REFRESH)
                                    // Emitted only after a successful delete; on error just the
                                    // log receives the throwable.
                                    actionObservable.onNext(CommentSucceedAction(false))
                                }, MatrixLogger::logError)
                        bsdConfig.dismiss()
                    })
                    )
                    bsdConfig.show()
                }
            }
            // Runs after every branch, including delete, so the menu closes while the confirmation
            // sheet stays open.
            dialogConfig.dismiss()
        })
        dialogConfig.show()
    }
}
