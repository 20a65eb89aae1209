/*
 * Turns any error into a default FollowHeyCardsBean built with no arguments.
 */
package app.minezo.nns

import com.lorvodex.entities.minezo.FollowHeyCardsBean
import io.reactivex.functions.Function

object HeyCardsErrorFallback : Function<Throwable, FollowHeyCardsBean> {
    override fun apply(t: Throwable): FollowHeyCardsBean = FollowHeyCardsBean()
}
