/*
 * Maps any RecommendedUser to the fixed index given at construction.
 */
package app.minezo.nns

import com.lorvodex.matrix.minezo.entities.RecommendedUser
import io.reactivex.functions.Function

class RecommendedUserIndexMapper(private val index: Int) : Function<RecommendedUser, Int> {
    override fun apply(t: RecommendedUser): Int = index
}
