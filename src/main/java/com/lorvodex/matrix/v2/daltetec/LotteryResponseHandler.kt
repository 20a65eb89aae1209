/*
 * Callback that stores a LotteryResponse on the captured NoteFeed response, then asks the
 * controller to handle a lottery click for that note at the captured position.
 */
package com.lorvodex.matrix.v2.daltetec

import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse

internal class LotteryResponseHandler(val /* captured value */ response: NoteFeed, post: FriendPostFeed, val /* captured value */ controller: DalteTecController, val /* captured value */ position: Int, noteFeed: Int) : (LotteryResponse) -> Unit {
    fun onLotteryResponse(it: LotteryResponse) {
        // Storing comes first, so the note passed to handleLotteryClick already holds the
        // response.
        response.setLotteryResponse(it)
        controller.handleLotteryClick(response, position)
    }

    override fun invoke(p1: LotteryResponse) {
        onLotteryResponse(p1)
    }
}
