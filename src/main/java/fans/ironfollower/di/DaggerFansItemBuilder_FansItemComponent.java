/*
 * Wires a FansItemController from two sources. The module supplies the presenter, the update
 * stream and the lifecycle stream. The dependency supplies the activity, list adapter, current
 * user id and fans repository. The Builder collects both and refuses to build until each is set,
 * and the constructor creates the memoizing providers. inject then fills the controller's fields
 * in a fixed order and checks each dependency value for null before assigning it.
 */
package fans.ironfollower.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import profile.fans.repo.FansRepository;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class DaggerFansItemBuilder_FansItemComponent implements SyteLixBuilder.SyteLixComponent {
    public final SyteLixBuilder.SyteLixDependency dependency;
    /**
     * Each of these three providers is wrapped in DoubleCheck, so the module method behind it runs
     * at most once per component, and every controller injected by this component gets the same
     * instance.
     */
    public Provider<SyteLixPresenter> presenterProvider;
    public Provider<Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>>> updateObservableProvider;
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;

    public DaggerFansItemBuilder_FansItemComponent(SyteLixBuilder.SyteLixModule syteLixModule, SyteLixBuilder.SyteLixDependency syteLixDependency) {
        this.dependency = syteLixDependency;
        initialize(syteLixModule, syteLixDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called only from the constructor. It must run before inject, because
     * injectFansItemController reads these three provider fields.
     */
    public final void initialize(SyteLixBuilder.SyteLixModule syteLixModule, SyteLixBuilder.SyteLixDependency syteLixDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(syteLixModule));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservableFactory.create(syteLixModule));
        this.lifecycleObservableProvider = DoubleCheck.provider(ClickObservableFactory.create(syteLixModule));
    }

    @Override
    public void inject(FansItemController fansItemController) {
        injectFansItemController(fansItemController);
    }

    /**
     * The module-backed values come from the memoized providers, but the four dependency values
     * are fetched again on every call. A null from the dependency throws a NullPointerException
     * before that field is set, and any fields assigned earlier stay assigned.
     */
    public final FansItemController injectFansItemController(FansItemController fansItemController) {
        PresenterBinder.bindPresenter(fansItemController, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(fansItemController, this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(fansItemController, this.lifecycleObservableProvider.get());
        XhsActivity activity = this.dependency.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        FansItemInjector.injectActivity(fansItemController, activity);
        MultiTypeAdapter adapter = this.dependency.getAdapter();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable component method");
        FansItemInjector.injectAdapter(fansItemController, adapter);
        String currentUserId = this.dependency.getCurrentUserId();
        Preconditions.checkNotNull(currentUserId, "Cannot return null from a non-@Nullable component method");
        FansItemInjector.injectCurrentUserId(fansItemController, currentUserId);
        FansRepository fansRepository = this.dependency.getFollowState();
        Preconditions.checkNotNull(fansRepository, "Cannot return null from a non-@Nullable component method");
        FansItemInjector.injectFansRepository(fansItemController, fansRepository);
        return fansItemController;
    }

    /**
     * Collects the module and the dependency. Each setter returns this for chaining, and a later
     * call replaces an earlier value.
     */
    public static final class Builder {
        public SyteLixBuilder.SyteLixModule module;
        public SyteLixBuilder.SyteLixDependency dependency;

        public Builder() {
        }

        public Builder module(SyteLixBuilder.SyteLixModule syteLixModule) {
            Preconditions.checkNotNull(syteLixModule);
            this.module = syteLixModule;
            return this;
        }

        public Builder dependency(SyteLixBuilder.SyteLixDependency syteLixDependency) {
            Preconditions.checkNotNull(syteLixDependency);
            this.dependency = syteLixDependency;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if module or dependency was never
         * set. The setters already reject null when called.
         */
        public SyteLixBuilder.SyteLixComponent build() {
            Preconditions.checkBuilderRequirement(this.module, SyteLixBuilder.SyteLixModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, SyteLixBuilder.SyteLixDependency.class);
            return new DaggerFansItemBuilder_FansItemComponent(this.module, this.dependency);
        }
    }
}
