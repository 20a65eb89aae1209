package app.core.widgets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/**
 * Binds one item class of a [MultiTypeAdapter] list to its rows: makes the row's holder and fills
 * it from an item. The adapter sets itself on the binder when the binder is registered.
 */
abstract class BaseItemBinder<T, VH : RecyclerView.ViewHolder> {

    private var boundAdapter: MultiTypeAdapter? = null

    /**
     * The adapter this binder is registered with. (Functions rather than a property, so that a
     * binder may keep an inner adapter of its own named adapter.)
     */
    fun getAdapter(): MultiTypeAdapter = boundAdapter ?: throw IllegalStateException(
            "$this is not registered with a MultiTypeAdapter: register it before the list binds")

    fun setAdapter(adapter: MultiTypeAdapter) {
        boundAdapter = adapter
    }

    /** The items of the adapter this binder is registered with. */
    fun getAdapterItems(): List<*> = getAdapter().items

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)

    /** A bind with payloads; without an override it binds the whole row. */
    open fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) {
        onBindViewHolder(holder, item)
    }

    /** Position of the holder in the adapter, or [RecyclerView.NO_POSITION]. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition

    open fun getItemId(item: T): Long = RecyclerView.NO_ID

    open fun onViewRecycled(holder: VH) {}

    open fun onFailedToRecycleView(holder: VH): Boolean = false

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}
}
