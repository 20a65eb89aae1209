/*
 * Drives the dislike panel's view. It sets up the two recycler lists with a single-column layout
 * and indented dividers, and moves between them on a ContentViewFlipper. During a move, a
 * ValueAnimator slides the flipper's top edge while the flipper plays its in-animation. switchList
 * is the entry point for a move; it calls animateFlipper, whose DislikeAnimationListener turns
 * each animated value into a top offset.
 */
package app.dislike.di

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.shape.ColorRectDrawer
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.telmero.hide.ContentViewFlipper
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager
import com.lorvodex.matrix.v2.dislike.DislikeView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import app.core.theme.color.ColorUtils
import lorvodex.lifecycle.linker.ViewPresenter

class DislikePresenter2(view: DislikeView) : ViewPresenter<DislikeView>(view) {

    /**
     * Animates from start to end over 300 ms; the animator is not kept in a field, so nothing here
     * can cancel it once started.
     */
    fun animateFlipper(start: Int, end: Int) {
        val contentFlipper = getContentFlipper()
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener(DislikeAnimationListener(start, end, contentFlipper))
        animator.duration = 300
        animator.start()
    }

    /**
     * The top-edge slide starts before the flipper changes child; going forward uses a right-in
     * animation, going back a left-in one.
     */
    fun switchList(start: Int, end: Int, isShowNext: Boolean) {
        animateFlipper(start, end)
        val contentFlipper = getContentFlipper()
        if (isShowNext) {
            contentFlipper.setInAnimation(AnimationUtils.loadAnimation(view.context, R.anim.matrix_profile_right_in))
            contentFlipper.showNext()
        } else {
            contentFlipper.setInAnimation(AnimationUtils.loadAnimation(contentFlipper.context, R.anim.matrix_left_in))
            contentFlipper.showPrevious()
        }
    }

    fun setupRecyclerView(adapter: MultiTypeAdapter, recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.setNestedScrollingEnabled(false)
        // Span count 1 gives a single vertical column; nested scrolling is turned off for this
        // list.
        recyclerView.layoutManager = ExploreStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL, recyclerView)

        // No divider above the first item or below the last; dividers are 1 unit thick with no
        // start padding, and their left edge is set by DislikeItemDecoration.
        val divider = RVLinearDivider.Builder()
                .setShowLastDivider(false)
                .setShowFirstDivider(false)
                .setColorDrawer(DislikeItemDecoration(recyclerView, ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel5)))
                .setStartPadding(0)
                .setDividerSize(1)
                .build()
        recyclerView.addItemDecoration(divider)
    }

    // The divider of the first item starts at the left edge; the others are indented.
    class DislikeItemDecoration(private val recyclerView: RecyclerView, @ColorInt color: Int) : ColorRectDrawer(color) {

        override fun draw(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int, adapterPosition: Int) {
            // The incoming left is ignored: position 0 uses 0, and every other position uses the
            // theme dimension resource, truncated to an Int.
            super.draw(canvas, if (adapterPosition == 0) 0 else recyclerView.resources.getDimension(R.dimen.xhs_theme_dimension_15).toInt(), top, right, bottom, adapterPosition)
        }
    }

    class DislikeAnimationListener(private val start: Int, private val end: Int, private val flipper: ContentViewFlipper) : ValueAnimator.AnimatorUpdateListener {

        /**
         * top is the larger of start and end minus the animated value. For example, start 0 and
         * end 200 move top from 200 down to 0, while start 200 and end 0 move it from 0 up to 200;
         * if start equals end, top stays 0.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (start < end) {
                flipper.top = end - animation.animatedValue as Int
            } else {
                flipper.top = start - animation.animatedValue as Int
            }
        }
    }

    fun getFirstRecyclerView(): RecyclerView = view.getFirstRecyclerView()

    fun getSecondRecyclerView() : RecyclerView = view.getSecondRecyclerView()

    fun getContentFlipper(): ContentViewFlipper = view.getDislikeContentLayout()

}
