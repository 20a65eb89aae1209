/*
 * Reports impressions of user items in a RecyclerView, reading the adapter through the supplied
 * function on every lookup. startTracking builds an ImpressionHelper and gives it a key provider,
 * a visibility check and an impression callback, each of which resolves positions through getItem.
 * stopTracking unbinds that helper. The requireShown flag adds a View.isShown check and also
 * selects which tracker receives the report.
 */
package app.feed.volume.observer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.impression.ImpressionHelper
import app.feed.track.NoteTracker
import app.follow.tracking.FollowTracker
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

class ExposureTracker(
  private val recyclerView: RecyclerView,
  private val requireShown: Boolean,
  private val getAdapter: () -> Any?
) {
  private var tracker: ImpressionHelper<String>? = null

  /**
   * A view counts as exposed only when its item is a BaseUserBean and more than half its height is
   * on screen. For example, 120 of 200 px visible gives 0.6, which passes, while exactly 100 of
   * 200 fails the strict comparison.
   */
  private fun isItemVisible(position: Int, view: View): Boolean {
    if (requireShown && !view.isShown) {
      return false
    }

    val rect = Rect()
    var exposed = false
    val item = getItem(position)
    if (item is BaseUserBean) {
      var visual = 0
      if (view.getLocalVisibleRect(rect)) {
        visual = rect.height()
      }
      rect.setEmpty()
      view.getHitRect(rect)
      val all = rect.height()
      // A zero-height hit rect returns early instead of dividing by zero.
      if (all == 0) {
        return false
      }

      val percent = visual.toFloat() / all.toFloat()

      if (percent > 0.5) {
        exposed = true
      }
    }

    return exposed
  }

  private fun getItem(position: Int): Any? {
    // Any adapter that is not a MultiTypeAdapter yields null, and getOrNull also yields null for
    // an out-of-range position.
    if (getAdapter.invoke() !is MultiTypeAdapter) {
      return null
    }
    return (getAdapter.invoke() as MultiTypeAdapter).run {
      items.toList().getOrNull(position)
    }
  }

  fun startTracking() {
    tracker = ImpressionHelper<String>(recyclerView).apply {
      setDelay(800)

      setKeyProvider { position, _ ->
        val item = getItem(position)
        // All non-user items share the same fallback key.
        if (item is BaseUserBean) {
          item.id
        } else {
          "invalid_item"
        }
      }

      setVisibilityChecker { position, view ->
        isItemVisible(position, view)
      }

      setImpressionCallback { position, _ ->
        getItem(position)?.let { item ->
          if (item is BaseUserBean) {
            if (requireShown) {
              NoteTracker.trackUserTrackPair(position, item.id, item.trackId)
            } else {
              FollowTracker.reportTargetImpression(position, item.id, item.trackId)
            }
          }
        }
      }
    }

    tracker?.bind()
  }

  fun stopTracking() {
    tracker?.unbind()
  }
}
