/*
 * Drives the dislike view: it exposes the view's content flipper and its two recycler views,
 * animates moves between flipper pages, and wires the lists with adapters, layout managers and
 * dividers. switchContent first starts a 300 ms animation of the flipper's top edge, then sets the
 * slide-in animation and shows the next or previous page. Each setup method adds a new item
 * decoration, so calling it twice on one recycler stacks dividers.
 */
package feedback.di

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.util.TypedValue
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvodex.lifecycle.linker.ViewPresenter
import app.ui.shape.ColorRectDrawer
import app.core.theme.color.ColorUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.v2.dislike.DislikeView as NoteDetailFeedbackView
import com.lorvodex.matrix.telmero.hide.ContentViewFlipper
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.R as ThemeR

class NoteDetailFeedbackPresenter constructor(view: NoteDetailFeedbackView) :
    ViewPresenter<NoteDetailFeedbackView>(view) {

    val contentFlipper: ContentViewFlipper?
        get() = view.dislikeContentLayout

    val secondRecyclerView: RecyclerView?
        get() = view.secondRecyclerView

    fun getFirstRecyclerView(): RecyclerView? {
        return view.firstRecyclerView
    }

    /**
     * The property is read once into a local, but the !! checks run inside the listener, so a null
     * flipper throws on the first animation frame rather than here.
     */
    fun animateFlipperTop(from: Int, to: Int) {
        val contentFlipper = contentFlipper
        val flipperAnimation = ValueAnimator.ofInt(from, to)
        flipperAnimation.addUpdateListener { animation ->
            if (from < to) {
                // Growing case: with from 20 and to 100 the animated value runs 20 to 100, so top
                // runs from 80 down to 0.
                contentFlipper!!.top = to - animation.animatedValue as Int
            } else {
                // Shrinking case: with from 100 and to 0 the value runs 100 to 0, so top runs from
                // 0 up to 100.
                contentFlipper!!.top = from - animation.animatedValue as Int
            }
        }
        flipperAnimation.duration = 300
        flipperAnimation.start()
    }

    fun switchContent(from: Int, to: Int, isNext: Boolean) {
        animateFlipperTop(from, to)
        val contentFlipper = contentFlipper
        if (isNext) {
            // inAnimation has to be set before showNext, or the incoming child appears without the
            // right-in slide.
            contentFlipper!!.inAnimation = AnimationUtils.loadAnimation(view.context, R.anim.matrix_profile_right_in)
            contentFlipper.showNext()
        } else {
            contentFlipper!!.inAnimation = AnimationUtils.loadAnimation(contentFlipper.context, R.anim.matrix_left_in)
            contentFlipper.showPrevious()
        }
    }

    /**
     * Sets up a single-column list through the staggered grid manager, with nested scrolling off
     * so it does not join a parent's nested scroll. Dividers use size 1 and are hidden before the
     * first and after the last item.
     */
    fun setupGridList(controllerAdapter: MultiTypeAdapter, recyclerView: RecyclerView) {
        recyclerView.adapter = controllerAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = ExploreStaggeredGridLayoutManager(1, 1, recyclerView)

        val divider = RVLinearDivider.Builder()
        divider.showFirstDivider(false)
        divider.showLastDivider(false)
        divider.setStartPadding(0)
        divider.setColorDrawer(object : ColorRectDrawer(ColorUtils.getColor(ThemeR.color.xhsTheme_colorGrayLevel5)) {
            // The divider of the first item starts at the edge, the others are inset
            override fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int, pos: Int) {

                // The passed left is ignored. Position 0 draws from x 0, and every other position
                // starts at the theme inset dimension.
                val leftDimension = if (pos == 0) {
                    0f
                } else {
                    recyclerView.resources.getDimension(ThemeR.dimen.xhs_theme_dimension_15).toFloat()
                }
                super.draw(c, leftDimension.toInt(), top, right, bottom, pos)
            }
        })
        divider.size(1)
        recyclerView.addItemDecoration(divider.build())
    }

    /**
     * Vertical list whose adapter changes happen without item animations, since the animator is
     * removed.
     */
    fun setupLinearList(controllerAdapter: MultiTypeAdapter, recyclerView: RecyclerView) {
        recyclerView.adapter = controllerAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = null
        val divider = RVLinearDivider.Builder()
        divider.setStartPadding(0)
        divider.setColorDrawer(object : ColorRectDrawer(ColorUtils.getColor(ThemeR.color.xhsTheme_colorGrayLevel5)) {
            // The divider of the first item starts at the edge, the others are inset
            override fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int, pos: Int) {
                val leftDimension = if (pos == 0) {
                    0f
                } else {
                    recyclerView.resources.getDimension(ThemeR.dimen.xhs_theme_dimension_15).toFloat()
                }
                super.draw(c, leftDimension.toInt(), top, right, bottom, pos)
            }
        })
        divider.setOrientation(RVLinearDivider.VERTICAL)
        divider.showFirstDivider(false)
        divider.showLastDivider(false)
        // Converts 0.5 dp to pixels with the system display metrics and truncates. At density 3.0
        // that is 1.5, which becomes 1 pixel.
        divider.size(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().displayMetrics).toInt())
        recyclerView.addItemDecoration(divider.build())
    }
}
