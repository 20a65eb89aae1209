/*
 * Mutable holder for a list of HeyList stories. copy makes a new state with its own ArrayList
 * holding the same elements. Adding to or removing from the copy's list leaves the original
 * unchanged, but the HeyList objects themselves are shared.
 */
package app.feed.story;

import com.lorvodex.entities.hey.HeyList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StoryState {
    public ArrayList<HeyList> story = new ArrayList<>();

    public final ArrayList<HeyList> getStory() {
        return this.story;
    }

    public final void setStory(ArrayList<HeyList> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.story = arrayList;
    }

    public final StoryState copy() {
        StoryState storyState = new StoryState();
        storyState.story = new ArrayList<>(this.story);
        return storyState;
    }
}
