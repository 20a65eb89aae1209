package lib.core.utils.ext

import app.core.utils.rx.RxUtils
import app.notes.widgets.MatrixLogger
import app.utils.rx.RxSchedulers
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Runs the stream off the main thread and hands its items to onNext on the main thread, for as long as the
 *  provider's scope lasts; an error goes to onError (by default the matrix log). */
fun <T> Observable<T>.asyncToMain(provider: ScopeProvider, onNext: (T) -> Unit, onError: (Throwable) -> Unit = { MatrixLogger.logError(it) }): Disposable =
    RxUtils.subscribeWithProvider(subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread()), provider, onNext, onError)
