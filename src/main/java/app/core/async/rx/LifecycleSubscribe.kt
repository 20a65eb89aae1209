@file:JvmName("LifecycleSubscribe")

package app.core.async.rx

import androidx.lifecycle.LifecycleOwner
import app.core.utils.rx.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Delivers on the main thread until [owner]'s lifecycle ends (disposed at the matching lifecycle
 * event); an error is reported as RxUtils reports it.
 */
fun <T> Observable<T>.subscribeWithLifecycle(owner: LifecycleOwner, onNext: (T) -> Unit): Disposable {
    val proxy: ObservableSubscribeProxy<T> = observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
    return RxUtils.subscribe(proxy, onNext)
}
