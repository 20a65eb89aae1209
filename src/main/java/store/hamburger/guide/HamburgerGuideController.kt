/*
 * Adds a guide overlay to the window's decor view 250ms after it is requested. The overlay wraps a
 * StoreBubbleView that points at an anchor view. guideView and anchorView hold the overlay
 * currently shown. hideGuideViewTask removes that overlay and clears both fields. Dismissing the
 * guide runs the hide task. Touching the guide clicks the anchor first and then hides the guide.
 */
package store.hamburger.guide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.notes.widgets.MatrixLogger
import com.lorvodex.matrix.store.hamburger.guide.StoreHamburgerGuideView
import store.bubble.StoreBubbleView

class HamburgerGuideController(private val activity: Activity) {

    companion object {
        private const val DELAY_GUIDE_SHOW_MS = 250L
    }

    private var guideView: View? = null
    private var anchorView: View? = null

    /**
     * Removal errors are logged, and finally clears both fields anyway, so the next showGuide
     * starts from empty state.
     */
    private val hideGuideViewTask = Runnable {
        try {
            guideView?.let { getDecorView().removeView(it) }
        } catch (e: Exception) {
            MatrixLogger.logErrorThrowable(e)
        } finally {
            guideView = null
            anchorView = null
        }
    }

    private val guideViewInteract = object : StoreHamburgerGuideView.GuideViewInteract {
        override fun onDismiss() {
            hideGuideViewTask.run()
        }

        override fun onGuideTouch() {
            // Passes the tap on to the anchor, so touching the guide triggers the anchor's own
            // action.
            anchorView?.performClick()
            hideGuideViewTask.run()
        }

    }

    private fun getDecorView(): ViewGroup {
        return activity.window.decorView as ViewGroup
    }

    private fun showGuide(anchor: View, guide: StoreBubbleView) {
        anchorView = anchor

        guideView = object : StoreHamburgerGuideView(activity) {
            override fun getAnchorView(): View {
                return anchor
            }

            override fun getGuideView(): View {
                return guide
            }

            override fun getGuideViewInteract(): GuideViewInteract {
                return this@HamburgerGuideController.guideViewInteract
            }
        }.apply {
            // setup runs before the overlay is attached full-size to the decor view.
            setup()
            getDecorView().addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * The parameters shadow the fields of the same names. Posting to the decor view runs showGuide
     * on the UI thread after the delay.
     */
    fun showGuideDelayed(anchorView: View, guideView: StoreBubbleView) {
        getDecorView().postDelayed({ showGuide(anchorView, guideView) }, DELAY_GUIDE_SHOW_MS)
    }
}
