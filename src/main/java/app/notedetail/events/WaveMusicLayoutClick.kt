package app.notedetail.events

/**
 * A click on a note's music (wave) layout: [isOn] is the state it was toggled to, [isClickWave]
 * true for the play toggle on the wave and false for the expand toggle on the music info.
 */
data class WaveMusicLayoutClick(val isOn: Boolean, val isClickWave: Boolean = false) {
    /** Play (true) or pause (false), for a click on the wave. */
    val isPlay: Boolean
        get() = isOn

    /** The click was to resume the music (it was paused): the play toggle's new state is on. */
    val isPaused: Boolean
        get() = isOn

    /** The click was on the music info, not on the wave. */
    val isMusicInfoClick: Boolean
        get() = !isClickWave
}
