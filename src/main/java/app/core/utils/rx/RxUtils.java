/*
 * Every public subscribing method funnels into one of the two private run overloads: the scoped
 * one binds a plain Observable to its ScopeProvider with AutoDispose and hands the result to the
 * proxy one, which alone calls subscribe. Before subscribing, next and error adapt the Kotlin
 * callbacks to RxJava consumers, and error swaps a missing onError for logError. The click getters
 * share clickStream, and their default-argument forms only decide, from bit 1 of the mask, whether
 * the caller's throttle or DEFAULT_THROTTLE_MS is used. No state is kept besides the constants, so
 * calls do not affect one another.
 */
package app.core.utils.rx;

import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribing helpers: each subscribes a stream for as long as a scope lives (a ScopeProvider, or a
 * stream already bound with AutoDispose), calls onNext for each item and onError on failure (by
 * default the failure is logged, so a failed stream never crashes the app). Callers reach the same
 * work under many names; each name has the forms its callers use. Also the click streams of views,
 * throttled so a double tap counts once.
 */
public final class RxUtils {
    /**
     * Tag of the lines logError writes, the one place a failure lands when a caller leaves onError
     * out.
     */
    private static final String TAG = "RxUtils";
    /** Taps closer together than this count once. */
    public static final long DEFAULT_THROTTLE_MS = 500L;

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private RxUtils() {
    }

    /**
     * Adapts a Kotlin Function1 to RxJava's Consumer; the Unit it returns is dropped. If onNext
     * throws, RxJava disposes the stream and passes the exception to the onError consumer, so by
     * default it is logged too.
     */
    private static <T> io.reactivex.functions.Consumer<T> next(Function1<? super T, Unit> onNext) {
        return item -> onNext.invoke(item);
    }

    /**
     * Null selects the method reference to logError; every form without an onError argument, and
     * the subscribeAction group, pass null here. A non-null onError replaces the logging entirely,
     * so nothing is written to the log then.
     */
    private static io.reactivex.functions.Consumer<Throwable> error(Function1<? super Throwable, Unit> onError) {
        return onError == null ? RxUtils::logError : throwable -> onError.invoke(throwable);
    }

    /**
     * Writes the message with the throwable's stack trace at error level. By the time this runs
     * the stream has ended, since onError is terminal in RxJava and no item follows it.
     */
    private static void logError(Throwable throwable) {
        Log.e(TAG, "stream failed", throwable);
    }

    /**
     * The only call to subscribe. No completion callback is passed, so a stream that completes
     * just stops; a caller that must react to completion has to add it upstream, for example with
     * doOnComplete.
     */
    private static <T> Disposable run(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                      Function1<? super Throwable, Unit> onError) {
        return proxy.subscribe(next(onNext), error(onError));
    }

    /**
     * Scoped path: AutoDispose's as(...) wraps the stream so it is disposed when the scope ends,
     * and the wrapped proxy then goes through the same adapters as a proxy the caller built.
     */
    private static <T> Disposable run(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                      Function1<? super Throwable, Unit> onError) {
        ObservableSubscribeProxy<T> proxy = observable.as(AutoDispose.<T>autoDisposable(scope));
        return run(proxy, onNext, onError);
    }

