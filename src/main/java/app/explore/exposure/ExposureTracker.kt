/*
 * Reports which RecyclerView items become visible through an ImpressionHelper and keeps the last
 * reported position for other code to read. startTracking builds and binds a fresh helper, and
 * stopTracking unbinds and discards it.
 */
package app.explore.exposure

import androidx.recyclerview.widget.RecyclerView
import app.impression.ImpressionHelper
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.telmero.refactor.view.ExploreView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

class ExposureTracker(
    private val recyclerView: RecyclerView,
    channelInfo: ExploreView.ChannelParams,
    val isVisibleToUser: () -> Boolean,
    private val getAdapter: () -> Any
) {
    private var impressionTracker: ImpressionHelper<String>? = null
    private val intervalMillis = 200L

    // 线程安全的位置存储
    @Volatile
    var currentPosition: Int = -1

    fun startTracking() {
        impressionTracker= ImpressionHelper<String>(recyclerView).apply {
            setDelay(intervalMillis)

            // Items that are not NoteItemBean, and positions outside the adapter's items, all
            // share the key "invalid_item".
            setKeyProvider { position, _ ->
                val item = getItemAt(position)
                when (item) {
                    is NoteItemBean -> item.id
                    else -> "invalid_item"
                }
            }

            setVisibilityChecker { _, _ -> isVisibleToUser() }

            // currentPosition stays -1 until the first impression, then holds the reported
            // position plus one, e.g. 5 for position 4.
            setImpressionListener { position, _ ->
                currentPosition = position + 1; Unit
            }
        }
        impressionTracker?.bind()
    }

    fun stopTracking() {
        impressionTracker?.unbind()
        impressionTracker = null
    }

    // 安全获取Adapter数据
    private fun getItemAt(position: Int): Any? {
        // Yields null for any adapter other than MultiTypeAdapter.
        return when (getAdapter()) {
            is MultiTypeAdapter -> (getAdapter() as MultiTypeAdapter).items.getOrNull(position)
            else -> null
        }
    }
}
