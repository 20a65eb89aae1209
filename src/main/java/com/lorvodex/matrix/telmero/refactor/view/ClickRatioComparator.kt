/*
 * Orders note items by their predicted click ratio, highest first.
 */
package com.lorvodex.matrix.telmero.refactor.view

import com.lorvodex.entities.NoteItemBean

class ClickRatioComparator<T> : Comparator<T> {
    // 比较点击率
    override fun compare(o1: T, o2: T): Int {
        // Swapping o2 and o1 gives descending order, and each element must be a NoteItemBean or
        // the cast throws.
        return compareValues((o2 as NoteItemBean).recommend.predictClickRatio, (o1 as NoteItemBean).recommend.predictClickRatio)
    }
}
