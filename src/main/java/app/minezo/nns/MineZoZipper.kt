/*
 * Combines three results, the JsonArray feed, the StoryState and the hey cards, into one
 * MineZoBundle in that argument order, fitting as the zipper for three RxJava sources.
 */
package app.minezo.nns

import app.feed.story.StoryState
import com.google.gson.JsonArray
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import minezo.model.follow.MineZoBundle
import io.reactivex.functions.Function3

object MineZoZipper : Function3<JsonArray, StoryState, FollowHeyCardsBean, MineZoBundle> {
    override fun apply(
        doubleMineZo: JsonArray,
        followStory: StoryState,
        followCards: FollowHeyCardsBean
    ): MineZoBundle {
        return MineZoBundle(doubleMineZo, followStory, followCards)
    }
}
