/*
 * Sends the note's like state to the repository and observes the reply on the main thread. On
 * success, it refreshes the engagement bar, records tracking flags, and updates the double-click
 * and slide-like guides. Errors go to MatrixLogger.logError. The subscription goes through
 * subscribeSafely with the fragment passed as owner.
 */
package app.notedetail.di2

import app.bean.ApiResult
import app.feed.tracking2.DoubleClickGuideManager
import app.feed.tracking2.FeedTracker
import app.notes.widgets.MatrixLogger
import app.notedetail.events.CommentTrackAction
import app.notedetail.events.RefreshEngageBarAction
import app.utils.rx.subscribeSafely
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import io.reactivex.android.schedulers.AndroidSchedulers

class SyncNoteLikeAction(
    private val feedHolder: DetailNoteFeedHolder,
    private val fragment: NoteDetailFragment,
    private val trackAction: CommentTrackAction
) : () -> Unit {
    override fun invoke() {
        // 执行同步操作
        val disposable = fragment.repository.likeNote(
            fragment.arguments.noteId,
            trackAction.isLike,
            0
        )
        .observeOn(AndroidSchedulers.mainThread())

        // 出错时上报错误日志
        disposable.subscribeSafely(
            owner = fragment,
            successAction = { result: ApiResult ->
                // 成功后的逻辑：触发后续事件
                fragment.dispatchAction(RefreshEngageBarAction())

                FeedTracker.trackNoteFlags(
                    fragment.arguments.noteId,
                    feedHolder.noteFeed,
                    trackAction.isLike,
                    (feedHolder.baseNoteFeed as MineZo).trackId,
                    0,
                    fragment.arguments.source,
                    trackAction.isDoubleClick,
                    fragment.doubleClickLikeGuideManager.isDoubleClickShown(),
                    trackAction.bubbleIdx
                )

                // 分支1：双击点赞逻辑
                if (trackAction.isDoubleClick) {
                    // The tracking call above reads isDoubleClickShown before these updates, so it
                    // reports the state from before this like. setDisabled then turns the manager
                    // off, and the shared storage count rises by one.
                    with(fragment.doubleClickLikeGuideManager) {
                        setDisabled(true)
                        DoubleClickGuideManager.storage.incrementDoubleClickGuideCount()
                    }
                }

                // 分支2：滑动点赞引导逻辑
                if (trackAction.isLike && fragment.slideEnabled) {
                    // Runs only for a like, not an unlike, and only while slide is enabled. Both
                    // branches can run for a single double-click like.
                    fragment.doubleClickLikeGuideManager.showGuideIfNeeded(feedHolder.noteFeed, true)
                }
            },
            errorAction = MatrixLogger::logError
        )
    }
}
