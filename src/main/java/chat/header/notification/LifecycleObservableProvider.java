package chat.header.notification;

import app.base.widgets.list.adapter.binder.LifecycleEvent;

import o.a.r_2;

/**
 * Provider returning the module's lifecycle observable.
 */
public final class LifecycleObservableProvider implements m.c.b<r_2<p.i<LifecycleEvent, Integer>>> {
    public final HeaderController.HeaderModule module;

    public LifecycleObservableProvider(HeaderController.HeaderModule headerModule) {
        this.module = headerModule;
    }

    public static LifecycleObservableProvider create(HeaderController.HeaderModule headerModule) {
        return new LifecycleObservableProvider(headerModule);
    }

    /**
     * A null observable is passed to m.c.c.a with this message; the module's constructor already
     * requires it to be non-null.
     */
    public static r_2<p.i<LifecycleEvent, Integer>> provideLifecycleObservable(HeaderController.HeaderModule headerModule) {
        r_2<p.i<LifecycleEvent, Integer>> lifecycleObservable = headerModule.getLifecycleObservable();
        m.c.c.a(lifecycleObservable, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycleObservable;
    }

    @Override
    public r_2<p.i<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
