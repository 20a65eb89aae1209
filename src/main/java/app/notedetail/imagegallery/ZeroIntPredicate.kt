package app.notedetail.imagegallery

import io.reactivex.functions.Predicate

object ZeroIntPredicate : Predicate<Int> {
    /**
     * Passes only zero, e.g. a scroll state of 0 passes and 1 or 2 do not.
     */
    override fun test(t: Int): Boolean = t == 0

}
