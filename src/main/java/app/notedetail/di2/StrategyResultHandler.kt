/*
 * Picks a comment guide from a DislikeConfig strategy. Strategy 1 emits the fragment's weak-guide
 * signal when collect guides are enabled, 2 shows the strong guide bubble under several checks,
 * and any other value does nothing.
 */
package app.notedetail.di2

import app.capa.model.DislikeConfig
import app.feed.tracking2.DoubleClickGuideManager

class StrategyResultHandler(
    private val guideManager: DoubleClickGuideManager,
    private val fragment: NoteDetailFragment
) : (DislikeConfig) -> Unit {

    override fun invoke(config: DislikeConfig) {
        when (config.strategy) {
            0 -> { /* 无处理 */ }

            1 -> {
                // 弱强度交互处理
                guideManager.isCollectGuideEnabled.takeIf { it }?.let {
                    fragment.commentWeakGuideShow.onNext(Unit)
                }
            }

            2 -> {
                // 强强度交互处理
                if (!guideManager.hasStrongCommentGuideShown() &&
                    guideManager.isDoubleClickEnabled &&
                    guideManager.action.isNotEmpty() &&
                    !guideManager.isGuideShowing) {
                    // Recording the showing right after the bubble makes the first check fail on
                    // later strategy-2 results, so the strong guide appears once.
                    fragment.presenter.showCommentStrongGuide(config.bubble.text)
                    guideManager.onStrongCommentGuideShown()
                }
            }
        }
    }
}
