/*
 * Shows a full-window overlay with a popup tip centred horizontally on a target view, either above
 * it or hanging lower. The overlay is inflated into the activity's decor FrameLayout, and the
 * popup is measured and moved by hand before it is added. Any touch on the overlay dismisses it. A
 * click on the popup opens the link when there is one and then dismisses it. The returned lambda
 * lets the caller remove the overlay at any time.
 */
package app.cache

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.lib.matrix.ui.profile.imagepicker.helper.BannerDialogHelper
import app.core.matrix.profile.follow.user.config.PopTipConfig
import app.core.utils.view.clicks
import com.lorvodex.matrix.R
import io.reactivex.Observer

fun View.showUserPopTips(
    context: Context?,
    tips: CharSequence,
    link: String,
    view: View,
    above: Boolean,
    clicks: Observer<Unit>
): (() -> Unit)? {
    // Returns null for a missing or non-Activity context, since only an Activity offers the decor
    // view used as host.
    if (context == null || context !is Activity) return null

    val decorContainer = context.window?.decorView as FrameLayout
    val container = LayoutInflater.from(context)
            .inflate(R.layout.matrix_user_auth_pop_layout, decorContainer, false)

    // Filling the window lets the overlay catch a touch anywhere on screen, not only on the popup.
    container.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val popShowTip = container.findViewById<TextView>(R.id.popShowTip)
    popShowTip.text = tips
    // The above variant uses 20dp side padding and the other variant 15dp.
    if (above) {
        val value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
        popShowTip.setPadding(value, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt(), 0)
    } else {
        val value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
        popShowTip.setPadding(value, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0)
    }

    val locationInWindow = IntArray(2)
    view.getLocationInWindow(locationInWindow)

    // Measuring with 0, 0 means UNSPECIFIED in both directions, which gives the popup's natural
    // size before any layout pass so the next two lines can position it.
    container.findViewById<LinearLayout>(R.id.userPopLayout).measure(0, 0)
    // x is the target's centre minus half the popup width; for example, target x 100, width 60 and
    // popup width 200 give 100 + 30 - 100 = 30, and the division is integer division.
    container.findViewById<LinearLayout>(R.id.userPopLayout).setX(locationInWindow[0].toFloat() +view.measuredWidth / 2 - container.findViewById<LinearLayout>(R.id.userPopLayout).measuredWidth / 2)
    // Above, the bottom edge sits 2dp over the target's top; otherwise the popup is raised by its
    // height and then moved down 3dp.
    container.findViewById<LinearLayout>(R.id.userPopLayout).setY(if (above) {locationInWindow[1].toFloat() - container.findViewById<LinearLayout>(R.id.userPopLayout).measuredHeight - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt() } else {locationInWindow[1].toFloat() - container.findViewById<LinearLayout>(R.id.userPopLayout).measuredHeight + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt() } )

    // Returning false leaves the touch unconsumed, so a tap that lands on the popup still reaches
    // its click handler after the overlay is removed.
    container.setOnTouchListener(View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            decorContainer.removeView(container)
        }
        return@OnTouchListener false
    })
    container.findViewById<LinearLayout>(R.id.userPopLayout).clicks().doOnNext {
        if (link.isNotEmpty()) {
            BannerDialogHelper.open(link, context)
            // The shown flag in PopTipConfig is set only for the below variant and only when a
            // link was opened.
            if(!above){
                PopTipConfig.setTipShown(true)
            }
        }
        decorContainer.removeView(container)
    }.subscribe(clicks)
    decorContainer.addView(container)

    // Lets the caller dismiss the overlay even when the user has not touched it.
    return {decorContainer.removeView(container)}
}
