/*
 * Builds and runs a Dagger component for bridge goods from one module and one dependency object,
 * which the nested builder requires before it constructs anything. The constructor keeps the
 * dependency and turns the module's presenter and adapter factories into cached providers.
 * injectController binds the cached presenter, pulls the activity, router, event source and
 * repository from the dependency on every call, and gives the controller the cached adapter.
 * attachPresenter hands the presenter that same adapter, so controller and presenter share one
 * adapter instance.
 */
package feature.di.factory;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for bridge goods; the presenter and adapter are each created once per component
 * instance.
 */
public final class DaggerBridgeGoodsComponent implements BridgeGoodsBuilder.BridgeGoodsComponent
{
    /**
     * Assigned only in initialize; its get() returns the presenter that injectController binds to
     * each controller this component injects.
     */
    public Provider<BridgeGoodsPresenter> holderProvider;
    public Provider<MultiTypeAdapter> adapterProvider;
    /**
     * Not cached: its getters are called again on every injectController call, so a new value from
     * the dependency shows up in later injections.
     */
    public final BridgeGoodsBuilder.BridgeGoodsDependency dependencies;
    
    public DaggerBridgeGoodsComponent(final BridgeGoodsBuilder.BridgeGoodsModule bridgeGoodsModule, final BridgeGoodsBuilder.BridgeGoodsDependency dependencies) {
        // Stored before initialize runs; initialize is also given the dependency but builds its
        // providers from the module alone.
        this.dependencies = dependencies;
        this.initialize(bridgeGoodsModule, dependencies);
    }
    
    /**
     * Callers chain setModule and setDependencies on the returned builder and then call build.
     */
    public static BridgeGoodsComponentBuilder builder() {
        return new BridgeGoodsComponentBuilder();
    }
    
    public final BridgeGoodsController injectController(final BridgeGoodsController bridgeGoodsController) {
        // The presenter is bound first, then each dependency is null-checked before it is injected
        // into the controller.
        PresenterBinder.bindPresenter(bridgeGoodsController, this.holderProvider.get());
        final XhsActivity activity = this.dependencies.getActivity();
        // A null from the dependency throws NullPointerException here and stops the rest of the
        // injection.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActivity(bridgeGoodsController, activity);
        final NoteDetailArgs router = this.dependencies.getRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectArguments(bridgeGoodsController, router);
        final io.reactivex.subjects.ReplaySubject eventSource = this.dependencies.getEventSource();
        Preconditions.checkNotNull(eventSource, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActionObservable(bridgeGoodsController, eventSource);
        final NoteDetailRepository repository = this.dependencies.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectRepository(bridgeGoodsController, repository);
        // Gives the controller the same cached adapter instance that injectHolderMembers gives the
        // presenter.
        ControllerMembersInjector.injectAdapter(bridgeGoodsController, this.adapterProvider.get());
        return bridgeGoodsController;
    }
    
    /**
     * Sets only the adapter on the presenter; binding the presenter to a controller happens
     * separately in injectController.
     */
    public final BridgeGoodsPresenter injectHolderMembers(BridgeGoodsPresenter bridgeGoodsPresenter) {
        HolderMembersInjector.injectAdapter(bridgeGoodsPresenter, this.adapterProvider.get());
        return bridgeGoodsPresenter;
    }
    
    /**
     * DoubleCheck caches the first result, so repeated get() calls return the same presenter and
     * adapter.
     */
    public final void initialize(final BridgeGoodsBuilder.BridgeGoodsModule bridgeGoodsModule, final BridgeGoodsBuilder.BridgeGoodsDependency bridgeGoodsDependency) {
        // Nothing is created yet; the module factory is first called on the first get().
        this.holderProvider = DoubleCheck.provider(PresenterProvider.create(bridgeGoodsModule));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(bridgeGoodsModule));
    }
    
    @Override
    public void attachPresenter(final BridgeGoodsPresenter bridgeGoodsPresenter) {
        // The returned presenter is discarded; the call is made only for the adapter it injects.
        this.injectHolderMembers(bridgeGoodsPresenter);
    }
    
    @Override
    public void inject(final BridgeGoodsController bridgeGoodsController) {
        // Returns nothing, so callers keep their own reference to the injected controller.
        this.injectController(bridgeGoodsController);
    }
    
    public static final class BridgeGoodsComponentBuilder
    {
        /**
         * Both fields stay null until their setters run, which is what build checks.
         */
        public BridgeGoodsBuilder.BridgeGoodsDependency dependencies;
        public BridgeGoodsBuilder.BridgeGoodsModule module;
        
        public BridgeGoodsComponentBuilder() {
        }
        
        /**
         * Throws IllegalStateException if either setter was never called.
         */
        public BridgeGoodsBuilder.BridgeGoodsComponent build() {
            Preconditions.checkBuilderRequirement(this.module, BridgeGoodsBuilder.BridgeGoodsModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BridgeGoodsBuilder.BridgeGoodsDependency.class);
            // The constructor takes the module first, then the dependency.
            return new DaggerBridgeGoodsComponent(this.module, this.dependencies);
        }
        
        /**
         * Rejects null right away rather than waiting for build().
         */
        public BridgeGoodsComponentBuilder setDependencies(final BridgeGoodsBuilder.BridgeGoodsDependency bridgeGoodsDependency) {
            this.dependencies = Preconditions.checkNotNull(bridgeGoodsDependency);
            return this;
        }
        
        /**
         * Rejects null like setDependencies; calling it again replaces the earlier module.
         */
        public BridgeGoodsComponentBuilder setModule(final BridgeGoodsBuilder.BridgeGoodsModule bridgeGoodsModule) {
            this.module = Preconditions.checkNotNull(bridgeGoodsModule);
            return this;
        }
    }
}
