/*
 * Applies a sticky operation string to the captured note: "TYPE_STICKY" sets it, "TYPE_UNSTICKY"
 * clears it, other strings change nothing.
 */
package com.lorvodex.matrix.v2.daltetec

import com.lorvodex.matrix.minezo.entities.NoteFeed

internal class StickyOperationHandler(val /* captured value */ strategy: NoteFeed) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (p1) {
            "TYPE_STICKY" -> strategy.setSticky(true)
            "TYPE_UNSTICKY" -> strategy.setSticky(false)
        }
    }
}
