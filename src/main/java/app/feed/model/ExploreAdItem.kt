package app.feed.model

/**
 * The banner row at the top of the nearby feed that stands in for the channel header while the app
 * may not use the location.
 */
class ExploreAdItem
