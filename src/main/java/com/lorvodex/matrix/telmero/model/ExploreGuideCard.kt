package com.lorvodex.matrix.telmero.model

/**
 * A guide card of the explore feed. ExploreView registers its binder for it; nothing in the files makes one,
 * so it carries nothing.
 */
class ExploreGuideCard
