package shared.app.matrix.media.music.control

import io.reactivex.subjects.PublishSubject

/**
 * Stops the feed's card music when its row scrolls away (written from the follow feed's calls); the cards' music
 * players listen to [stops].
 */
object FeedMusicController {
    val stops: PublishSubject<Unit> = PublishSubject.create()

    fun stopMusic() {
        stops.onNext(Unit)
    }
}
