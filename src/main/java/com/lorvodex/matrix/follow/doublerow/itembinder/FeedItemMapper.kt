/*
 * An Rx Function that turns a feed wrapper into a triple of its position supplier, a title bar
 * config and its payloads, which may be null.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import app.feed.item.di.TitleBarConfig
import app.feed.item.di.TitleBarMapper
import app.feed.story.FriendPostFeedWrapper
import io.reactivex.functions.Function

internal object FeedItemMapper : Function<FriendPostFeedWrapper, Triple<Function0<Int>, TitleBarConfig, List<Any>?>> {

    /**
     * The feed's isFromFollow() result is passed to toTitleBar along with the feed.
     */
    override fun apply(t: FriendPostFeedWrapper) = Triple(t.position, TitleBarMapper.toTitleBar(t.friendPostFeed, t.friendPostFeed.isFromFollow()), t.payLoads)
}
