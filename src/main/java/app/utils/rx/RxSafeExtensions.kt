@file:JvmName("RxSafeExtensions")

package app.utils.rx

import app.core.utils.rx.RxUtils
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.disposables.Disposable

/** Subscribes an auto-disposed stream; an error is reported as RxUtils reports it instead of crashing. */
fun <T> ObservableSubscribeProxy<T>.subscribeSafely(onNext: (T) -> Unit): Disposable =
        RxUtils.subscribe(this, onNext)
