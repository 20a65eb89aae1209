/*
 * Reacts to each Unit signal by resuming the supplied music player. When the player is null, the
 * safe call skips resume and nothing happens.
 */
package com.lorvodex.matrix.v2.follow

import androidx.fragment.app.FragmentActivity
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

class MusicPauseCallback(
    activity: FragmentActivity,
    feed: FriendPostFeed,
    controller: FollowController,
    private val player: MatrixMusicPlayerImpl?,
    position: Int,
) : (Unit) -> Unit {
    override fun invoke(signal: Unit) {
        player?.resume()
    }
}
