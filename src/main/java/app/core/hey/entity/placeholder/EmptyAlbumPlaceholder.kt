package app.core.hey.entity.placeholder

/**
 * The one row the gallery's media list shows for an album without photos or videos; it spans the whole row.
 */
enum class EmptyAlbumPlaceholder {
    EMPTY
}
