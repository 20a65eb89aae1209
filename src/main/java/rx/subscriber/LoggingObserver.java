/*
 * Observer that discards items and completion and logs each error through
 * GrowthLogger.logException at error level; subscribing only null-checks the disposable, which is
 * never kept or disposed.
 */
package rx.subscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import ui.helper.GrowthLogger;

public class LoggingObserver<E> implements Observer<E> {
    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
    }

    @Override
    public void onNext(E e) {
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "e");
        GrowthLogger.INSTANCE.logException(error);
    }

    @Override
    public void onComplete() {
    }
}
