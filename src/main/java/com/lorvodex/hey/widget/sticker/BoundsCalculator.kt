package com.lorvodex.hey.widget.sticker

import android.content.Context
import android.view.View

/**
 * The sticker layer's delete area: a square at the bottom centre of the layer (inside its padding)
 * where a sticker dragged by one finger and let go is deleted. While a sticker is being dragged in
 * it the area is a little larger, so a finger on its edge does not flicker in and out.
 */
class BoundsCalculator(context: Context) {
    private val density = context.resources.displayMetrics.density
    private var dragging = false

    /** A sticker is dragged inside the area. */
    fun beginDrag() {
        dragging = true
    }

    /** The dragged sticker left the area. */
    fun endDrag() {
        dragging = false
    }

    /** The dragged sticker is deleted: the drag is over. */
    fun beginRemove() {
        dragging = false
    }

    /** A new gesture starts with no drag. */
    fun reset() {
        dragging = false
    }

    /**
     * {left, top, right, bottom} of the area in the layer of the given size; null while the layer
     * has no size yet.
     */
    fun calculateBounds(context: Context, view: View, width: Int, height: Int): FloatArray? {
        if (width <= 0 || height <= 0) return null
        val density = context.resources.displayMetrics.density.takeIf { it > 0f } ?: this.density
        val half = AREA_DP * density / 2f + if (dragging) GROW_DP * density else 0f
        val centerX = (view.paddingLeft + width - view.paddingRight) / 2f
        val centerY = height - view.paddingBottom - (BOTTOM_MARGIN_DP + AREA_DP / 2f) * density
        return floatArrayOf(centerX - half, centerY - half, centerX + half, centerY + half)
    }

    private companion object {
        const val AREA_DP = 80f
        const val GROW_DP = 16f
        const val BOTTOM_MARGIN_DP = 40f
    }
}
