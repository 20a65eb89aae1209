package app.device

import tracker.model.ActionType2
import tracker.model.FeedSourceType
import tracker.model.TargetType
import tracker.model.TrackBuilder

/** The hey pages' tracker for what is done on a hey's lists (the viewers list: a viewer tapped). */
object UpdateObservableFactory {
    /** [action] on a [target] of the [source] list of the hey [heyId]. */
    fun track(heyId: String, target: TargetType, action: ActionType2, source: FeedSourceType) {
        TrackBuilder()
            .withHey { it.setHeyId(heyId) }
            .withAction { it.setTargetType(target); it.setAction(action); it.setFeedSourceType(source) }
            .track()
    }
}
