package app.lib.matrix.feed.note.payload

/**
 * Partial-update payloads of the feed's note cards (written from its callers: the follow feed's comment count
 * updates rebind only the card's comment count).
 */
enum class FeedPayload {
    COMMENT
}
