/*
 * Builds a new feed state on each call, reading the explore recommend-info experiment flag at that
 * moment rather than once.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.creator.config.FeatureFlags
import app.core.ui.feed.state.FeedState

internal object DefaultStateSupplier : () -> FeedState {
    override fun invoke(): FeedState = FeedState(exploreRecommendInfoExp = FeatureFlags.getExploreRecommendInfoExp())
}
