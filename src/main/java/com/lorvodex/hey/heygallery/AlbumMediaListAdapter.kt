/*
 * Shows an album's media in a RecyclerView whose backing list holds Item objects, or a single
 * EmptyAlbumPlaceholder.EMPTY marker when the album is empty. setItems fills that list,
 * getItemViewType picks the empty or media row for each entry, and onBindViewHolder binds media
 * rows. Selection badges and enabled state come from the SelectionItemCollection passed to
 * setSelectionCollection, so set it before binding. Row clicks arrive through onMediaClick and are
 * forwarded to the listener given to setMediaClickListener.
 */
package com.lorvodex.hey.heygallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.hey.R
import com.lorvodex.hey.heygallery.entity.Item
import com.lorvodex.hey.heygallery.ui.ItemAlbumMediaLayout
import app.gallery.item.ItemClickListener as MediaItemClickListener
import app.core.hey.entity.placeholder.EmptyAlbumPlaceholder

class AlbumMediaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAlbumMediaLayout.OnAlbumMediaClickListener {
    private var selectionCollection: SelectionItemCollection? = null
    val viewTypeEmpty = 2
    /**
     * Holds Item objects or the placeholder marker. setItems and removeItem change it in place,
     * and each change ends with a full refresh.
     */
    val items = ArrayList<Any>()
    val viewTypeMedia = 1
    private var mediaClickListener: MediaItemClickListener? = null

    inner class DataEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is cast without a check, so onCreateViewHolder must inflate a layout whose root
         * is an ItemAlbumMediaLayout.
         */
        val layout: ItemAlbumMediaLayout? = view as ItemAlbumMediaLayout
    }

    interface OnItemEventListener {
        fun onItemSelected(index: Int, albumName: String)
    }

    init {
        // Stable ids only work together with getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    /**
     * Removes only the first entry equal to the item and then refreshes the whole list. If no
     * entry matches, nothing changes and no refresh happens.
     */
    fun removeItem(item: Item) {
        if (items.isEmpty()) return
        for ((index, e) in items.withIndex()) {
            if (e == item) {
                items.removeAt(index)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Scans the list in order. For example, with items [a, b, c], asking for b gives 1. A null
     * item gives 0.
     */
    fun indexOfItem(item: Item?): Int {
        var index: Int
        if (item == null) return 0
        if (items.isNotEmpty()) {
            index = 0
            for (obj in items) {
                if (obj == item) {
                    return index
                }
                index++
            }
        }
        // Not in the list: -1 when the selection reports index 0 for the item
        return if (selectionCollection?.indexOf(item) == 0) -1 else 0
    }

    fun setSelectionCollection(selectionItemCollection: SelectionItemCollection?) {
        this.selectionCollection = selectionItemCollection
    }

    fun getItem(position: Int): Item? {
        // Returns null for an out-of-range position and for the placeholder entry, so callers
        // never receive the marker as an Item.
        if (position in items.indices && items[position] is Item) return items[position] as Item
        return null
    }

    fun getListObject(position: Int): Any? {
        // Unlike getItem, this returns the raw entry, including the placeholder, and returns null
        // only at or past the end.
        if (position < items.size) {
            return items[position]
        }
        return null
    }

    fun setMediaClickListener(listener: MediaItemClickListener) {
        mediaClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is EmptyAlbumPlaceholder) {
            viewTypeEmpty
        } else viewTypeMedia
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = holder.getItemViewType()
        // The placeholder row has no data to bind.
        if (itemViewType == viewTypeEmpty) return

        if (itemViewType == viewTypeMedia) {
            val item2 = getItem(position)
            if (item2 != null) {
                // Writes the bound position back into the Item itself.
                item2.position = position
                val mediaViewHolder = holder as MediaViewHolder
                mediaViewHolder.layout?.bind(item2, mediaViewHolder.getAdapterPosition())
                // Registers the adapter as the row's listener, so taps reach onMediaClick.
                mediaViewHolder.layout?.setOnAlbumMediaClickListener(this)
                bindSelectionState(item2, mediaViewHolder.layout)
            }
        }
    }

    /**
     * The cover mark shows only when the item equals the collection's cover item. With no
     * collection set, the index falls back to 0.
     */
    fun bindSelectionState(item: Item, layout: ItemAlbumMediaLayout?) {
        if (item.isSelected()) {
            layout?.setSelectedCoverShowOrNot(selectionCollection?.getCoverItem() == item)
            layout?.setSelectedIndex(selectionCollection?.indexOf(item) ?: 0)
        } else {
            layout?.setSelectedCoverShowOrNot(false)
        }

        // With a full selection, limited items follow isAllowed, selected items stay usable and
        // the rest are disabled. Otherwise every item may be picked.
        if (selectionCollection?.isSelectionFull() == true) {
            if (item.isLimited()) {
                val allowed = item.isAllowed()
                layout?.setEnabled(allowed)
                layout?.setCanClickable(allowed)
            } else if (item.isSelected()) {
                layout?.setEnabled(true)
                layout?.setCanClickable(true)
            } else {
                layout?.setEnabled(false)
                layout?.setCanClickable(false)
            }
        } else {
            layout?.setEnabled(true)
            layout?.setCanClickable(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The placeholder entry gets its own layout; every other view type is treated as a media
        // row.
        if (viewType == viewTypeEmpty) {
            return DataEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hey_item_album_media_empty,
                    parent,
                    false))
        }
        return MediaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hey_item_album_media, parent, false))
    }

    override fun onMediaClick(view: View, item: Item?, adapterPosition: Int) {
        // Taps that carry no item are dropped rather than forwarded.
        if (item != null) {
            mediaClickListener?.onItemClick(item, adapterPosition)
        }
    }

    fun setItems(list: ArrayList<Item>) {
        items.clear()
        // An empty list still yields one row, the placeholder, so getItemCount returns 1 and the
        // empty layout is shown. A list of three items gives three media rows.
        if (list.isEmpty()) {
            items.add(EmptyAlbumPlaceholder.EMPTY)
        } else {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
