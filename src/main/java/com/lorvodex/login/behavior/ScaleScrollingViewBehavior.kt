/*
 * Scales and shifts the title and description of a collapsing header in step with how far the app
 * bar has scrolled. It then lets the base ScrollingViewBehavior place the scrolling content.
 */
package com.lorvodex.login.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvodex.login.customview.RegisterSimpleTitleView
import lib.app.utils.screen.ScreenUtils2

class ScaleScrollingViewBehavior(context: Context, attr: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attr) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val collapsingToolbar = dependency as ViewGroup
        val collapsingToolbarContent = collapsingToolbar.getChildAt(0) as RegisterSimpleTitleView
        // The scroll range is the header height minus the content's minimum height. y falls from 0
        // toward minus this range as the bar moves up, so the progress ratio runs from 0 toward
        // -1.
        val collapsedToolbarHeight = collapsingToolbar.height - collapsingToolbarContent.minimumHeight
        val offset = collapsingToolbar.y
        // Example: a range of 200px and y of -100 give progress -0.5, a title scale of 0.91 and a
        // description scale of 0.935. The negative dp factors become downward shifts of 12.5dp and
        // 5dp.
        val titleScale = 1.0f + offset / collapsedToolbarHeight * 0.18f
        val offsetProgress = collapsingToolbar.y / collapsedToolbarHeight
        val titleOffset = ScreenUtils2.dpToPx(-25f) * offsetProgress
        val desScale = 1.0f + collapsingToolbar.y / collapsedToolbarHeight * 0.13f
        val desOffset = ScreenUtils2.dpToPx(-10f) * (collapsingToolbar.y / collapsedToolbarHeight)

        collapsingToolbarContent.titleView.scaleX = titleScale
        collapsingToolbarContent.titleView.scaleY = titleScale
        collapsingToolbarContent.titleView.translationY = titleOffset

        collapsingToolbarContent.titleDescView.scaleX = desScale
        collapsingToolbarContent.titleDescView.scaleY = desScale
        collapsingToolbarContent.titleDescView.translationY = desOffset
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
