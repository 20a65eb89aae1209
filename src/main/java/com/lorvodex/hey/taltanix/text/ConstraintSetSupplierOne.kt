/*
 * Function object that builds a new, empty ConstraintSet each time it is invoked.
 */
package com.lorvodex.hey.taltanix.text

import androidx.constraintlayout.widget.ConstraintSet

object ConstraintSetSupplierOne: () -> androidx.constraintlayout.widget.ConstraintSet {

    override fun invoke(): ConstraintSet {
        return ConstraintSet()
    }
}
