/*
 * Shows the double-click like guide inside one feed row when DislikePresenter posts it. It reveals
 * the guide layout and restyles the note hint with a red background and white text. It then starts
 * an endlessly looping tap animation, which HideGuideRunnable or a tap on the guide stops.
 */
package app.minezo.nns

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import login.utils.ResourceUtils
import app.core.utils.view.ViewUtils
import app.widgets.click.ClickUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lorvodex.matrix.R
import io.reactivex.functions.Consumer

class ShowGuideRunnable(private val holder: RecyclerView.ViewHolder) : Runnable {
    override fun run() {
        val doubleClickGuide = holder.itemView.findViewById<LinearLayout>(R.id.doubleClickGuide)
        ViewUtils.show(doubleClickGuide)

        // A tap dismisses the guide early in the same way HideGuideRunnable does; the delayed hide
        // post still runs afterwards but only repeats the hide.
        ClickUtils.onClick(doubleClickGuide, Consumer<Any> {
            ViewUtils.hide(doubleClickGuide)
            holder.itemView.findViewById<LottieAnimationView>(R.id.doubleClickTip).cancelAnimation()
        })

        holder.itemView.findViewById<TextView>(R.id.mNoteHintTextView).apply {
            setBackground(ResourceUtils.getDrawable(context, R.drawable.matrix_minezo_double_click_tip_red_bg))
            setTextColor(ResourceUtils.getColor(context, com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1))
        }

        holder.itemView.findViewById<LottieAnimationView>(R.id.doubleClickTip).apply {
            setAnimation("anim/doubleTapRed.json")
            // With an infinite repeat count, the animation keeps playing until cancelAnimation is
            // called.
            setRepeatCount(LottieDrawable.INFINITE)
            playAnimation()
        }
    }
}
