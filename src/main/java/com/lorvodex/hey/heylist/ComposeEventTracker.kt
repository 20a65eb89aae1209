/*
 * Sets the compose feed source on a click event builder each time it is invoked.
 */
package com.lorvodex.hey.heylist

import tracker.model.FeedSource2
import tracker.model.ClickEventBuilder

// 合成事件tracker
object ComposeEventTracker : Function1<ClickEventBuilder, Unit> {
    override fun invoke(p1: ClickEventBuilder) {
        p1.setFeedSource( FeedSource2.hey_compose )
    }
}
