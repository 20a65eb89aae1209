/*
 * The source for an Observable. On each subscription it reads the volume once from the system
 * AudioManager and emits it.
 */
package com.lorvodex.matrix.follow.doublerow

import android.media.AudioManager
import androidx.fragment.app.FragmentActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
/** Emits the current volume of the music stream. */
class VolumeObservable(private val activity: FragmentActivity) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val systemService = activity.getSystemService("audio") as AudioManager
        // Only onNext is called and never onComplete, so each subscriber gets one value and the
        // stream stays open.
        emitter.onNext(systemService.getStreamVolume(3))
    }
}
