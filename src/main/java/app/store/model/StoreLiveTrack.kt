package app.store.model

/**
 * What the store page's trackers report of a live card (written from the trackers' reads): the card's id and position
 * (zero-based) in its module, the module's type and link, the live's id and status (a LiveState value) and its
 * anchor's ids.
 */
class StoreLiveTrack(
    val id: String = "",
    val pos: Int = 0,
    val modelType: String = "",
    val link: String = "",
    val liveId: String = "",
    val liveStatus: Int = 0,
    val anchorId: String = "",
    val userId: String = ""
)
