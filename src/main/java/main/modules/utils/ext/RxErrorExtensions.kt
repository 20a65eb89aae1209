@file:JvmName("RxErrorExtensions")

package main.modules.utils.ext

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes for as long as [scope] lives, handing an error to [onError] (as RxUtils.subscribeWithError). */
fun <T> Observable<T>.subscribeWithErrors(scope: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        RxUtils.subscribeWithError(this, scope, onNext, onError)
