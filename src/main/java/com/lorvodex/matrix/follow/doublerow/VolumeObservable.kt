package com.lorvodex.matrix.follow.doublerow

import android.media.AudioManager
import androidx.fragment.app.FragmentActivity
import o.a.t
import o.a.u

/** Emits the current volume of the music stream. */
class VolumeObservable(private val activity: FragmentActivity) : u<Int> {

    /**
     * Emits a single value and never calls onComplete.
     */
    override fun subscribe(emitter: t<Int>) {
        val systemService = activity.getSystemService("audio") as AudioManager
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        emitter.onNext(systemService.getStreamVolume(3))
    }
}
