package shared.app.impression.visibility

import android.graphics.Rect
import android.view.View

/**
 * Whether more than the given share of the view's height is on screen (written from its callers: the follow feed
 * plays a row's music or video once half, or 40%, of it shows).
 */
fun View.ratioVisibleHeight(ratio: Float): Boolean {
    val rect = Rect()
    if (height <= 0 || !getLocalVisibleRect(rect)) {
        return false
    }
    return rect.height() >= height * ratio
}
