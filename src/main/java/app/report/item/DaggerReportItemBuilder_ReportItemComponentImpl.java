/*
 * Builds the per-item component from a scope module and a dependency, then fills
 * ReportItemController instances. The constructor stores the dependency and calls initialize,
 * which wraps the three module-backed factories in DoubleCheck, so each value is fetched from the
 * module once per component and then reused. inject hands a controller to injectController, which
 * sets the presenter, update stream, lifecycle stream and event emitter in that order.
 */
package app.report.item;

import javax.inject.Provider;

import app.report.item.ReportItemBuilder.ReportItemComponent;
import app.report.item.ReportItemBuilder.ReportItemDependency;
import app.report.item.ReportItemBuilder.ReportItemScope;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

/**
 * Component that wires each ReportItemController with its presenter, the update and lifecycle streams,
 * and the event emitter taken from the dependency.
 */
public final class DaggerReportItemBuilder_ReportItemComponentImpl implements ReportItemComponent {
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
    /**
     * Memoized by DoubleCheck, so every controller injected through one component gets the same
     * presenter instance.
     */
    public Provider<ReportItemPresenter> presenterProvider;
    public Provider<Observable<Triple<Function0<Integer>, ReportTypeItem, Object>>> updateObservableProvider;
    /**
     * Read on every injectController call; its event subject is not cached.
     */
    public final ReportItemDependency dependency;

    public static final class Builder {
        public ReportItemScope module;
        public ReportItemDependency dependency;

        /**
         * Throws IllegalStateException when module or componentDependency was never called, so
         * both setters must run before build.
         */
        public ReportItemComponent build() {
            Preconditions.checkBuilderRequirement(this.module, ReportItemScope.class);
            Preconditions.checkBuilderRequirement(this.dependency, ReportItemDependency.class);
            return new DaggerReportItemBuilder_ReportItemComponentImpl(this.module, this.dependency);
        }

        public Builder componentDependency(ReportItemDependency reportItemDependency) {
            // A null argument fails here with NullPointerException rather than at build time.
            this.dependency = Preconditions.checkNotNull(reportItemDependency);
            return this;
        }

        public Builder module(ReportItemScope reportItemScope) {
            this.module = Preconditions.checkNotNull(reportItemScope);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Must run before injectController, since the three providers stay null until they are
     * assigned here.
     */
    public final void initialize(ReportItemScope reportItemScope, ReportItemDependency reportItemDependency) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(reportItemScope));
        this.updateObservableProvider = dagger.internal.DoubleCheck.provider(UpdateObservableFactory.create(reportItemScope));
        this.lifecycleObservableProvider = dagger.internal.DoubleCheck.provider(ItemObservableFactory.create(reportItemScope));
    }

    public final ReportItemController injectController(ReportItemController itemController) {
        PresenterBinder.bindPresenter(itemController, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(itemController, this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(itemController, this.lifecycleObservableProvider.get());
        // A null event subject from the dependency throws NullPointerException with the given
        // message, so the controller never receives a null emitter from this path.
        ItemControllerInjector.injectEventEmitter(itemController, Preconditions.checkNotNull(this.dependency.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
        return itemController;
    }

    @Override
    public void inject(ReportItemController itemController) {
        injectController(itemController);
    }

    public DaggerReportItemBuilder_ReportItemComponentImpl(ReportItemScope reportItemScope, ReportItemDependency reportItemDependency) {
        this.dependency = reportItemDependency;
        initialize(reportItemScope, reportItemDependency);
    }
}
