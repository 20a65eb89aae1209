package app.notedetail.di2

import app.bean.ApiResult
import app.feed.tracking2.FeedTracker
import app.notes.widgets.MatrixLogger
import app.notedetail.events.CommentTrackAction
import app.notedetail.events.LikeSyncedEvent
import app.utils.rx.subscribeSafely
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import io.reactivex.android.schedulers.AndroidSchedulers

class SyncNoteLikeAction(
    private val feedHolder: DetailNoteFeedHolder,
    private val fragment: NoteDetailFragment,
    private val trackAction: CommentTrackAction
) : () -> Unit {
    /**
     * Sends a non-manual like sync; results are handled on the main thread.
     */
    override fun invoke() {
        // 执行同步操作
        val disposable = fragment.repository.syncNoteLike(
            noteId = fragment.arguments.userId,
            isLike = trackAction.isLike,
            isManual = false
        )
        .observeOn(AndroidSchedulers.mainThread())

        // 出错时上报错误日志
        disposable.subscribeSafely(
            owner = fragment,
            successAction = { result: ApiResult ->
                // 成功后的逻辑：触发后续事件
                fragment.dispatchAction(LikeSyncedEvent())

                FeedTracker.trackNoteFlags(
                    userId = fragment.arguments.userId,
                    noteFeed = feedHolder.noteFeed,
                    isLike = trackAction.isLike,
                    operate = (feedHolder.baseNoteFeed as MineZo).trackId,
                    position = 0,
                    from = fragment.arguments.source,
                    isDoubleClick = trackAction.isDoubleClick,
                    hasTrustBubbleShown = fragment.doubleClickLikeGuideManager.isDoubleClickShown(),
                    trustBubbleBelongType = trackAction.bubbleIdx
                )

                // 分支1：双击点赞逻辑
                if (trackAction.isDoubleClick) {
                    // Disables the double-click guide, then records the double-click like.
                    with(fragment.doubleClickLikeGuideManager) {
                        isDisabled = true
                        onDoubleClickLiked()
                    }
                }

                // 分支2：滑动点赞引导逻辑
                if (trackAction.isLike && fragment.isSlideEnabled()) {
                    // A like with slide enabled may show the guide for this note.
                    fragment.doubleClickLikeGuideManager.showGuideIfNeeded(feedHolder.noteFeed, true)
                }
            },
            errorAction = MatrixLogger::logError
        )
    }
}
