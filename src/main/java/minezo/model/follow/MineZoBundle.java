/*
 * Groups a JSON array, a story state and a follow cards bean into one value. The constructor
 * requires all three to be non-null, and the fields are final, so a bundle keeps the same three
 * objects for its whole life.
 */
package minezo.model.follow;

import com.google.gson.JsonArray;
import com.lorvodex.entities.minezo.FollowHeyCardsBean;

import app.feed.story.StoryState;

import kotlin.jvm.internal.Intrinsics;

public final class MineZoBundle {
    public final FollowHeyCardsBean followCards;
    public final JsonArray mineZoData;
    public final StoryState followStory;

    /**
     * The JsonArray is stored by reference, so later changes to it show through getMineZoData.
     */
    public MineZoBundle(JsonArray jsonArray, StoryState storyState, FollowHeyCardsBean followHeyCardsBean) {
        // The constructor takes its arguments in a different order from the field declarations;
        // each null check names the argument that failed.
        Intrinsics.checkParameterIsNotNull(jsonArray, "mineZoData");
        Intrinsics.checkParameterIsNotNull(storyState, "followStory");
        Intrinsics.checkParameterIsNotNull(followHeyCardsBean, "followCards");
        this.mineZoData = jsonArray;
        this.followStory = storyState;
        this.followCards = followHeyCardsBean;
    }

    public final FollowHeyCardsBean getFollowCards() {
        return this.followCards;
    }

    public final JsonArray getMineZoData() {
        return this.mineZoData;
    }

    public final StoryState getFollowStory() {
        return this.followStory;
    }
}
