/*
 * Base RxJava observer that splits failures into reported ones and unhandled ones, leaving onNext
 * and onFallback to subclasses. onError runs three OnBoardingUploader checks and then the optional
 * predicate, stopping at the first true. A match goes to the reporter and then onFallback(false)
 * runs; otherwise onFallback(true) runs without reporting.
 */
package rx.subscriber;

import app.error.ErrorReporter;
import app.login.core.OnBoardingUploader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorHandlingObserver<E> implements Observer<E> {
    /**
     * Fetched once when the observer is created and may be null; in that case matched errors skip
     * reporting but still call onFallback(false).
     */
    public ErrorReporter reporter = ReporterHolder.INSTANCE.getReporter();
    public final Function1<Throwable, Boolean> errorPredicate;

    /**
     * Default-argument constructor: when bit 1 of mask is set the passed predicate is replaced by
     * null, e.g. mask 1 gives no predicate and mask 0 keeps it.
     */
    public ErrorHandlingObserver(Function1 errorPredicate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : errorPredicate);
    }

    public ErrorHandlingObserver(Function1<? super Throwable, Boolean> errorPredicate) {
        this.errorPredicate = (Function1<Throwable, Boolean>) errorPredicate;
    }

    public final Function1<Throwable, Boolean> getOnErrorPredicate() {
        return this.errorPredicate;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
    }

    public abstract void onFallback(boolean unhandled);

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // errors matched by the checks or claimed by the predicate are reported, the rest fall back with true
        if (OnBoardingUploader.instance.isCodeMinus7(error) || OnBoardingUploader.instance.isHttpRejected(error) || OnBoardingUploader.instance.needsLogin() || (this.errorPredicate != null && this.errorPredicate.invoke(error).booleanValue())) {
            ErrorReporter currentReporter = this.reporter;
            if (currentReporter != null) {
                currentReporter.report(error);
            }
            onFallback(false);
            return;
        }
        onFallback(true);
    }

    @Override
    public void onComplete() {
    }
}
