/*
 * Zero-argument function object returning a fresh, empty ConstraintSet on every invocation.
 */
package com.lorvodex.hey.taltanix.text

import androidx.constraintlayout.widget.ConstraintSet

object ConstraintSetSupplierThree: () -> androidx.constraintlayout.widget.ConstraintSet {

    override fun invoke(): ConstraintSet {
        return ConstraintSet()
    }
}
