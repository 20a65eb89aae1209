package app.notedetail.events

/**
 * A click on a note's music (wave) layout: [isOn] is the state it was toggled to, [isClickWave]
 * true for a click on the music info (name), which plays or pauses, false for a click on the chip itself.
 */
data class WaveMusicLayoutClick(val isOn: Boolean, val isClickWave: Boolean = false) {
    /** Play (true) or pause (false), for a click on the wave. */
    val isPlay: Boolean
        get() = isOn

    /** The click was to resume the music (it was paused): the play toggle's new state is on. */
    val isPaused: Boolean
        get() = isOn

    /** The click was on the chip itself, not on its music info: it opens the music page or sheet. */
    val isMusicInfoClick: Boolean
        get() = !isClickWave
}
