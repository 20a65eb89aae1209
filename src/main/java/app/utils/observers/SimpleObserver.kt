package app.utils.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An observer for requests whose answer nothing reads: it takes what comes and logs nothing. */
open class SimpleObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
