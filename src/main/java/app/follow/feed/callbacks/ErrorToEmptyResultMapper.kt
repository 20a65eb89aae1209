/*
 * RxJava mapping function that replaces any error with a new default StoryState.
 */
package app.follow.feed.callbacks

import app.feed.story.StoryState
import io.reactivex.functions.Function

object ErrorToEmptyResultMapper : Function<Throwable, StoryState> {
    override fun apply(error: Throwable): StoryState {
        return StoryState()
    }
}
