package app.feed.layout.store.model

/** Which store menu entries show a badge (the store menu's badges read these three). */
data class StoreBadgeModel(
    val cartBadgeShow: Boolean = false,
    val couponBadgeShow: Boolean = false,
    val wishListBadgeShow: Boolean = false
)
