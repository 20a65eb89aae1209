package app.core.rx.ext

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import lib.common.chat.monitor.ErrorLogger

/** Subscribes for the scope's life; each item runs action (the item itself is not used). */
fun <T> Observable<T>.subscribeAction(scope: ScopeProvider, action: () -> Unit): Disposable =
        RxUtils.subscribeWithProvider(this, scope, { action() }, { ErrorLogger.logError(it) })

/** Subscribes onNext for the scope's life; an error goes to the error log. */
fun <T> Observable<T>.subscribeWith(scope: ScopeProvider, onNext: (T) -> Unit): Disposable =
        RxUtils.subscribeWithProvider(this, scope, onNext, { ErrorLogger.logError(it) })

/** Subscribes onNext and onError for the scope's life. */
fun <T> Observable<T>.subscribeWithError(scope: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Any?): Disposable =
        RxUtils.subscribeWithProvider(this, scope, onNext, { onError(it) })
