package lib.shared.im.cache

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import lib.common.chat.monitor.ErrorLogger

/** Takes a mute request's answer: nothing more to do on success; a failure is logged. */
class MuteObserver : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
    }

    override fun onError(e: Throwable) {
        ErrorLogger.logError(e)
    }

    override fun onComplete() {
    }
}
