/*
 * Stores each lottery response it receives on the note, then has the controller handle the lottery
 * click for that note and position. Because of this order, any read of noteFeed.lotteryResponse
 * during that call sees the new value.
 */
package com.lorvodex.matrix.v2.follow

import androidx.fragment.app.FragmentActivity
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse

class LotteryResponseHandler(val noteFeed: NoteFeed, activity: FragmentActivity, friendPostFeed: FriendPostFeed, val controller: FollowController, val position: Int, index: Int) : Function1<LotteryResponse, Unit> {

    private fun onLotteryResponse(response: LotteryResponse) {
        noteFeed.lotteryResponse = response
        controller.handleLotteryClick(noteFeed, position)
    }

    override fun invoke(p1: LotteryResponse) {
        onLotteryResponse(p1)
    }
}
