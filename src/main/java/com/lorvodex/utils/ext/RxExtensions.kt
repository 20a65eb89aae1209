package com.lorvodex.utils.ext

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes until the scope ends (ScopeProvider.UNBOUND: for as long as the source runs). */
fun <T> Observable<T>.subscribeWithProvider(provider: ScopeProvider, onNext: (T) -> Unit): Disposable =
    RxUtils.subscribeWithProvider(this, provider, onNext)

/** As above, with errors handed to onError. */
fun <T> Observable<T>.subscribeWithProvider(provider: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    RxUtils.subscribeWithProvider(this, provider, onNext, onError)

/** Subscribes the scoped stream to onNext; an error is not handled here, so it ends in the app's crash handler. */
fun <T> com.uber.autodispose.ObservableSubscribeProxy<T>.subscribeWithCrash(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { throw io.reactivex.exceptions.OnErrorNotImplementedException(it) })
