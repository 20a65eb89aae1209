/*
 * Decides which child a horizontal RecyclerView snaps to, and leaves vertical lists to
 * LinearSnapHelper's own choice. findSnapView routes by scroll direction. For horizontal lists,
 * findCenterView compares each attached child's center with the list's center and keeps the
 * nearest one. Children with a margin over 300 px have their start shifted by half the unused
 * screen width. This matches the wide edge margins that HeyShootCategoryAdapter gives its first
 * and last items. The horizontal OrientationHelper is built on first use and then cached.
 */
package com.lorvodex.hey.heyshoot

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.device.HeyLog
import app.common.utils.display.ScreenUtils

class HeyLinearSnapHelper : LinearSnapHelper() {

    private val logTag = "HeyLinearSnapHelper"

    /**
     * Cached helper: getHorizontalHelper creates it from the first layout manager it receives and
     * returns that same instance on every later call.
     */
    private var horizontalHelper: OrientationHelper? = null

    private fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager
    ): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    /**
     * The vertical check comes first, so a manager that scrolls both ways uses the base logic. A
     * manager that scrolls neither way yields null, so nothing is snapped.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollVertically()) {
            // 如果是竖向的RecyclerView，使用父类方案
            return super.findSnapView(layoutManager)
        } else if (layoutManager.canScrollHorizontally()) {
            // 如果是横向的RecyclerView，则返回离中心位置最近的View
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    /**
     * 返回离中心位置最近的View
     * @param layoutManager 布局管理器
     * @param helper 计算的工具类
     * @return 离中心位置最近的View
     */
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        // With no attached children there is nothing to snap to.
        if (childCount == 0) {
            return null
        }

        var view: View? = null // 返回的View
        val center: Int // 中心位置
        var absClosest = Int.MAX_VALUE
        // The branch is chosen by clipToPadding. For a 1080 px wide list with 40 px padding on
        // each side, the true branch gives 40 + 1000 / 2 = 540. The false branch gives end / 2,
        // which is 1080 / 2 = 540 when end is the full width.
        if (layoutManager.clipToPadding!!) {
            // 没有设置RecyclerView的ClipToPadding的情况
            center = helper.startAfterPadding + helper.totalSpace / 2
        } else {
            // 设置了RecyclerView的ClipToPadding的情况
            center = helper.end / 2
        }
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val params = child!!.layoutParams as RecyclerView.LayoutParams
            // 首尾条目带有较大的额外边距，按屏幕宽度修正其起始位置
            val newDecoratedStart = if (params.leftMargin > 300) {
                helper.getDecoratedStart(child) + (ScreenUtils.getScreenWidth() - helper.getDecoratedMeasurement(child)) / 2
            } else if (params.rightMargin > 300) {
                helper.getDecoratedStart(child) - (ScreenUtils.getScreenWidth() - helper.getDecoratedMeasurement(child)) / 2
            } else {
                helper.getDecoratedStart(child)
            }
            val childCenter = newDecoratedStart + helper.getDecoratedMeasurement(child) / 2
            val absDistance = Math.abs(childCenter - center)

            HeyLog.logInfo(
                logTag,
                "[findCenterView] child index = " + i + ", originaldecoratedstart = " + helper.getDecoratedStart(
                    child
                ) + ", newdecoratedstart = " + newDecoratedStart + ", childcenter = " + childCenter + ", center = " + center + ", childCount = " + childCount
            )

            // The comparison is strict, so on a tie the earlier child by index is kept.
            if (absDistance < absClosest) {
                absClosest = absDistance
                view = child
            }
        }

        return view
    }
}
