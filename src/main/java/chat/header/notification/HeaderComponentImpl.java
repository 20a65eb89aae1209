package chat.header.notification;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Component that fills a MsgHeaderItemBinder with its presenter, the two observables from the
 * module, and the adapter and visibility flag from the dependency.
 */
public final class HeaderComponentImpl implements HeaderController.HeaderComponent {
    public final HeaderController.HeaderDependency dependency;
    public Provider<HeaderPresenter> presenterProvider;
    public Provider<Observable<kotlin.Pair<LifecycleEvent, Integer>>> provideLifecycleObservableProvider;
    public Provider<Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>>> provideUpdateObservableProvider;

    public static final class HeaderComponentBuilder {
        public HeaderController.HeaderDependency dependency;
        public HeaderController.HeaderModule module;

        /**
         * The argument is passed to dagger.internal.Preconditions.a before it is stored.
         */
        public final HeaderComponentBuilder setModule(HeaderController.HeaderModule headerModule) {
            dagger.internal.Preconditions.checkNotNull(headerModule);
            this.module = headerModule;
            return this;
        }

        public final HeaderComponentBuilder setDependency(HeaderController.HeaderDependency headerDependency) {
            dagger.internal.Preconditions.checkNotNull(headerDependency);
            this.dependency = headerDependency;
            return this;
        }

        /**
         * Both module and dependency must have been set before build; each is passed to dagger.internal.Preconditions.a
         * with its class before the component is made.
         */
        public final HeaderController.HeaderComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, HeaderController.HeaderModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependency, HeaderController.HeaderDependency.class);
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
     * Each provider factory is wrapped by dagger.internal.DoubleCheck.b; all three read from the same module, so every
     * binder injected by this component receives that module's presenter and observables.
     */
    public final void initialize(HeaderController.HeaderModule headerModule, HeaderController.HeaderDependency headerDependency) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(HeaderPresenterProvider.create(headerModule));
        this.provideUpdateObservableProvider = dagger.internal.DoubleCheck.provider(UpdateObservableProvider.create(headerModule));
        this.provideLifecycleObservableProvider = dagger.internal.DoubleCheck.provider(LifecycleObservableProvider.create(headerModule));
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
        // A null adapter from the dependency is passed to dagger.internal.Preconditions.a with this message before it is
        // stored on the binder.
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable component method");
        HeaderControllerInjector.setAdapter(msgHeaderItemBinder, adapter);
        HeaderControllerInjector.setHeaderVisible(msgHeaderItemBinder, this.dependency.isHeaderVisible());
        return msgHeaderItemBinder;
    }

    @Override
    public void inject(MsgHeaderItemBinder msgHeaderItemBinder) {
        injectController(msgHeaderItemBinder);
    }
}
