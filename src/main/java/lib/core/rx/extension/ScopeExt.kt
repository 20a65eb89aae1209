package lib.core.rx.extension

import lib.app.common.rx.bindLifecycle
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes onNext until the scope ends (ScopeProvider.UNBOUND: for as long as the stream runs); an error goes
 *  to the matrix log. */
fun <T> Observable<T>.bindScope(provider: ScopeProvider, onNext: (T) -> Unit): Disposable =
    bindLifecycle(provider, onNext)
