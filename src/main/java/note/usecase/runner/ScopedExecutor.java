/*
 * Runs an Observable once per execute call. The caller sets a provider function, an optional
 * ScopeProvider and callbacks, then calls execute. execute builds the Observable, subscribes it on
 * the background scheduler, delivers results on the main thread, binds the subscription to the
 * scope through AutoDispose and attaches the callbacks. Both schedulers are created lazily per
 * instance by the two factory singletons. Callbacks start as the Empty* singletons, and fields are
 * plain mutable state with no synchronization.
 */
package note.usecase.runner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScopedExecutor<T> {
    public final Lazy threadExecutor$delegate;
    public final Lazy uiThreadScheduler$delegate;
    /**
     * Stays null until set, in which case execute falls back to an unbound scope.
     */
    public ScopeProvider scopeProvider;
    /**
     * Invoked again on every execute, so each call gets a new Observable and subscription.
     */
    public Function0<? extends Observable<T>> observableProvider;
    public Function1<? super T, Unit> onNext;
    public Function1<? super Throwable, Unit> onError;
    /**
     * Only onNext has a setter, so onError and onComplete are changed through the public fields.
     */
    public Function0<Unit> onComplete;

    public final void execute() {

        // With no provider set, execute does nothing: there is no subscription and no callback.
        Function0 rb = this.observableProvider;
        if (rb != null) {
            // subscribeOn puts the upstream work on the background scheduler, and observeOn moves
            // the callbacks onto the main thread.
            Observable observable = ((Observable) rb.invoke())
                    .subscribeOn(this.getThreadExecutor())
                    .observeOn(this.getUiThreadScheduler());
            Intrinsics.checkExpressionValueIsNotNull(observable, "rb.invoke()\n            \u2026erveOn(uiThreadScheduler)");
            ScopeProvider provider = this.scopeProvider;
            // 未设置作用域时不绑定生命周期
            if (provider == null) {
                // The unbound scope never ends, so the subscription lasts until the stream
                // terminates.
                provider = ScopeProvider.UNBOUND;
                Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
            }

            // Ties disposal to the provider's scope, so callbacks stop once that scope ends.
            Object as = observable.as(AutoDispose.autoDisposable(provider));
            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) as;

            // 未设置的回调以空操作代替
            Function1 nextFunction = this.onNext;
            // Callbacks start as no-op defaults, and a null callback is replaced by a no-op here.
            Consumer nextConsumer = Functions.emptyConsumer();
            if (nextFunction != null) {
                nextConsumer = new ConsumerWrapper(nextFunction);
            }

            Function1 errorFunction = this.onError;
            // With an empty error consumer, errors are swallowed rather than reaching RxJava's
            // unhandled-error path.
            Consumer errorConsumer = Functions.emptyConsumer();
            if (errorFunction != null) {
                errorConsumer = new ConsumerWrapper(errorFunction);
            }

            Function0 completeFunction = this.onComplete;
            Action completeAction = Functions.EMPTY_ACTION;
            if (completeFunction != null) {
                completeAction = new ActionWrapper(completeFunction);
            }

            // The returned Disposable is not kept, so cancellation relies only on the scope.
            proxy.subscribe(nextConsumer, errorConsumer, completeAction);
        }

    }

    public final void setScopeProvider(ScopeProvider scopeProvider) {
        // Null is rejected here, so returning to the unbound fallback means setting the public
        // field directly.
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    public final void setObservableProvider(Function0<? extends Observable<T>> rb) {
        // Null is accepted and makes execute a no-op.
        this.observableProvider = rb;
    }

    public final void setOnNext(Function1<? super T, Unit> onNext) {
        this.onNext = onNext;
    }


    public final Scheduler getThreadExecutor() {
        Lazy delegate = this.threadExecutor$delegate;
        KProperty property = properties[0];
        // The first call creates the background scheduler through the lazy holder without locking,
        // and later calls reuse it.
        return (Scheduler) delegate.getValue();
    }

    public final Scheduler getUiThreadScheduler() {
        Lazy delegate = this.uiThreadScheduler$delegate;
        KProperty property = properties[1];
        // Created on first use like the background scheduler, and reused afterwards.
        return (Scheduler) delegate.getValue();
    }

    /**
     * Property references for the two lazy-backed schedulers: index 0 is threadExecutor and index
     * 1 is uiThreadScheduler. They are built once per class in the static block.
     */
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl threadExecutorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScopedExecutor.class), "threadExecutor", "getThreadExecutor()Lio/reactivex/Scheduler;");
        Reflection.property1(threadExecutorProperty);
        PropertyReference1Impl uiThreadSchedulerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScopedExecutor.class), "uiThreadScheduler", "getUiThreadScheduler()Lio/reactivex/Scheduler;");
        Reflection.property1(uiThreadSchedulerProperty);
        properties = new KProperty[]{threadExecutorProperty, uiThreadSchedulerProperty};
    }

    public ScopedExecutor() {
        super();
        // Unsynchronized lazies, so neither scheduler factory runs until its getter is first
        // called.
        this.threadExecutor$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,(Function0) ThreadExecutorFactory.INSTANCE);
        this.uiThreadScheduler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,(Function0) UiSchedulerFactory.INSTANCE);
        this.onNext = (Function1) EmptyConsumer.INSTANCE;
        this.onError = (Function1) EmptyErrorConsumer.INSTANCE;
        this.onComplete = (Function0) EmptyAction.INSTANCE;
    }
}
