package app.notedetail.di2

import app.notes.widgets.MatrixLogger
import app.utils.rx.subscribeWithErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Posted when the first comment of the note page has been seen (and run 5 s later unless the page
 * went away): asks the server which comment guide the page shows now, for the guide's engagement
 * and whether the strong guide was ever shown (new_user_guided 1), and shows it
 * ([StrategyResultHandler]); the answer is kept by the repository (the strong guide's input text).
 */
class DelayedRefreshTask(private val fragment: NoteDetailFragment) : Runnable {
    override fun run() {
        val guideManager = fragment.doubleClickLikeGuideManager
        fragment.repository.fetchCommentGuideInfo(guideManager.action, if (guideManager.hasStrongCommentGuideShown()) 1 else 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorHandler(fragment, StrategyResultHandler(guideManager, fragment), CommentGuideInfoLogErrorRef(MatrixLogger.INSTANCE))
    }
}
