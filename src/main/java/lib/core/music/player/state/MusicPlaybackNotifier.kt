package lib.core.music.player.state

import io.reactivex.subjects.PublishSubject

/**
 * Tells listeners that the feed's music was paused by the user (written from its caller: the follow feed's
 * music click).
 */
object MusicPlaybackNotifier {
    val paused: PublishSubject<Unit> = PublishSubject.create()

    fun notifyPaused() {
        paused.onNext(Unit)
    }
}
