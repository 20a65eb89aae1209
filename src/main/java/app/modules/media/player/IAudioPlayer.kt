package app.modules.media.player

/** A player of one audio source at a time. */
interface IAudioPlayer {
    /** Told when the source played to its end. */
    interface OnCompletionListener {
        fun onCompletion()
    }
}
