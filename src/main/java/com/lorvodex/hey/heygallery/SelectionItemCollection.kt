package com.lorvodex.hey.heygallery

import com.lorvodex.hey.heygallery.entity.Item

/**
 * The gallery's selection, shared by the host page, the gallery fragment and its adapter: the
 * items picked in order (the first is the cover), the one picked most recently (current) and the
 * one picked before it (last), up to [maxCount] items (no limit unless the host gives one).
 */
class SelectionItemCollection @JvmOverloads constructor(private val maxCount: Int = Int.MAX_VALUE) {

    private val items = ArrayList<Item>()
    private var current: Item? = null
    private var last: Item? = null

    /** Picks [item] (again), making it the current one; a full selection takes no new item. */
    fun select(item: Item): Boolean {
        if (!items.contains(item)) {
            if (isSelectionFull()) {
                return false
            }
            items.add(item)
            item.selected = true
        }
        if (current != item) {
            last = current
            current = item
        }
        return true
    }

    /** Drops [item]; if it was the current one, the one picked before it becomes current. */
    fun remove(item: Item): Boolean {
        val removed = items.remove(item)
        item.selected = false
        if (current == item) {
            current = last?.takeIf { items.contains(it) } ?: items.lastOrNull()
            last = null
        } else if (last == item) {
            last = null
        }
        return removed
    }

    fun currentItem(): Item? = current

    fun lastItem(): Item? = last

    /** A copy of the picked items, in the order picked; changing it leaves the selection as it is. */
    fun selectedItems(): MutableList<Item> = ArrayList(items)

    /** The items the gallery hands back to its host: those picked, in the order picked. */
    fun resultItems(): List<Item> = ArrayList(items)

    fun selectedCount(): Int = items.size

    /** The item's place in the selection, -1 if it is not picked. */
    fun indexOf(item: Item?): Int = items.indexOf(item)

    /** The first item picked, whose picture the post uses as its cover. */
    fun getCoverItem(): Item? = items.firstOrNull()

    fun isSelectionFull(): Boolean = items.size >= maxCount
}
