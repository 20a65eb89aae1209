/*
 * Wires one nearby map screen from a NearbyMapScope. Each provider reads one value from the scope.
 * initialize wraps every provider in DoubleCheck, so the first get builds the value and later gets
 * return it. inject copies a subset of those cached values into a NearbyMapController. The
 * interface getters hand out the same cached instances, so a subscriber reached through a getter
 * and the controller see one subject. Instances come from the Builder, which insists on both a
 * scope and a dependency.
 */
package matrix.nearby.map.di;

import android.view.View;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.nearby.map.item.NearbyMapController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import explore.nearby.feed.NearbyFeedPresenter;
import feed.impression.FeedImpressionTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.Triple;

public final class DaggerNearbyMapComponent implements NearbyMapBuilder.NearbyMapComponent {

    /**
     * Declared first but assigned last in initialize. No provider takes another provider as input,
     * so assignment order has no effect.
     */
    public Provider<CommonFeedbackChannel> modelProvider;

    public Provider<NearbyMapSheetPresenter> providePresenterProvider;

    public Provider<XhsActivity> provideActivityProvider;

    public Provider<NearbyFeedPresenter> provideRepositoryProvider;

    public Provider<MultiTypeAdapter> provideAdapterProvider;

    public Provider<FeedImpressionTracker> provideTrackHelperProvider;

    public Provider<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> provideItemSubjectProvider;

    public Provider<io.reactivex.subjects.PublishSubject<DisInclineEvent>> provideActionSubjectProvider;

    public Provider<io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>>
            providePairSubjectProvider;

    public Provider<Boolean> provideFlagProvider;

    public Provider<Boolean> provideVisibleProvider;

    public Provider<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> provideItemSubject2Provider;

    public Provider<io.reactivex.subjects.PublishSubject<AdsTrackParams>> provideImpressionSubjectProvider;

    public Provider<io.reactivex.subjects.PublishSubject<Boolean>> provideBooleanSubjectProvider;

