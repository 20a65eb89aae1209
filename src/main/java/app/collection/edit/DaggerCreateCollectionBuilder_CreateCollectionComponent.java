/*
 * Dependency component for the collection edit screen. A Builder takes exactly one module; the
 * constructor passes it to initialize, which turns each of the module's factories into a memoised
 * provider, and the two inject entry points read from those providers. inject fills a
 * CollectionEditController with its presenter, repository, activity, collection id and source,
 * while injectRepository gives a CollectionRepository its CollectionService. Because every
 * provider is wrapped by DoubleCheck.provider, each value is built at most once per component, so
 * repeated injections get the same presenter, repository and service instances.
 */
package app.collection.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.collection.CollectionService;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.portfolio.tracking.CollectionRepository;
import app.portfolio.tracking.CollectionRepositoryInjector;

import lorvodex.lifecycle.linker.PresenterBinder;

/**
 * Hand-written component for the edit screen. All providers come from one module, and each is
 * wrapped by dagger.internal.DoubleCheck.b.
 */
public final class DaggerCreateCollectionBuilder_CreateCollectionComponent implements CreateCollectionBuilder.CreateCollectionComponent {
    /**
     * These six fields are assigned in initialize during construction, so they are set before
     * either inject method can be called.
     */
    public Provider<XhsActivity> activityProvider;
    public Provider<CollectionRepository> controllerProvider;
    public Provider<CollectionEditPresenter> presenterProvider;
    public Provider<CollectionService> collectionServiceProvider;
    public Provider<String> sourceIdProvider;
    public Provider<String> trackIdProvider;

    public static final class Builder {
        public CreateCollectionBuilder.CreateCollectionModule module;

        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public /* synthetic */ Builder(DefaultConstructorMarker marker) {
            this();
        }

        public CreateCollectionBuilder.CreateCollectionComponent build() {
            // build() fails if createCollectionModule was never called, so the module must be set first.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, CreateCollectionBuilder.CreateCollectionModule.class);
            return new DaggerCreateCollectionBuilder_CreateCollectionComponent(this.module, null);
        }

        /**
         * A null module is rejected here rather than in build; calling this method again replaces
         * the module stored earlier.
         */
        public Builder createCollectionModule(CreateCollectionBuilder.CreateCollectionModule createCollectionModule) {
            dagger.internal.Preconditions.checkNotNull(createCollectionModule);
            this.module = createCollectionModule;
            return this;
        }

        public Builder() {
        }
    }

    public DaggerCreateCollectionBuilder_CreateCollectionComponent(CreateCollectionBuilder.CreateCollectionModule createCollectionModule) {
        initialize(createCollectionModule);
    }

    /**
     * The marker argument is ignored; this constructor forwards the module to the public
     * constructor.
     */
    public /* synthetic */ DaggerCreateCollectionBuilder_CreateCollectionComponent(CreateCollectionBuilder.CreateCollectionModule createCollectionModule, DefaultConstructorMarker marker) {
        this(createCollectionModule);
    }

    /**
     * Sets the repository's collection service and returns the same repository object. The service
     * comes from the memoised provider, so every repository injected by this component gets the
     * same service instance.
     */
    public final CollectionRepository injectController(CollectionRepository collectionRepository) {
        CollectionRepositoryInjector.injectCollectionService(collectionRepository, this.collectionServiceProvider.get());
        return collectionRepository;
    }

    /**
     * Returns a fresh Builder with no module set; createCollectionModule must be called before
     * build.
     */
    public static Builder builder() {
        return new Builder((DefaultConstructorMarker) null);
    }

    /**
     * Each provider is built only from the module's factories and never reads another provider, so
     * the order of these assignments does not change the result.
     */
    public final void initialize(CreateCollectionBuilder.CreateCollectionModule createCollectionModule) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(createCollectionModule));
        this.controllerProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(createCollectionModule));
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(createCollectionModule));
        // The value of trackIdProvider comes from CollectionIdFactory and is handed to
        // injectCollectionId; sourceIdProvider feeds injectSource.
        this.trackIdProvider = dagger.internal.DoubleCheck.provider(CollectionIdFactory.create(createCollectionModule));
        this.sourceIdProvider = dagger.internal.DoubleCheck.provider(SourceFactory.create(createCollectionModule));
        this.collectionServiceProvider = dagger.internal.DoubleCheck.provider(CollectionServiceFactory.create(createCollectionModule));
    }

    /**
     * Binds the memoised presenter first and then sets the repository, activity, collection id and
     * source. It returns the same controller it was given.
     */
    public final CollectionEditController injectTarget(CollectionEditController collectionEditController) {
        PresenterBinder.bindPresenter(collectionEditController, this.presenterProvider.get());
        EditControllerInjector.injectRepository(collectionEditController, this.controllerProvider.get());
        EditControllerInjector.injectActivity(collectionEditController, this.activityProvider.get());
        EditControllerInjector.injectCollectionId(collectionEditController, this.trackIdProvider.get());
        EditControllerInjector.injectSource(collectionEditController, this.sourceIdProvider.get());
        return collectionEditController;
    }

    @Override
    public void injectRepository(CollectionRepository collectionRepository) {
        injectController(collectionRepository);
    }

    @Override
    public void inject(CollectionEditController collectionEditController) {
        injectTarget(collectionEditController);
    }
}