    /**
     * All click getters end here. A throttleMs of zero or less returns the raw click stream;
     * otherwise throttleFirst passes the first tap and drops any that follow within the window,
     * timed on the main thread. Example with 500: taps at 0, 300 and 600 ms give events at 0 and
     * 600, since the window opened at 0 closes at 500.
     */
    private static Observable<Unit> clickStream(View view, long throttleMs) {
        Observable<Unit> clicks = RxView.clicks(view);
        return throttleMs <= 0 ? clicks : clicks.throttleFirst(throttleMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    /**
     * Proxy form: the caller has already applied .as(AutoDispose.autoDisposable(scope)), so which
     * scope ends the stream is decided there, not here.
     */
    public static <T> Disposable autoDispose(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    /**
     * Proxy form with the caller's onError, which then receives every failure instead of the log.
     */
    public static <T> Disposable autoDispose(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * Scoped form: the stream and its ScopeProvider are passed separately and bound together in
     * run.
     */
    public static <T> Disposable autoDispose(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    /**
     * Scoped form with onError. These four shapes, proxy or scoped, each with or without onError,
     * repeat unchanged under every name below; whichever name is picked, the behaviour does not
     * differ.
     */
    public static <T> Disposable autoDispose(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * Despite the name, onError is optional here: this two-argument form logs failures just like
     * autoDispose does.
     */
    public static <T> Disposable autoDisposeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    /**
     * The returned Disposable can end the subscription before the scope ends; disposing it twice
     * is harmless in RxJava.
     */
    public static <T> Disposable autoDisposeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * Each call makes a new subscription: calling twice on a cold stream runs its source twice,
     * for example two network requests.
     */
    public static <T> Disposable autoDisposeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable autoDisposeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * autoSubscribe behaves exactly like autoDispose; both lead to the same run.
     */
    public static <T> Disposable autoSubscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable autoSubscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * No scheduler is added: onNext runs on whichever thread the stream emits on, so a stream from
     * a background source needs observeOn before it reaches here when onNext touches views.
     */
    public static <T> Disposable autoSubscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable autoSubscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * bind: the same four shapes; the proxy form returns whatever Disposable the proxy's subscribe
     * gives.
     */
    public static <T> Disposable bind(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable bind(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * When the scope ends, AutoDispose disposes the upstream, so no further item reaches onNext.
     */
    public static <T> Disposable bind(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable bind(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * The scope comes only from the proxy or the ScopeProvider passed in; nothing
     * lifecycle-specific happens in this method itself.
     */
    public static <T> Disposable bindLifecycle(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable bindLifecycle(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * Because onNext is typed Function1<? super T, Unit>, a callback written for a supertype, such
     * as Object, can receive items of any T.
     */
    public static <T> Disposable bindLifecycle(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable bindLifecycle(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * safeSubscribe gives the same default logging as every other name; no extra guard is added
     * around onNext.
     */
    public static <T> Disposable safeSubscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable safeSubscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * Once onError has run, with the caller's callback or with logError, the subscription is over;
     * subscribing again means calling one of these methods again.
     */
    public static <T> Disposable safeSubscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable safeSubscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribe: a plain name for the same four shapes.
     */
    public static <T> Disposable subscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * The scoped form here binds with AutoDispose exactly as the scoped forms of the other names
     * do.
     */
    public static <T> Disposable subscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeAuto: the automatic disposal is AutoDispose's, applied by the caller for the proxy
     * form and by run for the scoped form.
     */
    public static <T> Disposable subscribeAuto(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeAuto(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeAuto(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeAuto(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeIn: the same four shapes as autoDispose.
     */
    public static <T> Disposable subscribeIn(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeIn(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * In every scoped form the scope comes before the callbacks, so the overloads with and without
     * onError differ only by the last parameter.
     */
    public static <T> Disposable subscribeIn(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeIn(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeInScope: same as subscribeIn; the proxy form relies on the caller's binding
     * entirely.
     */
    public static <T> Disposable subscribeInScope(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeInScope(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeInScope(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeInScope(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeInScopeWithError: as with the other WithError names, the onError argument may be
     * left out.
     */
    public static <T> Disposable subscribeInScopeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeInScopeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeInScopeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeInScopeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * onNext is the only callback every form requires, under this name and under subscribeOnNext
     * below.
     */
    public static <T> Disposable subscribeNext(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeNext(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeNext(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeNext(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeOnNext: the same four shapes as subscribeNext.
     */
    public static <T> Disposable subscribeOnNext(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeOnNext(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeOnNext(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeOnNext(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeProxy: both its proxy and its scoped forms end in the proxy overload of run.
     */
    public static <T> Disposable subscribeProxy(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeProxy(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeProxy(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeProxy(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeSafe: identical to safeSubscribe and subscribeSafely.
     */
    public static <T> Disposable subscribeSafe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeSafe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeSafe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeSafe(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeSafely: the same four shapes again.
     */
    public static <T> Disposable subscribeSafely(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeSafely(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeSafely(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeSafely(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeScoped: the same four shapes; the scope is applied once per call.
     */
    public static <T> Disposable subscribeScoped(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeScoped(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeScoped(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeScoped(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWith here returns a Disposable and takes callbacks; it is a static helper, not
     * RxJava's Observable.subscribeWith, which takes an observer.
     */
    public static <T> Disposable subscribeWith(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWith(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWith(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWith(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithCrash works like the rest: without onError a failure is logged, not rethrown.
     */
    public static <T> Disposable subscribeWithCrash(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithCrash(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithCrash(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithCrash(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithError: onError is optional, as in autoDisposeWithError.
     */
    public static <T> Disposable subscribeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithErrorHandler and subscribeWithErrorHandling below: the same four shapes.
     */
    public static <T> Disposable subscribeWithErrorHandler(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithErrorHandler(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithErrorHandler(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithErrorHandler(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    public static <T> Disposable subscribeWithErrorHandling(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithErrorHandling(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithErrorHandling(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithErrorHandling(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithErrors: onError, when given, is called at most once per subscription, since an
     * error ends the stream.
     */
    public static <T> Disposable subscribeWithErrors(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithErrors(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithErrors(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithErrors(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithLifecycle: the same as bindLifecycle.
     */
    public static <T> Disposable subscribeWithLifecycle(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithLifecycle(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithLifecycle(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithLifecycle(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithProvider: the provider is the ScopeProvider of the scoped forms; the proxy
     * forms take none.
     */
    public static <T> Disposable subscribeWithProvider(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithProvider(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithProvider(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithProvider(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithProviderAndError: onError is optional here too.
     */
    public static <T> Disposable subscribeWithProviderAndError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithProviderAndError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithProviderAndError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithProviderAndError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeWithScope and subscribeWithScopeAndError below: the same four shapes.
     */
    public static <T> Disposable subscribeWithScope(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithScope(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithScope(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithScope(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    public static <T> Disposable subscribeWithScopeAndError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeWithScopeAndError(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    public static <T> Disposable subscribeWithScopeAndError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeWithScopeAndError(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /**
     * subscribeClicksWithProvider accepts any stream, not only clicks; paired with clicks(view)
     * below, whose events arrive on the main thread, onNext can touch views directly.
     */
    public static <T> Disposable subscribeClicksWithProvider(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        return run(proxy, onNext, null);
    }

    public static <T> Disposable subscribeClicksWithProvider(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(proxy, onNext, onError);
    }

    /**
     * Function1 overload: a one-parameter lambda selects it; the Function0 overload further down
     * takes a no-parameter lambda.
     */
    public static <T> Disposable subscribeClicksWithProvider(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext) {
        return run(observable, scope, onNext, null);
    }

    public static <T> Disposable subscribeClicksWithProvider(Observable<T> observable, ScopeProvider scope, Function1<? super T, Unit> onNext,
                                   Function1<? super Throwable, Unit> onError) {
        return run(observable, scope, onNext, onError);
    }

    /** Items themselves are not needed: action runs for each. */
    public static <T> Disposable subscribeAction(Observable<T> observable, ScopeProvider scope, Function0<Unit> action) {
        // The item lambda drops its argument and calls action; null is passed as onError, so these
        // forms can only log failures.
        return run(observable, scope, item -> action.invoke(), null);
    }

    /** Items themselves are not needed: action runs for each. */
    public static <T> Disposable subscribeIgnoringItems(Observable<T> observable, ScopeProvider scope, Function0<Unit> action) {
        // Same as subscribeAction: each item, whatever its value, triggers one call of action.
        return run(observable, scope, item -> action.invoke(), null);
    }

    /** Items themselves are not needed: action runs for each. */
    public static <T> Disposable subscribeInScopeAction(Observable<T> observable, ScopeProvider scope, Function0<Unit> action) {
        // Same again; for a stream from clicks(view) each tap that survives the throttle runs
        // action once.
        return run(observable, scope, item -> action.invoke(), null);
    }

    /** Items themselves are not needed: action runs for each. */
    public static <T> Disposable subscribeClicksWithProvider(Observable<T> observable, ScopeProvider scope, Function0<Unit> action) {
        // Java tells this overload from the Function1 one by the lambda's parameter count, so a
        // no-argument lambda lands here.
        return run(observable, scope, item -> action.invoke(), null);
    }

    public static Observable<Unit> clicks(View view) {
        // Default 500 ms window: two taps 200 ms apart give one event, two taps 600 ms apart give
        // two.
        return clickStream(view, DEFAULT_THROTTLE_MS);
    }

    public static Observable<Unit> clicks(View view, long throttleMs) {
        // A positive throttleMs sets the window length in milliseconds; zero or a negative value
        // turns throttling off.
        return clickStream(view, throttleMs);
    }

    public static Observable<Unit> throttleClicks(View view) {
        // The same stream as clicks(view).
        return clickStream(view, DEFAULT_THROTTLE_MS);
    }

    public static Observable<Unit> throttleClicks(View view, long throttleMs) {
        // The same stream as clicks(view, throttleMs).
        return clickStream(view, throttleMs);
    }

    public static Observable<Unit> throttleClicksDefault(View view) {
        // The same as clicks(view), with the 500 ms window.
        return clickStream(view, DEFAULT_THROTTLE_MS);
    }

    public static Observable<Unit> throttleClicksDefault(View view, long throttleMs) {
        // The throttleMs given here is used as is; no default applies in this two-argument form.
        return clickStream(view, throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> clicks(View view, long throttleMs, int mask, Object marker) {
        // Only the lowest bit of mask is read: mask 1 gives 500 ms whatever throttleMs holds, mask
        // 0 uses throttleMs, so mask 0 with throttleMs 0 gives unthrottled clicks.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> clicks$default(View view, long throttleMs, int mask, Object marker) {
        // Mask 3 also has bit 1 set, so the default 500 ms is used; higher bits change nothing.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> clicksThrottle$default(View view, long throttleMs, int mask, Object marker) {
        // Same decoding; throttleMs is ignored whenever bit 1 is set.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> throttleClicks(View view, long throttleMs, int mask, Object marker) {
        // Same decoding as clicks with a mask.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> throttleClicks$default(View view, long throttleMs, int mask, Object marker) {
        // Same decoding; mask 0 with throttleMs 250 gives a 250 ms window.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> throttleClicksDefault(View view, long throttleMs, int mask, Object marker) {
        // Same decoding as the other mask forms.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> throttleFirst$default(View view, long throttleMs, int mask, Object marker) {
        // Same decoding; the result is the click stream, throttled unless the chosen value is zero
        // or less.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The default-argument form (mask bit 1: the throttle was left out). */
    public static Observable<Unit> a(View view, long throttleMs, int mask, Object marker) {
        // Same mask decoding: with mask 1 the window is 500 ms.
        return clickStream(view, (mask & 1) != 0 ? DEFAULT_THROTTLE_MS : throttleMs);
    }

    /** The present values of a stream of Optionals. */
    public static <T> Observable<T> unwrapOptional(Observable<com.google.common.base.Optional<T>> observable) {
        // Uses Guava's Optional: absent items are dropped and present ones unwrapped, so of(1),
        // absent(), of(3) becomes 1, 3; errors and completion pass through unchanged.
        return observable.filter(com.google.common.base.Optional::isPresent).map(com.google.common.base.Optional::get);
    }
}
