package lib.app.common.rx

import app.core.utils.rx.RxUtils
import app.notes.widgets.MatrixLogger
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes onNext for as long as the provider's scope lasts; an error goes to the matrix log. */
fun <T> Observable<T>.bindLifecycle(provider: ScopeProvider, onNext: (T) -> Unit): Disposable =
    RxUtils.subscribeWithProvider(this, provider, onNext, { MatrixLogger.logError(it) })

/** As bindLifecycle, with an error handed to onError. */
fun <T> Observable<T>.bindLifecycleWithError(provider: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    RxUtils.subscribeWithProvider(this, provider, onNext, onError)

/** Subscribes the scoped stream to onNext; an error goes to the matrix log. */
fun <T> ObservableSubscribeProxy<T>.subscribeNext(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { MatrixLogger.logError(it) })
