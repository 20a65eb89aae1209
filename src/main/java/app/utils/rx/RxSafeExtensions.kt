@file:JvmName("RxSafeExtensions")

package app.utils.rx

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes an auto-disposed stream; an error is reported as RxUtils reports it instead of crashing. */
fun <T> ObservableSubscribeProxy<T>.subscribeSafely(onNext: (T) -> Unit): Disposable =
        RxUtils.subscribe(this, onNext)

/** Subscribes while [owner]'s scope lives; an error is reported as RxUtils reports it. */
fun <T> Observable<T>.subscribeWithLife(owner: ScopeProvider, onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeWithLifecycle(this, owner, onNext)

/** Subscribes while [owner]'s scope lives; an error goes to [onError]. */
fun <T> Observable<T>.subscribeWithErrorHandler(owner: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        RxUtils.subscribeWithErrorHandler(this, owner, onNext, onError)

/** Subscribes an auto-disposed stream; an error is reported as RxUtils reports it. */
fun <T> ObservableSubscribeProxy<T>.subscribeProxy(onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeProxy(this, onNext)

/** Subscribes while [owner]'s scope lives; an error goes to [errorAction]. */
fun <T> Observable<T>.subscribeSafely(owner: ScopeProvider, successAction: (T) -> Unit, errorAction: (Throwable) -> Unit): Disposable =
        RxUtils.subscribeSafely(this, owner, successAction, errorAction)
