package xhs.core.matrix.follow.feed.autoplay.state

/**
 * The follow feed's autoplay state: the positions whose video has been autoplayed since the last refresh
 * (written from its caller, which clears it on refresh).
 */
object AutoPlayStateHolder {
    val autoPlayed = HashSet<Int>()

    fun reset() {
        autoPlayed.clear()
    }
}
