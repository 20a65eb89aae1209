/*
 * Per-item Dagger component. Builder takes the shared Dependency and the item's Module. initialize
 * wraps the three module factories in DoubleCheck, and inject fills a BannerController with the
 * presenter, the update stream, the lifecycle stream and the adapter. Because the providers are
 * memoized, injecting twice with one component gives the same presenter instance.
 */
package chat.banner.item;

import lorvodex.lifecycle.linker.PresenterBinder;
import chat.banner.item.BannerItemBuilder.Component;
import chat.banner.item.BannerItemBuilder.Dependency;
import chat.banner.item.BannerItemBuilder.Module;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class DaggerBannerItemComponent implements Component {
    public final Dependency dependency;
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
    /**
     * Memoized, so one component yields one BannerPresenter.
     */
    public Provider<BannerPresenter> presenterProvider;
    public Provider<Observable<Triple<Function0<Integer>, BannerBean, Object>>> updateObservableProvider;

    public static final class Builder {
        public Dependency dependency;
        public Module module;

        public Builder setDependency(Dependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public Builder setModule(Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if setModule or setDependency was skipped; the setters
         * themselves already reject null.
         */
        public Component build() {
            Preconditions.checkBuilderRequirement(this.module, Module.class);
            Preconditions.checkBuilderRequirement(this.dependency, Dependency.class);
            return new DaggerBannerItemComponent(this.module, this.dependency);
        }
    }

    /**
     * The factories only hold the module. presenter() and the module getters run on the first
     * get() of each provider.
     */
    public final void initialize(Module module, Dependency dependency) {
        this.presenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(module));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservable_Factory.create(module));
        this.lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservable_Factory.create(module));
    }

    /**
     * Injection order is the presenter, then the two streams, then the adapter. The adapter is
     * fetched from the Dependency on every injection rather than cached, and a null adapter
     * throws.
     */
    public final BannerController injectController(BannerController bannerController) {
        PresenterBinder.bindPresenter(bannerController, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(bannerController, (Observable) this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(bannerController, (Observable) this.lifecycleObservableProvider.get());
        BannerController_MembersInjector.injectAdapter(bannerController, Preconditions.checkNotNull(this.dependency.getAdapter(), "Cannot return null from a non-@Nullable component method"));
        return bannerController;
    }

    /**
     * The dependency is kept for the adapter lookup, while the module lives only inside the
     * factories.
     */
    public DaggerBannerItemComponent(Module module, Dependency dependency) {
        this.dependency = dependency;
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BannerController bannerController) {
        injectController(bannerController);
    }
}
