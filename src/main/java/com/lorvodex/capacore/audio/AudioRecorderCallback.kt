package com.lorvodex.capacore.audio

/** What a recording tells its owner: it started (prepared), was cancelled, or finished (its file; by the time limit or not). */
interface AudioRecorderCallback {
    fun onPrepared()

    fun onCancel()

    fun onFinish(audioPath: String?, isTimeout: Boolean)
}
