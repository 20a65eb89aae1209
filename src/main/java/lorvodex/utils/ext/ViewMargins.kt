package lorvodex.utils.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's right margin, when its layout params have margins. */
fun View.setRightMargin(margin: Int) { (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = margin }
