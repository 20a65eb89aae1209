/*
 * Function object that returns a new, unconfigured GradientDrawable on each invocation.
 */
package com.lorvodex.hey.taltanix.text

import android.graphics.drawable.GradientDrawable

object GradientDrawableFactory : () -> GradientDrawable {
    override operator fun invoke(): GradientDrawable {
        return GradientDrawable()
    }

}
