/*
 * An RxJava map step that turns a recommended user's live click into the link held in that user's
 * live state.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import io.reactivex.functions.Function
object LiveLinkMapper : Function<SingleMineZoRecommendUserItemBinder.UserLiveClick, String> {

    override fun apply(it: SingleMineZoRecommendUserItemBinder.UserLiveClick): String {
        return it.liveState.liveLink
    }
}
