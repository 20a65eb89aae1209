/*
 * Shows a row of five tappable stars for rating. Each star's click selects every star up to and
 * including it, then reports a score from 1 to 5 to the optional listener. The layout is inflated
 * in init and stars are added right after, so markScoreLlContainer exists before addStars uses it.
 */
package app.score.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.core.utils.screen.dpToPx
import app.core.utils.view.setOnClick
import com.lorvodex.lurker.appscore.R
import kotlinx.android.synthetic.main.lurker_view_app_score_mark_score.view.*

class AppScoreView(context: Context) : LinearLayout(context) {
    // When this is null, taps still update the stars but report nothing.
    var markScoreListener: OnMarkScoreListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.lurker_view_app_score_mark_score, this)
        addStars(context)
    }
    fun resetStars() {
        val container = markScoreLlContainer
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as StarView).setSelectedStatus(false)
        }
    }

    // Each star is 23dp square, and every star after the first has a 22dp left margin.
    fun addStars(context: Context) {
        for (index in 0 until 5) {
            val starView = StarView(context, false)
            val layoutParams = LinearLayout.LayoutParams(dpToPx(23F), dpToPx(23F))
            if (index > 0) {
                layoutParams.leftMargin = dpToPx(22F)
            }
            starView.layoutParams = layoutParams
            // The lambda captures this star's 0-based position.
            setOnClick(starView) { setScore(index) }
            markScoreLlContainer.addView(starView)
        }
    }

    // Selects every star up to the clicked index and reports a 1-based score.
    private fun setScore(score: Int) {
        resetStars()
        // The range is inclusive; tapping the third star (index 2) selects indices 0, 1 and 2 and
        // reports 3.
        for (i in 0..score) {
            (markScoreLlContainer.getChildAt(i) as StarView).setSelectedStatus(true)
        }
        markScoreListener?.onScoreSelected(score + 1)
    }

    interface OnMarkScoreListener {
        fun onScoreSelected(score: Int)
    }

}
