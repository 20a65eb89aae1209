package xhs.core.matrix.follow.feed.autoplay.state

/**
 * The follow feed's autoplay state (written from its caller, which resets it on refresh). Nothing in the files
 * reads or records autoplayed videos, so reset has nothing to clear.
 */
object AutoPlayStateHolder {
    fun reset() {
    }
}
