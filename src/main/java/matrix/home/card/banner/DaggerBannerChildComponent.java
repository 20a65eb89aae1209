/*
 * Wires the native ads banner child. The builder checks that a router module and a dependency are
 * set, and initialize wraps the router's presenter in a memoized provider. inject then binds that
 * presenter to a BannerChildController and gives it the dependency's nativeAdsClickSubject as its
 * bind subject. setPresenter, called from BannerChildLinker, fills the presenter's event, click,
 * scroll and feedback fields from the same dependency. Every value taken from the dependency is
 * checked, and a null stops the injection with NullPointerException.
 */
package matrix.home.card.banner;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.CommonFeedbackChannel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class DaggerBannerChildComponent implements NativeAdsBannerChildBuilder.Component {
    /**
     * Read on each inject rather than at construction, so every inject call fetches the subjects
     * again from the dependency.
     */
    public final NativeAdsBannerChildBuilder.Dependency dependency;
    /**
     * DoubleCheck makes every get return the same presenter, created on the first call.
     */
    public Provider<NativeAdsBannerChildPresenter> presenterProvider;

    public DaggerBannerChildComponent(NativeAdsBannerChildBuilder.ChildRouter module, NativeAdsBannerChildBuilder.Dependency dependency) {
        this.dependency = dependency;
        initialize(module, dependency);
    }

    // the extra marker parameter only tells this constructor apart for the builder
    public DaggerBannerChildComponent(NativeAdsBannerChildBuilder.ChildRouter module, NativeAdsBannerChildBuilder.Dependency dependency, BannerChildComponentAccess access) {
        this(module, dependency);
    }

    public static BannerChildComponentBuilder builder() {
        return new BannerChildComponentBuilder(null);
    }

    public final void initialize(NativeAdsBannerChildBuilder.ChildRouter module, NativeAdsBannerChildBuilder.Dependency dependency) {
        // The router's presenter method is not called here but on the first get.
        this.presenterProvider = DoubleCheck.provider(BannerChildPresenterFactory.create(module));
    }

    @Override
    public void inject(BannerChildController bannerChildController) {
        injectChildController(bannerChildController);
    }

    @Override
    public void setPresenter(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter) {
        injectPresenter(nativeAdsBannerChildPresenter);
    }

    /**
     * Binds the presenter, then the bind subject; the subject has to be set before the controller
     * attaches, since onAttach subscribes to it.
     */
    public final BannerChildController injectChildController(BannerChildController bannerChildController) {
        PresenterBinder.bindPresenter(bannerChildController, this.presenterProvider.get());
        // The raw type lets the subject go to the typed injector without a cast.
        PublishSubject nativeAdsClickSubject = this.dependency.nativeAdsClickSubject();
        Preconditions.checkNotNull(nativeAdsClickSubject, "Cannot return null from a non-@Nullable component method");
        ChildBindSubjectInjector.injectBindSubject(bannerChildController, nativeAdsClickSubject);
        return bannerChildController;
    }

    /**
     * Sets the four fields in order: event subject, click subject, scroll subject, feedback
     * channel. A null at any step throws after the earlier fields have already been set, leaving
     * the presenter partly filled.
     */
    public final NativeAdsBannerChildPresenter injectPresenter(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter) {
        PublishSubject nativeAdsBannerEventSubject = this.dependency.nativeAdsBannerEventSubject();
        Preconditions.checkNotNull(nativeAdsBannerEventSubject, "Cannot return null from a non-@Nullable component method");
        BannerChildPresenterInjector.injectUpdateSubject(nativeAdsBannerChildPresenter, nativeAdsBannerEventSubject);
        // The raw-typed local is reused for subjects of different element types, which its raw
        // type allows.
        nativeAdsBannerEventSubject = this.dependency.feedbackItemClickSubject();
        Preconditions.checkNotNull(nativeAdsBannerEventSubject, "Cannot return null from a non-@Nullable component method");
        BannerChildPresenterInjector.injectEventSubject(nativeAdsBannerChildPresenter, nativeAdsBannerEventSubject);
        nativeAdsBannerEventSubject = this.dependency.canVerticalScrollSubject();
        Preconditions.checkNotNull(nativeAdsBannerEventSubject, "Cannot return null from a non-@Nullable component method");
        BannerChildPresenterInjector.injectVisibleSubject(nativeAdsBannerChildPresenter, nativeAdsBannerEventSubject);
        CommonFeedbackChannel trackDataInfo = this.dependency.trackDataInfo();
        Preconditions.checkNotNull(trackDataInfo, "Cannot return null from a non-@Nullable component method");
        BannerChildPresenterInjector.injectDataHelper(nativeAdsBannerChildPresenter, trackDataInfo);
        return nativeAdsBannerChildPresenter;
    }

    public static final class BannerChildComponentBuilder {
        public NativeAdsBannerChildBuilder.ChildRouter module;
        public NativeAdsBannerChildBuilder.Dependency dependency;

        public BannerChildComponentBuilder() {
        }

        public BannerChildComponentBuilder(BannerChildComponentAccess access) {
            this();
        }

        /**
         * Rejects a null router at once with NullPointerException and returns the builder for
         * chaining.
         */
        public final BannerChildComponentBuilder module(NativeAdsBannerChildBuilder.ChildRouter childRouter) {
            Preconditions.checkNotNull(childRouter);
            this.module = childRouter;
            return this;
        }

        public final BannerChildComponentBuilder dependency(NativeAdsBannerChildBuilder.Dependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if module or dependency was never
         * set.
         */
        public final NativeAdsBannerChildBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.module, NativeAdsBannerChildBuilder.ChildRouter.class);
            Preconditions.checkBuilderRequirement(this.dependency, NativeAdsBannerChildBuilder.Dependency.class);
            return new DaggerBannerChildComponent(this.module, this.dependency, null);
        }
    }
}
