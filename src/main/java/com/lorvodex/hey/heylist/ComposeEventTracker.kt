package com.lorvodex.hey.heylist

import tracking.data.model.proto.FeedSource2
import tracking.data.model.proto.PageModel.ClickEventBuilder

// 合成事件tracker
object ComposeEventTracker : Function1<ClickEventBuilder, Unit> {
    /**
     * Sets the compose feed source on the click builder; same effect as ComposeEventConfig.
     */
    override fun invoke(p1: ClickEventBuilder) {
        p1.setFeedSource( FeedSource2.hey_compose )
    }
}
