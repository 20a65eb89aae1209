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
public final class FenriRenComponentImpl implements TrackingHelper.BoardSheetComponent {
    public Provider<XhsActivity> activityProvider;
    public Provider<FenriRenRepo> repositoryProvider;
    public Provider<IndexBar> indexBarProvider;
    public Provider<MultiTypeAdapter> adapterProvider;

    public Provider<FansController> presenterProvider;

    public FenriRenComponentImpl(TrackingHelper.BoardSheetModule activityModule,
                                  TrackingHelper.BoardSheetDependencies dependencies) {
        // The dependencies argument is checked by the builder but not used by any provider.
        initialize(activityModule, dependencies);
    }

    public static FenriRenComponentImpl.Builder builder() {
        return new Builder();
    }

    @Override
    public FenriRenRepo getRepository() {
        return (FenriRenRepo)this.repositoryProvider.get();
    }

    public final void initialize(TrackingHelper.BoardSheetModule activityModule,
                            TrackingHelper.BoardSheetDependencies dependencies) {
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
    public void injectPresenter(FansController presenter) {
        this.injectPresenterFields(presenter);
    }

    @Override
    public XhsActivity activity(){
        return (XhsActivity)activityProvider.get();
    }

    public final FansController injectPresenterFields(FansController instance) {
        PresenterInjector.injectIndexBar(instance, (IndexBar)this.indexBarProvider.get());
        PresenterInjector.injectAdapter(instance, (MultiTypeAdapter)this.adapterProvider.get());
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
        public TrackingHelper.BoardSheetModule activityModule;
        public TrackingHelper.BoardSheetDependencies dependencies;

        public TrackingHelper.BoardSheetComponent build() {
            // build throws if either setter was skipped.
            Preconditions.checkBuilderRequirement(this.activityModule, (Class)TrackingHelper.BoardSheetModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, (Class)TrackingHelper.BoardSheetDependencies.class);
            return (TrackingHelper.BoardSheetComponent)(new FenriRenComponentImpl(this.activityModule, this.dependencies));
        }

        public FenriRenComponentImpl.Builder setActivityModule(TrackingHelper.BoardSheetModule module) {
            Preconditions.checkNotNull(module);
            this.activityModule = (TrackingHelper.BoardSheetModule)module;
            return this;
        }

        public FenriRenComponentImpl.Builder setDependencies(
                TrackingHelper.BoardSheetDependencies deps) {
            Preconditions.checkNotNull(deps);
            this.dependencies = (TrackingHelper.BoardSheetDependencies)deps;
            return this;
        }
    }
}
