/*
 * Callback that attaches received NewBridgeGoods to the captured NoteFeed, then opens the full
 * video shop for that note from the controller's activity under the "poi_feed" source.
 */
package com.lorvodex.matrix.v2.daltetec

import app.minezo.nns.FeedActions
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods

internal class BridgeGoodsHandler(val /* captured value */ noteFeed: NoteFeed, post: FriendPostFeed, val /* captured value */ controller: DalteTecController, position: Int, index: Int) : (NewBridgeGoods) -> Unit {
    fun onBridgeGoods(it: NewBridgeGoods) {
        // Setting the goods comes first, so the note passed to showFullVideoShop already carries
        // them.
        noteFeed.setBridgeGoods(it)
        FeedActions.showFullVideoShop(controller.activity, noteFeed, "poi_feed")
    }

    override fun invoke(p1: NewBridgeGoods) {
        onBridgeGoods(p1)
    }
}
