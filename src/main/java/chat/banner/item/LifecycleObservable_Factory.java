/*
 * Dagger factory that hands out the lifecycle stream stored in the item's Module.
 * DaggerBannerItemComponent memoizes it with DoubleCheck and injects it into the controller
 * through BaseItemInjector.
 */
package chat.banner.item;

import chat.banner.item.BannerItemBuilder.Module;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;

public final class LifecycleObservable_Factory implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final Module module;

    public LifecycleObservable_Factory(Module module) {
        this.module = module;
    }

    @Override
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }

    public static LifecycleObservable_Factory create(Module module) {
        return new LifecycleObservable_Factory(module);
    }

    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(Module module) {
        // Returns the stream the Module already holds rather than a new one. The Module's
        // constructor rejects null and the field is final, so this check passes for any Module
        // built through that constructor.
        return (Observable) Preconditions.checkNotNull(module.getLifecycleObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
