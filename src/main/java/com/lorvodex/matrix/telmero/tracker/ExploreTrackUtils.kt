package com.lorvodex.matrix.telmero.tracker

import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo
import com.lorvodex.matrix.telmero.entities.MediaBean
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/** Positions of the explore feed's items as its trackers report them. */
object ExploreTrackUtils {

    /**
     * The item's place among the feed's own items (notes, banners and ads), not counting the channel's header rows
     * (categories, banner event, guide cards) before it; e.g. a note at position 3 under two header rows is 1.
     */
    fun getTrackPosition(position: Int, adapter: MultiTypeAdapter): Int {
        val items = adapter.items
        var headers = 0
        for (i in 0 until minOf(position, items.size)) {
            val item = items[i]
            if (item !is NoteItemBean && item !is MediaBean && item !is NativeMediaBean && item !is AdsInfo) {
                headers++
            }
        }
        return position - headers
    }
}
