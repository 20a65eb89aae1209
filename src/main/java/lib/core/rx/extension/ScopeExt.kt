package lib.core.rx.extension

import app.core.utils.rx.RxUtils
import app.notes.widgets.MatrixLogger
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes onNext until the scope ends (ScopeProvider.UNBOUND: for as long as the stream runs); an error goes
 *  to the matrix log. */
fun <T> Observable<T>.bindScope(provider: ScopeProvider, onNext: (T) -> Unit): Disposable =
    RxUtils.subscribeWithProvider(this, provider, onNext, { MatrixLogger.logError(it) })
