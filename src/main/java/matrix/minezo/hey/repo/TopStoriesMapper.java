/*
 * Converts the list emitted by the top-stories request into a StoryState and serves as the map
 * step of HeyRepository.loadMineZoTopStories; one shared instance handles every call.
 */
package matrix.minezo.hey.repo;

import com.lorvodex.entities.minezo.FollowStoryListBean;

import java.util.ArrayList;
import java.util.List;

import app.feed.story.StoryState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Wraps the fetched top stories into a StoryState.
public final class TopStoriesMapper implements Function<List<? extends FollowStoryListBean>, StoryState> {
    public static final TopStoriesMapper INSTANCE = new TopStoriesMapper();

    @Override
    public final StoryState apply(List<? extends FollowStoryListBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        StoryState storyState = new StoryState();
        // The list is copied into a new ArrayList so the state holds its own list, not the emitted
        // one; an empty list gives a state with no stories.
        storyState.setStory(new ArrayList<>(list));
        return storyState;
    }
}
