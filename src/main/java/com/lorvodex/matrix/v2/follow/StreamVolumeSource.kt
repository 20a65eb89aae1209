/*
 * Reads the volume from the activity's audio service at subscription time, so each subscriber gets
 * a fresh reading.
 */
package com.lorvodex.matrix.v2.follow

import android.media.AudioManager

import androidx.fragment.app.FragmentActivity

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the current stream volume once and completes.
 */
class StreamVolumeSource(private val activity: FragmentActivity) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val audioManager = activity.getSystemService("audio") as AudioManager
        emitter.onNext(audioManager.getStreamVolume(3))
        // Completing right after the single value lets downstream chains finish without an
        // explicit dispose.
        emitter.onComplete()
    }
}
