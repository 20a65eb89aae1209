/*
 * Builds the edit-location object graph from a module and a dependency. It fills in a controller's
 * presenter, activity and repository, and gives that repository its user services. Every binding
 * is memoized, so within one component the controller and a later repository injection see single
 * shared instances. Callers create it through the builder, then call inject for the controller
 * before injectRepositoryMembers.
 */
package profile.editlocation;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import lorvodex.lifecycle.linker.PresenterBinder;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;

public final class DaggerEditLocationComponent implements EditLocationBuilder.Component {

    /**
     * Each provider field is set once in initialize and read on every injection.
     */
    public Provider<EditLocationPresenter> presenterProvider;

    public Provider<XhsActivity> activityProvider;

    public Provider<EditInfoRemoteSource> repositoryProvider;

    public Provider<UserServices> userServicesProvider;

    public DaggerEditLocationComponent(EditLocationBuilder.Module editLocationModuleParam,
                                       EditLocationBuilder.Dependency repositoryModuleParam) {

        initialize(editLocationModuleParam, repositoryModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory is wrapped in DoubleCheck, so the module method behind it runs on the first get
     * and later gets return that same object; the module argument feeds all four providers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final EditLocationBuilder.Module editLocationModuleParam,
                                 final EditLocationBuilder.Dependency repositoryModuleParam) {

        this.presenterProvider =
                DoubleCheck.provider(
                        PresenterFactory.create(editLocationModuleParam));

        this.activityProvider =
                DoubleCheck.provider(
                        ActivityFactory.create(editLocationModuleParam));

        this.repositoryProvider =
                DoubleCheck.provider(
                        EditUpdateInfoRepositoryFactory.create(editLocationModuleParam));

        this.userServicesProvider =
                DoubleCheck.provider(UserServicesFactory.create(editLocationModuleParam));
    }

    @Override
    public void inject(EditLocationController controllerParam) {

        injectController(controllerParam);
    }

    @Override
    public void injectRepositoryMembers(EditInfoRemoteSource repositoryParam) {

        injectEditUpdateInfoRepository(repositoryParam);
    }

    /**
     * Binds the presenter first, then assigns the activity and repository fields, and returns the
     * same controller.
     */
    public final EditLocationController injectController(EditLocationController instance) {

        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        EditLocationController_MembersInjector.injectActivity(instance, activityProvider.get());
        EditLocationController_MembersInjector.injectRepository(instance,
                        repositoryProvider.get());
        return instance;
    }

    /**
     * Gives the repository the memoized UserServices and returns the same instance it received.
     */
    public final EditInfoRemoteSource injectEditUpdateInfoRepository(EditInfoRemoteSource instance) {

        EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
        return instance;
    }

    /**
     * Collects both inputs; each setter rejects null with a NullPointerException.
     */
    public static final class Builder {

        public EditLocationBuilder.Module editLocationModule;

        public EditLocationBuilder.Dependency repositoryModule;

        public Builder() {
        }

        public Builder editLocationModule(EditLocationBuilder.Module editLocationModuleParam) {

            checkNotNull(editLocationModuleParam);
            this.editLocationModule = editLocationModuleParam;
            return this;
        }

        public Builder repositoryModule(EditLocationBuilder.Dependency repositoryModuleParam) {

            checkNotNull(repositoryModuleParam);
            this.repositoryModule = repositoryModuleParam;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called,
         * so build never creates a component with a missing input.
         */
        public EditLocationBuilder.Component build() {

            checkBuilderRequirement(this.editLocationModule, EditLocationBuilder.Module.class);
            checkBuilderRequirement(this.repositoryModule, EditLocationBuilder.Dependency.class);
            return new DaggerEditLocationComponent(this.editLocationModule, this.repositoryModule);
        }
    }
}
