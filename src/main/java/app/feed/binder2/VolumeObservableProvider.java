/*
 * Dagger factory that supplies the lifecycle observable, a stream of LifecycleEvent and integer
 * pairs, from a SingleColumnScope module. MineZoComponentImpl wraps it in DoubleCheck, so one
 * observable serves every item of a component. If the module returns a null observable,
 * provideLifecycleObservable throws NullPointerException.
 */
package app.feed.binder2;

import app.feed.binder2.SingleColumnBuilder.SingleColumnScope;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;

public final class VolumeObservableProvider implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final SingleColumnScope module;

    public VolumeObservableProvider(SingleColumnScope singleColumnScope) {
        this.module = singleColumnScope;
    }

    @Override
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        // Nothing is cached here; each call returns whatever the module returns at that moment.
        return provideLifecycleObservable(this.module);
    }

    public static VolumeObservableProvider create(SingleColumnScope singleColumnScope) {
        return new VolumeObservableProvider(singleColumnScope);
    }

    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(SingleColumnScope singleColumnScope) {
        Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable = singleColumnScope.getLifecycleObservable();
        Preconditions.checkNotNull(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }
}
