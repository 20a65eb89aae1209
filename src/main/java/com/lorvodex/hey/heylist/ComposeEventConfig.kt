/*
 * Click-event builder step that tags the event's feed source as the compose feed.
 */
package com.lorvodex.hey.heylist

import tracker.model.FeedSource2
import tracker.model.ClickEventBuilder

// 合成事件clickBuilder
object ComposeEventConfig : Function1<ClickEventBuilder, Unit> {
    override fun invoke(b: ClickEventBuilder) {
        b.setFeedSource(
            FeedSource2.hey_compose
        )
    }
}
