/*
 * An RxJava mapper that turns a recommended user's live click into the live link string held in
 * its liveState.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import io.reactivex.functions.Function

object LiveLinkMapper : Function<SingleMineZoRecommendUserItemBinder.UserLiveClick, String> {
    override fun apply(click: SingleMineZoRecommendUserItemBinder.UserLiveClick): String {
        return click.liveState.liveLink
    }
}
