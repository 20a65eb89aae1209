package chat.header.notification;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.base.widgets.list.adapter.binder.BaseItemInjector;
import app.base.widgets.list.adapter.binder.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import o.a.r_2;

/**
 * Component that fills a MsgHeaderItemBinder with its presenter, the two observables from the
 * module, and the adapter and visibility flag from the dependency.
 */
public final class HeaderComponentImpl implements HeaderController.HeaderComponent {
    public final HeaderController.HeaderDependency dependency;
    public Provider<HeaderPresenter> presenterProvider;
    public Provider<r_2<p.i<LifecycleEvent, Integer>>> provideLifecycleObservableProvider;
    public Provider<r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>>> provideUpdateObservableProvider;

    public static final class HeaderComponentBuilder {
        public HeaderController.HeaderDependency dependency;
        public HeaderController.HeaderModule module;

        /**
         * The argument is passed to m.c.c.a before it is stored.
         */
        public final HeaderComponentBuilder setModule(HeaderController.HeaderModule headerModule) {
            m.c.c.a(headerModule);
            this.module = headerModule;
            return this;
        }

        public final HeaderComponentBuilder setDependency(HeaderController.HeaderDependency headerDependency) {
            m.c.c.a(headerDependency);
            this.dependency = headerDependency;
            return this;
        }

        /**
         * Both module and dependency must have been set before build; each is passed to m.c.c.a
         * with its class before the component is made.
         */
        public final HeaderController.HeaderComponent build() {
            m.c.c.a(this.module, HeaderController.HeaderModule.class);
            m.c.c.a(this.dependency, HeaderController.HeaderDependency.class);
            return new HeaderComponentImpl(this.module, this.dependency);
        }
    }

    /**
     * The dependency is kept because injectController reads the adapter and visibility flag from
     * it on every injection, while the module is only needed to create the providers.
     */
    public HeaderComponentImpl(HeaderController.HeaderModule headerModule, HeaderController.HeaderDependency headerDependency) {
        this.dependency = headerDependency;
        initialize(headerModule, headerDependency);
    }

    public static HeaderComponentBuilder builder() {
        return new HeaderComponentBuilder();
    }

    /**
     * Each provider factory is wrapped by m.c.a.b; all three read from the same module, so every
     * binder injected by this component receives that module's presenter and observables.
     */
    public final void initialize(HeaderController.HeaderModule headerModule, HeaderController.HeaderDependency headerDependency) {
        this.presenterProvider = m.c.a.b(HeaderPresenterProvider.create(headerModule));
        this.provideUpdateObservableProvider = m.c.a.b(UpdateObservableProvider.create(headerModule));
        this.provideLifecycleObservableProvider = m.c.a.b(LifecycleObservableProvider.create(headerModule));
    }

    /**
     * The presenter is bound first, then the update and lifecycle observables, then the adapter
     * and header-visible flag are copied from the dependency.
     */
    public final MsgHeaderItemBinder injectController(MsgHeaderItemBinder msgHeaderItemBinder) {
        PresenterBinder.bindPresenter(msgHeaderItemBinder, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(msgHeaderItemBinder, this.provideUpdateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(msgHeaderItemBinder, this.provideLifecycleObservableProvider.get());
        MultiTypeAdapter adapter = this.dependency.getAdapter();
        // A null adapter from the dependency is passed to m.c.c.a with this message before it is
        // stored on the binder.
        m.c.c.a(adapter, "Cannot return null from a non-@Nullable component method");
        HeaderControllerInjector.setAdapter(msgHeaderItemBinder, (MultiTypeAdapter) adapter);
        HeaderControllerInjector.setHeaderVisible(msgHeaderItemBinder, this.dependency.isHeaderVisible());
        return msgHeaderItemBinder;
    }

    @Override
    public void inject(MsgHeaderItemBinder msgHeaderItemBinder) {
        injectController(msgHeaderItemBinder);
    }
}
