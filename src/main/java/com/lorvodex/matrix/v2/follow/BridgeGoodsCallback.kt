/*
 * Stores the bridge goods it receives on the note feed and then opens the full-video shop for that
 * feed from the activity, tagged with the home follow feed source.
 */
package com.lorvodex.matrix.v2.follow

import androidx.fragment.app.FragmentActivity

import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods

import app.minezo.nns.FeedActions

class BridgeGoodsCallback(
    private val noteFeed: NoteFeed,
    private val activity: FragmentActivity,
    friendPost: FriendPostFeed,
    controller: FollowController,
    position: Int,
    noteIndex: Int
) : (NewBridgeGoods) -> Unit {

    override fun invoke(goods: NewBridgeGoods) {
        // Assigned first, so the feed object passed to showFullVideoShop already carries the new
        // goods.
        noteFeed.bridgeGoods = goods
        FeedActions.showFullVideoShop(activity, noteFeed, "home_follow_feed")
    }
}
