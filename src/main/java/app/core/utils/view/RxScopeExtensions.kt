@file:JvmName("RxScopeExtensions")

package app.core.utils.view

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes for as long as [scope] lives (as RxUtils.subscribeWithScope). */
fun <T> Observable<T>.subscribeWithScope(scope: ScopeProvider, onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeWithScope(this, scope, onNext)

/** As above, with [onError] told of a failure. */
fun <T> Observable<T>.subscribeWithScope(scope: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        RxUtils.subscribeWithScope(this, scope, onNext, onError)
