package app.lib.media.player.track

/**
 * The music player's tracking, written from its one caller (the follow feed card's picture area resumes its music:
 * NoteImageController). The event's name and fields are not in the files, so it sends nothing.
 */
object PlayerTracker {
    @JvmStatic
    fun trackResume() {
    }
}
