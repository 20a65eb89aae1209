/*
 * Supplies a row's lifecycle stream, which pairs a LifecycleEvent with an Integer, by reading it
 * from the module each time get is called. The component wraps this factory in DoubleCheck, so
 * each component reads it only once.
 */
package fans.ironfollower.di;

import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;

public final class ClickObservableFactory implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final SyteLixBuilder.SyteLixModule module;

    public ClickObservableFactory(SyteLixBuilder.SyteLixModule syteLixModule) {
        this.module = syteLixModule;
    }

    public static ClickObservableFactory create(SyteLixBuilder.SyteLixModule syteLixModule) {
        return new ClickObservableFactory(syteLixModule);
    }

    /**
     * If the module returns null, this throws a NullPointerException with the message below, so no
     * consumer ever receives a null stream.
     */
    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(SyteLixBuilder.SyteLixModule syteLixModule) {
        Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable = syteLixModule.getLifecycleObservable();
        Preconditions.checkNotNull(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override // javax.inject.Provider
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
