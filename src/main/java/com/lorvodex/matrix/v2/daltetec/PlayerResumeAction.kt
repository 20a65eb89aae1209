/*
 * Resumes the captured music player on each Unit event; with a null player, nothing happens.
 */
package com.lorvodex.matrix.v2.daltetec

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

internal class PlayerResumeAction(postFeed: FriendPostFeed, controller: DalteTecController, val /* captured value */ player: MatrixMusicPlayerImpl?, position: Int) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        player?.resume()
    }
}
