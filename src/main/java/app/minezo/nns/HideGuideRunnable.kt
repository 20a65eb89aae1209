/*
 * Undoes what ShowGuideRunnable shows on a view holder: hides the double-click guide layout and
 * stops the looping tap animation. DislikePresenter posts it 5000 ms after the guide appears.
 */
package app.minezo.nns

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.view.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.matrix.R

class HideGuideRunnable(private val holder: RecyclerView.ViewHolder) : Runnable {
    override fun run() {
        ViewUtils.hide(holder.itemView.findViewById<LinearLayout>(R.id.doubleClickGuide))
        holder.itemView.findViewById<LottieAnimationView>(R.id.doubleClickTip).cancelAnimation()
    }
}
