/*
 * Function object whose invoke creates and returns a new, empty ConstraintSet each call.
 */
package com.lorvodex.hey.taltanix.text

import androidx.constraintlayout.widget.ConstraintSet

object ConstraintSetSupplierTwo: () -> androidx.constraintlayout.widget.ConstraintSet {

    override fun invoke(): ConstraintSet {
        return ConstraintSet()
    }
}
