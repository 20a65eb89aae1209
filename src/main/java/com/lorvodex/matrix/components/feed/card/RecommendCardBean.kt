package com.lorvodex.matrix.components.feed.card

/**
 * A recommend card of the explore feed. ExploreView registers its binder for it; nothing in the files makes
 * one (the explore presenter maps no model type to it), so it carries nothing.
 */
class RecommendCardBean