    public DaggerNearbyMapComponent(NearbyMapBuilder.NearbyMapScope nearbyMapScopeParam,
                                    NearbyMapBuilder.NearbyMapDependency nearbyMapDependencyParam) {
        initialize(nearbyMapScopeParam, nearbyMapDependencyParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider gets only the scope. DoubleCheck caches the first get per component, which is
     * why the injected fields and the getters receive identical objects. The unchecked suppression
     * covers the generic DoubleCheck.provider calls.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final NearbyMapBuilder.NearbyMapScope nearbyMapScopeParam,
                                 final NearbyMapBuilder.NearbyMapDependency nearbyMapDependencyParam) {
        this.providePresenterProvider = DoubleCheck.provider(PresenterProvider.create(nearbyMapScopeParam));
        this.provideActivityProvider = DoubleCheck.provider(ActivityProvider.create(nearbyMapScopeParam));
        this.provideRepositoryProvider = DoubleCheck.provider(RepositoryProvider.create(nearbyMapScopeParam));
        this.provideAdapterProvider = DoubleCheck.provider(AdapterProvider.create(nearbyMapScopeParam));
        this.provideTrackHelperProvider = DoubleCheck.provider(TrackHelperProvider.create(nearbyMapScopeParam));
        this.provideItemSubjectProvider = DoubleCheck.provider(ItemSubjectProvider.create(nearbyMapScopeParam));
        this.provideActionSubjectProvider = DoubleCheck.provider(ActionSubjectProvider.create(nearbyMapScopeParam));
        this.providePairSubjectProvider = DoubleCheck.provider(PairSubjectProvider.create(nearbyMapScopeParam));
        this.provideFlagProvider = DoubleCheck.provider(FlagProvider.create(nearbyMapScopeParam));
        this.provideVisibleProvider = DoubleCheck.provider(VisibleProvider.create(nearbyMapScopeParam));
        this.provideItemSubject2Provider = DoubleCheck.provider(ItemClickSubjectProvider.create(nearbyMapScopeParam));
        this.provideImpressionSubjectProvider = DoubleCheck.provider(ImpressionSubjectProvider.create(nearbyMapScopeParam));
        this.provideBooleanSubjectProvider = DoubleCheck.provider(BooleanSubjectProvider.create(nearbyMapScopeParam));
        this.modelProvider = DoubleCheck.provider(ModelProvider.create(nearbyMapScopeParam));
    }

    /**
     * Delegates to injectMembers and drops its return value. The controller is filled in place.
     */
    @Override
    public void inject(NearbyMapController nearbyMapController) {
        injectMembers(nearbyMapController);
    }

    /**
     * This subject is never injected into the controller, so consumers reach it only through this
     * getter.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> getChangeSubject() {
        return provideImpressionSubjectProvider.get();
    }

    /**
     * Like the feedback subject, the channel is not injected into the controller. This getter is
     * its only outlet.
     */
    @Override
    public CommonFeedbackChannel getNoteRepository() {
        return modelProvider.get();
    }

    /**
     * The flag is read from scope.isRefreshable() on the first call only, then served from the
     * cache. Later changes in the scope are not seen. It is boxed from a primitive, so unboxing
     * cannot throw.
     */
    @Override
    public boolean isExpanded() {
        return provideFlagProvider.get();
    }

    /**
     * Cached on first call like isExpanded. The value is fixed for the component's lifetime.
     */
    @Override
    public boolean isAutoPlay() {
        return provideVisibleProvider.get();
    }

    /**
     * This is the same cached instance that injectMembers stores in the controller's eventSubject.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> getClickEventSubject() {
        return provideItemSubjectProvider.get();
    }

    /**
     * Backed by ItemClickSubjectProvider, that is scope.createItemClickSubject(). This is a
     * separate cache from getClickEventSubject even though both carry CollectionItemSubjectEvent.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> getLongClickEventSubject() {
        return provideItemSubject2Provider.get();
    }

    /**
     * Returns the subject from scope.createItemLongClickSubject(), the instance injected as the
     * controller's noteItemClick.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> getTouchEventSubject() {
        return providePairSubjectProvider.get();
    }

    /**
     * Not injected into the controller, so only callers of this getter share this subject.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<Boolean> getEnabledSubject() {
        return provideBooleanSubjectProvider.get();
    }

    /**
     * This is the same instance that injectMembers writes to the controller's disIncline field.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<DisInclineEvent> getActionSubject() {
        return provideActionSubjectProvider.get();
    }

    /**
     * Binds the presenter first, then assigns the fields. Subjects come from the same cached
     * providers as the getters, so the controller and children subscribing through getClickEventSubject,
     * getActionSubject or getTouchEventSubject share one stream.
     */
    public final NearbyMapController injectMembers(NearbyMapController nearbyMapController) {
        // Each get below triggers that provider's first, scope-reading call if nothing has been
        // cached yet.
        PresenterBinder.bindPresenter(nearbyMapController, this.providePresenterProvider.get());
        NearbyMapInjector.injectActivity(nearbyMapController, this.provideActivityProvider.get());
        // The NearbyFeedPresenter from scope.nearbyRepository() lands in the field named
        // nearbyRepository.
        NearbyMapInjector.injectPresenter(nearbyMapController, this.provideRepositoryProvider.get());
        NearbyMapInjector.injectAdapter(nearbyMapController, this.provideAdapterProvider.get());
        NearbyMapInjector.injectTrackHelper(nearbyMapController, this.provideTrackHelperProvider.get());
        NearbyMapInjector.injectItemSubject(nearbyMapController, this.provideItemSubjectProvider.get());
        NearbyMapInjector.injectActionSubject(nearbyMapController, this.provideActionSubjectProvider.get());
        NearbyMapInjector.injectPairSubject(nearbyMapController, this.providePairSubjectProvider.get());

        // Returns the same instance it was given, now with its fields filled.
        return nearbyMapController;
    }

    /**
     * Both setters reject null immediately. build then checks that each one was called, and throws
     * IllegalStateException naming the missing type otherwise.
     */
    public static final class Builder {
        public NearbyMapBuilder.NearbyMapScope scope;

        public NearbyMapBuilder.NearbyMapDependency dependency;

        public Builder() {
        }

        public NearbyMapBuilder.NearbyMapComponent build() {
            Preconditions.checkBuilderRequirement(scope, NearbyMapBuilder.NearbyMapScope.class);
            Preconditions.checkBuilderRequirement(dependency, NearbyMapBuilder.NearbyMapDependency.class);
            // Each build creates fresh DoubleCheck caches, so values are shared within one
            // component only, never across builds.
            return new DaggerNearbyMapComponent(scope, dependency);
        }

        public Builder scope(NearbyMapBuilder.NearbyMapScope componentScope) {
            this.scope = Preconditions.checkNotNull(componentScope);
            return this;
        }

        public Builder dependency(NearbyMapBuilder.NearbyMapDependency componentDep) {
            this.dependency = Preconditions.checkNotNull(componentDep);
            return this;
        }
    }
}
