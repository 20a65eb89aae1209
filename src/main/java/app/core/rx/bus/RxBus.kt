package app.core.rx.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** An app-wide stream of events; observe gives the events of one type. */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun <T> observe(type: Class<T>): Observable<T> = bus.ofType(type)
}
