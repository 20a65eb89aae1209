package lib.common.noteevent

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The process-wide bus of note events (a note disliked, ...). */
object EventCenter {
    val bus = NoteEventBus()

    class NoteEventBus {
        private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

        /** What is sent to the subject goes to every current subscriber. */
        fun getSubject(): Subject<Any> = subject
    }
}
