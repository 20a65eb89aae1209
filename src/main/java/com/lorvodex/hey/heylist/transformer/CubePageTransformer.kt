package com.lorvodex.hey.heylist.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Turns the pages of a pager like the faces of a cube: a page leaving to the left turns about its
 * right edge, one coming in from the right about its left edge, up to a quarter turn at one page
 * away. Pages further away are not shown.
 */
class CubePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.rotationY = 0f
            page.alpha = 0f
            return
        }
        page.alpha = 1f
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = MAX_ROTATION * position
    }

    companion object {
        private const val MAX_ROTATION = 90f
    }
}
