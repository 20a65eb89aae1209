/*
 * A Function0 that returns a fresh, empty ConstraintSet on every invoke call.
 */
package com.lorvodex.hey.heyshoot.text

import androidx.constraintlayout.widget.ConstraintSet

object StarConstraintSetFactory : Function0<ConstraintSet> {
    override fun invoke(): ConstraintSet = ConstraintSet()
}
