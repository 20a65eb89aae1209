/*
 * Wraps a list of story beans in a new StoryState, copying them into a fresh ArrayList set as its
 * story.
 */
package app.minezo.nns

import app.feed.story.StoryState
import com.lorvodex.entities.minezo.FollowStoryListBean
import io.reactivex.functions.Function

object StoryListMapper : Function<List<FollowStoryListBean>, StoryState> {
    override fun apply(t: List<FollowStoryListBean>): StoryState {
        return StoryState().apply { story = ArrayList(t) }
    }
}
