package chat.list.holder;

import app.common.view.list.lifecycle.event.LifecycleEvent;

import o.a.r_2;

/**
 * Provider that hands out the lifecycle stream the module was built with.
 */
public final class LifecycleObservableFactory implements m.c.b<r_2<p.i<LifecycleEvent, Integer>>> {
    public final ChatItemFactory.ChatItemModule module;

    public LifecycleObservableFactory(ChatItemFactory.ChatItemModule chatItemModule) {
        this.module = chatItemModule;
    }

    public static LifecycleObservableFactory create(ChatItemFactory.ChatItemModule chatItemModule) {
        return new LifecycleObservableFactory(chatItemModule);
    }

    /**
     * Returns the same stream instance for every call, so all consumers in one row share it.
     */
    public static r_2<p.i<LifecycleEvent, Integer>> provideLifecycleObservable(ChatItemFactory.ChatItemModule chatItemModule) {
        r_2<p.i<LifecycleEvent, Integer>> lifecycleObservable = chatItemModule.getLifecycleObservable();
        // A null stream fails here during injection.
        m.c.c.a(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override
    public r_2<p.i<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
