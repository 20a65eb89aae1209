package chat.header.notification;

import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

/**
 * Provider returning the module's lifecycle observable.
 */
public final class LifecycleObservableProvider implements dagger.internal.Factory<Observable<kotlin.Pair<LifecycleEvent, Integer>>> {
    public final HeaderController.HeaderModule module;

    public LifecycleObservableProvider(HeaderController.HeaderModule headerModule) {
        this.module = headerModule;
    }

    public static LifecycleObservableProvider create(HeaderController.HeaderModule headerModule) {
        return new LifecycleObservableProvider(headerModule);
    }

    /**
     * A null observable is passed to dagger.internal.Preconditions.a with this message; the module's constructor already
     * requires it to be non-null.
     */
    public static Observable<kotlin.Pair<LifecycleEvent, Integer>> provideLifecycleObservable(HeaderController.HeaderModule headerModule) {
        Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable = headerModule.getLifecycleObservable();
        dagger.internal.Preconditions.checkNotNull(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override
    public Observable<kotlin.Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
