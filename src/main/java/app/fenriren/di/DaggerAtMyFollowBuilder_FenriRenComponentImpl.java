/*
 * Builds and holds the object graph for the follow screen: the constructor wires five scoped
 * providers from the module, and the inject methods hand their instances to a controller or a
 * presenter. Because each provider is wrapped in DoubleCheck, repeated get calls return one object
 * per component, so getRepository, activity and the injected fields share the same repository and
 * activity. A component is made through the nested Builder, which must receive both the module and
 * the dependency before build. initialize has to run before any get call, which the constructor
 * ensures.
 */
package app.fenriren.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.widget.indexbar.IndexBar;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import matrix.fenriren.cache.FenriRenRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.PresenterBinder;

/**
 * Component for the follow screen; every binding is scoped through DoubleCheck, so each is created
 * once per component.
 */
public final class DaggerAtMyFollowBuilder_FenriRenComponentImpl implements AtMyFollowBuilder.AtMyFollowComponent {
    /**
     * These providers stay null until initialize assigns them.
     */
    public Provider<XhsActivity> activityProvider;
    public Provider<FenriRenRepo> repositoryProvider;
    public Provider<IndexBar> indexBarProvider;
    public Provider<MultiTypeAdapter> adapterProvider;

    /**
     * Scoped like the others, so every controller injected by this component is bound to one
     * presenter object.
     */
    public Provider<AtMyFollowPresenter> presenterProvider;

    public DaggerAtMyFollowBuilder_FenriRenComponentImpl(AtMyFollowBuilder.AtMyFollowModule activityModule,
                                  AtMyFollowBuilder.AtMyFollowDependency dependencies) {
        // The dependencies argument is checked by the builder but not used by any provider.
        initialize(activityModule, dependencies);
    }

    public static DaggerAtMyFollowBuilder_FenriRenComponentImpl.Builder builder() {
        return new Builder();
    }

    /**
     * Creates the repository on the first call and returns that same object afterwards.
     */
    @Override
    public FenriRenRepo getRepository() {
        return this.repositoryProvider.get();
    }

    /**
     * The order of these assignments doesn't matter, because each factory is built from the module
     * alone and reads no other provider.
     */
    public final void initialize(AtMyFollowBuilder.AtMyFollowModule activityModule,
                            AtMyFollowBuilder.AtMyFollowDependency dependencies) {
        // DoubleCheck caches the first result, so the controller and presenter get the same
        // adapter instance.
        this.presenterProvider = DoubleCheck.provider((Factory)PresenterProvider.create(activityModule));
        this.activityProvider = DoubleCheck.provider((Factory)ActivityProvider.create(activityModule));
        this.adapterProvider = DoubleCheck.provider((Factory)AdapterProvider.create(activityModule));
        this.repositoryProvider = DoubleCheck.provider((Factory)RepositoryProvider.create(activityModule));
        this.indexBarProvider = DoubleCheck.provider((Factory)IndexBarProvider.create(activityModule));
    }

    @Override
    public void inject(FenriRenController controller) {

        this.injectController(controller);
    }

    @Override
    public void inject(AtMyFollowPresenter presenter) {
        // Only the index bar and the adapter are set on the presenter; the repository and the
        // activity go to the controller.
        this.injectPresenterFields(presenter);
    }

    @Override
    public XhsActivity activity(){
        return activityProvider.get();
    }

    /**
     * Returns the same presenter it was given, after setting its fields.
     */
    public final AtMyFollowPresenter injectPresenterFields(AtMyFollowPresenter instance) {
        PresenterInjector.injectIndexBar(instance, this.indexBarProvider.get());
        PresenterInjector.injectAdapter(instance, this.adapterProvider.get());
        return instance;
    }

    public final FenriRenController injectController(FenriRenController instance) {
        // The presenter is bound before the fields are set; everything is injected before onAttach
        // starts loading.
        PresenterBinder.bindPresenter((Controller)instance, this.presenterProvider.get());
        ControllerInjector.injectActivity(instance, this.activityProvider.get());
        ControllerInjector.injectAdapter(instance, this.adapterProvider.get());
        ControllerInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static final class Builder {
        public AtMyFollowBuilder.AtMyFollowModule activityModule;
        public AtMyFollowBuilder.AtMyFollowDependency dependencies;

        /**
         * Each build makes a new component with its own providers, so cached objects belong to one
         * component.
         */
        public AtMyFollowBuilder.AtMyFollowComponent build() {
            // build throws if either setter was skipped.
            Preconditions.checkBuilderRequirement(this.activityModule, (Class)AtMyFollowBuilder.AtMyFollowModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, (Class)AtMyFollowBuilder.AtMyFollowDependency.class);
            return (AtMyFollowBuilder.AtMyFollowComponent)(new DaggerAtMyFollowBuilder_FenriRenComponentImpl(this.activityModule, this.dependencies));
        }

        public DaggerAtMyFollowBuilder_FenriRenComponentImpl.Builder activityModule(AtMyFollowBuilder.AtMyFollowModule module) {
            // A null module throws at once rather than at build.
            Preconditions.checkNotNull(module);
            this.activityModule = module;
            return this;
        }

        public DaggerAtMyFollowBuilder_FenriRenComponentImpl.Builder dependencies(
                AtMyFollowBuilder.AtMyFollowDependency deps) {
            // Same check for the dependency; a second call replaces the earlier value.
            Preconditions.checkNotNull(deps);
            this.dependencies = deps;
            return this;
        }
    }
}
