package app.notes.layout

import android.text.StaticLayout
import android.util.LruCache

/**
 * Title layouts of note cards by note id, so a card bound again (scrolled back, refreshed) reuses the layout built
 * the first time. Keeps the most recently used ones.
 */
class StaticLayoutCache private constructor() {

    private val layouts = LruCache<String, StaticLayout>(MAX_SIZE)

    fun contains(id: String?): Boolean = id != null && layouts.get(id) != null

    fun get(id: String?): StaticLayout? = if (id == null) null else layouts.get(id)

    fun put(id: String?, layout: StaticLayout) {
        if (id != null) {
            layouts.put(id, layout)
        }
    }

    companion object {
        private const val MAX_SIZE = 200
        private val INSTANCE = StaticLayoutCache()

        @JvmStatic
        fun getInstance(): StaticLayoutCache = INSTANCE
    }
}
