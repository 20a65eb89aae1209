package matrix.nearby.model

/**
 * A nearby feed's note as its like request updates it: whether the signed-in user likes it and
 * its like count.
 */
data class NearbyNote(val inlikes: Boolean = false, val likes: Int = 0)
