/*
 * Shows a tip bubble over the whole window, placed just below this view, and gives back a way to
 * dismiss it. The bubble is inflated into the activity's decor FrameLayout, aligned to the end
 * edge, and its text gets 15dp side padding. A click on the bubble removes it and is then passed
 * to the caller's observer.
 */
package app.cache

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.core.utils.view.clicks
import app.core.utils.view.setBottomMargin
import app.view.CornerRadiusHelper
import com.lorvodex.matrix.R
import io.reactivex.Observer

fun View.showSearchTips(tips: CharSequence, clicks: Observer<Unit>): (() -> Unit)? {
  // Only an Activity context has a window to draw into, so any other context yields null and
  // nothing is shown.
  if (context !is Activity) return null
  val window = (context as Activity).window

  val decorContainer = window?.decorView as FrameLayout
  val viewInWindow = IntArray(2)
  getLocationInWindow(viewInWindow)
  val parentY = viewInWindow[1]
  var viewHeight = height
  val offsetTop = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()

  val container = LayoutInflater.from(context)
      .inflate(R.layout.matrix_search_tips, decorContainer, false)

  val frameLayoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  frameLayoutParams.gravity = Gravity.END
  container.layoutParams = frameLayoutParams
  container.setBottomMargin( TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt())
  // The vertical offset is the view's bottom in window coordinates plus 6dp; for example, y 200,
  // height 48 and 12px for 6dp on a 2x screen give 260.
  CornerRadiusHelper.setTop(container, parentY + viewHeight + offsetTop)

  val tipView = container.findViewById<TextView>(R.id.tip)
  tipView.text = tips
  val paddingValue = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
  tipView.setPadding(paddingValue, 0, TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0)

  // doOnNext runs before the observer, so the bubble is already gone when the caller hears of the
  // click.
  container.clicks().doOnNext { decorContainer.removeView(container) }.subscribe(clicks)
  decorContainer.addView(container)
  // Callers can dismiss the bubble themselves; removeView on a view that was already removed by a
  // click is harmless.
  return { decorContainer.removeView(container) }
}
