/*
 * Error handler that replaces any failure with an empty StoryState.
 */
package app.minezo.nns

import app.feed.story.StoryState
import io.reactivex.functions.Function

object FollowStoryErrorFallback : Function<Throwable, StoryState> {
    override fun apply(t: Throwable): StoryState = StoryState()
}
