/*
 * Supplies the stream of lifecycle events paired with an integer by calling the router's
 * getLifecycleObservable on each get, with no caching of its own; BannerComponentImpl memoizes the
 * result and injects it into the controller.
 */
package matrix.home.card;

import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;

public final class LifecycleObservableFactory implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final CommonCardBuilder.CardRouter module;

    public LifecycleObservableFactory(CommonCardBuilder.CardRouter module) {
        this.module = module;
    }

    public static LifecycleObservableFactory create(CommonCardBuilder.CardRouter module) {
        return new LifecycleObservableFactory(module);
    }

    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(CommonCardBuilder.CardRouter cardRouter) {
        Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable = cardRouter.getLifecycleObservable();
        // A null stream fails fast here with NullPointerException carrying this message.
        Preconditions.checkNotNull(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
