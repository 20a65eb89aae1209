/*
 * Dagger provider for a row's lifecycle stream of LifecycleEvent and Integer pairs. It holds the
 * ChatItemModule and hands back the stream stored there, the same object on every call rather than
 * a new one.
 */
package chat.list.holder;

import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

public final class LifecycleObservableFactory implements dagger.internal.Factory<Observable<kotlin.Pair<LifecycleEvent, Integer>>> {
    public final ChatItemFactory.ChatItemModule module;

    public LifecycleObservableFactory(ChatItemFactory.ChatItemModule chatItemModule) {
        this.module = chatItemModule;
    }

    public static LifecycleObservableFactory create(ChatItemFactory.ChatItemModule chatItemModule) {
        return new LifecycleObservableFactory(chatItemModule);
    }

    public static Observable<kotlin.Pair<LifecycleEvent, Integer>> provideLifecycleObservable(ChatItemFactory.ChatItemModule chatItemModule) {
        Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable = chatItemModule.getLifecycleObservable();
        // Dagger's Preconditions throws NullPointerException with this message on null, though the
        // module's constructor already rejects a null stream.
        dagger.internal.Preconditions.checkNotNull(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override
    public Observable<kotlin.Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
