/*
 * Lets a Boolean stream pass only its true values through a filter.
 */
package app.notedetail.imagegallery

import io.reactivex.functions.Predicate

object IdentityPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t
}
