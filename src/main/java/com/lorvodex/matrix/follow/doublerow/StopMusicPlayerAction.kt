/*
 * A Unit consumer that stops the given music player each time an event arrives. A null player
 * makes it a no-op, and only the player is kept as a field.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

class StopMusicPlayerAction(
    feed: FriendPostFeed,
    fragment: DoubleRowMineZoFragment,
    private val musicPlayer: MatrixMusicPlayerImpl?,
    position: Int
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        musicPlayer?.stop()
    }
}
