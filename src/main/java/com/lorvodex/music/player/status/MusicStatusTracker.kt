package com.lorvodex.music.player.status

import tracker.model.TrackBuilder

/**
 * The feeds' note music events (written from its caller, the POI page's DalteTecController): the user paused a
 * note's music, sent as one "music_pause" event.
 */
object MusicStatusTracker {

    @JvmStatic
    fun onMusicPaused() {
        TrackBuilder()
            .withEvent { it.name("music_pause") }
            .track()
    }
}
