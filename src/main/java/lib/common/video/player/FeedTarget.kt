package lib.common.video.player

import android.view.View

/**
 * Sizes a feed card's video and its cover to the video's width/height ratio (the follow feed's live card): the video
 * takes the card's width (fullWidth: the screen's) and the height that ratio gives; a ratio of 0 leaves the size as it
 * is. Written from the live card's calls; layoutMode (the player's scale mode) is not used here.
 */
object FeedTarget {
    fun applyVideoSize(view: View, layoutMode: Int, aspectRatio: Float, fullWidth: Boolean) {
        if (aspectRatio <= 0f) {
            return
        }
        val width = if (fullWidth) view.resources.displayMetrics.widthPixels else view.width
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = (width / aspectRatio).toInt()
        }
    }

    fun applyCoverSize(view: View?, aspectRatio: Float) {
        if (view == null || aspectRatio <= 0f) {
            return
        }
        val width = view.resources.displayMetrics.widthPixels
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = (width / aspectRatio).toInt()
        }
    }
}
