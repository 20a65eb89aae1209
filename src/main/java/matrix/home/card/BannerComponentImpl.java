/*
 * Wires a banner card. The constructor turns the router module into four memoized providers, and
 * inject hands the presenter, the update and lifecycle streams and the bind subject to a
 * BannerController. The remaining component methods pass the dependency's subjects and feedback
 * channel through after a null check. nativeAdsClickSubject returns the same bind subject the
 * controller received, so whatever reads it sees the controller's bind events. The constructor
 * runs initialize, so the providers exist before any inject call, and each instance is created
 * lazily on its first get.
 */
package matrix.home.card;

import com.lorvodex.entities.NativeMediaBean;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class BannerComponentImpl implements CommonCardBuilder.Component {

    /**
     * Source of the subjects and feedback channel re-exposed by the pass-through methods;
     * initialize does not use it.
     */
    public final CommonCardBuilder.Dependency dependency;
    /**
     * initialize wraps each provider in DoubleCheck, so repeated get calls return one instance per
     * component; this is what makes the controller and nativeAdsClickSubject share one subject.
     */
    public Provider<BannerPresenter> presenterProvider;
    public Provider<PublishSubject<Pair<Function0<Integer>, NativeMediaBean>>> bindSubjectProvider;
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
    public Provider<Observable<Triple<Function0<Integer>, NativeMediaBean, Object>>> updateObservableProvider;

    public BannerComponentImpl(CommonCardBuilder.CardRouter module, CommonCardBuilder.Dependency dependency) {
        super();
        this.dependency = dependency;
        initialize(module, dependency);
    }

    // the extra marker parameter only tells this constructor apart for the builder
    public BannerComponentImpl(CommonCardBuilder.CardRouter module, CommonCardBuilder.Dependency dependency, BannerComponentAccess access) {
        // Delegates so that the builder's path also ends in initialize.
        this(module, dependency);
    }

    public static final class BannerComponentBuilder {
        public CommonCardBuilder.CardRouter module;
        public CommonCardBuilder.Dependency dependency;

        public BannerComponentBuilder() {
        }

        public BannerComponentBuilder(BannerComponentAccess access) {
            this();
        }

        public final BannerComponentBuilder setModule(CommonCardBuilder.CardRouter module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public final BannerComponentBuilder setDependency(CommonCardBuilder.Dependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if setModule or setDependency was
         * never called; the setters themselves reject null at once with NullPointerException.
         */
        public final CommonCardBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.module, CommonCardBuilder.CardRouter.class);
            Preconditions.checkBuilderRequirement(this.dependency, CommonCardBuilder.Dependency.class);
            return new BannerComponentImpl(this.module, this.dependency, null);
        }
    }

    /**
     * Starts an empty builder; setModule and setDependency must both be called before build.
     */
    public static final BannerComponentBuilder builder() {
        return new BannerComponentBuilder(null);
    }

    @Override
    public CommonFeedbackChannel trackDataInfo() {
        // The dependency's value is returned as is; a null result throws NullPointerException with
        // the message below instead of reaching the caller.
        CommonFeedbackChannel trackDataInfo = this.dependency.trackDataInfo();
        Preconditions.checkNotNull(trackDataInfo, "Cannot return null from a non-@Nullable component method");
        return trackDataInfo;
    }

    public final void initialize(CommonCardBuilder.CardRouter module, CommonCardBuilder.Dependency dependency) {
        // DoubleCheck only wraps the factories: the router's presenter, getUpdateObservable,
        // getLifecycleObservable and createPublishSubject methods run on the first get of each
        // provider, not here, so the order of these four lines does not matter.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservableFactory.create(module));
        this.lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservableFactory.create(module));
        this.bindSubjectProvider = DoubleCheck.provider(BindSubjectFactory.create(module));
    }

    @Override
    public void inject(BannerController controller) {
        injectController(controller);
    }

    /**
     * Binds the presenter first, then fills the three stream fields; the bind subject must be set
     * before the controller's onBindData runs, which throws while it is still missing.
     */
    public final BannerController injectController(BannerController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(controller, this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(controller, this.lifecycleObservableProvider.get());
        BindSubjectInjector.injectBindSubject(controller, this.bindSubjectProvider.get());
        return controller;
    }

    @Override
    public PublishSubject<Boolean> canVerticalScrollSubject() {
        PublishSubject<Boolean> canVerticalScrollSubject = this.dependency.canVerticalScrollSubject();
        Preconditions.checkNotNull(canVerticalScrollSubject, "Cannot return null from a non-@Nullable component method");
        return canVerticalScrollSubject;
    }

    @Override
    public PublishSubject<AdsTrackParams> feedbackItemClickSubject() {
        PublishSubject<AdsTrackParams> feedbackItemClickSubject = this.dependency.feedbackItemClickSubject();
        Preconditions.checkNotNull(feedbackItemClickSubject, "Cannot return null from a non-@Nullable component method");
        return feedbackItemClickSubject;
    }

    @Override
    public PublishSubject<Triple<String, NativeMediaBean, Integer>> nativeAdsBannerEventSubject() {
        PublishSubject<Triple<String, NativeMediaBean, Integer>> nativeAdsBannerEventSubject = this.dependency.nativeAdsBannerEventSubject();
        Preconditions.checkNotNull(nativeAdsBannerEventSubject, "Cannot return null from a non-@Nullable component method");
        return nativeAdsBannerEventSubject;
    }

    @Override
    public PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> nativeAdsClickSubject() {
        // Returns the memoized bind subject rather than a new one, so a subscriber obtained here
        // receives each Pair the BannerController emits from onBindData.
        return this.bindSubjectProvider.get();
    }
}
