/*
 * Wires the edit-description screen from a description module. Four factories built from the
 * module supply the presenter, activity, remote data source and user services. Each factory is
 * wrapped by DoubleCheck, so one component hands out a single instance of each. inject fills a
 * controller's presenter, activity and repository. injectRemoteSource then gives a repository its
 * user services, which makes the order of those two calls matter for the controller's repository.
 */
package app.profile.editdescription;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerEditDescriptionComponent implements EditDescriptionBuilder.Component {
    public Provider<XhsActivity> activityProvider;
    public Provider<EditInfoRemoteSource> dataSourceProvider;
    public Provider<EditDescriptionPresenter> presenterProvider;
    public Provider<UserServices> userServicesProvider;

    public DaggerEditDescriptionComponent(EditDescriptionBuilder.DescriptionModule module, EditDescriptionBuilder.Dependency parentComponent) {
        this.initialize(module, parentComponent);
    }

    /**
     * The factories are only created here, not invoked, so no module method runs until the first
     * get() on each provider.
     */
    public final void initialize(EditDescriptionBuilder.DescriptionModule module, EditDescriptionBuilder.Dependency parentComponent) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
        this.dataSourceProvider = DoubleCheck.provider(DataSourceProvider.create(module));
        this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(module));
    }

    public static final class Builder {
        public EditDescriptionBuilder.DescriptionModule module;
        public EditDescriptionBuilder.Dependency parentComponent;

        public Builder() {
        }

        public Builder module(EditDescriptionBuilder.DescriptionModule module) {
            // Null arguments are rejected at once, so the requirement check in build only catches
            // setters that were never called.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder parentComponent(EditDescriptionBuilder.Dependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.parentComponent = dependency;
            return this;
        }

        /**
         * build throws IllegalStateException if either the module or the parent dependency was
         * never set.
         */
        public EditDescriptionBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.module, EditDescriptionBuilder.DescriptionModule.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, EditDescriptionBuilder.Dependency.class);
            return new DaggerEditDescriptionComponent(this.module, this.parentComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Binds the presenter first, then sets the activity and data source. Because the providers are
     * memoized, repeated injections through this component receive the same three instances.
     */
    public final EditDescriptionController injectController(EditDescriptionController editDescriptionController) {
        PresenterBinder.bindPresenter(editDescriptionController, this.presenterProvider.get());
        ControllerInjector.injectActivity(editDescriptionController, this.activityProvider.get());
        ControllerInjector.injectDataSource(editDescriptionController, this.dataSourceProvider.get());
        return editDescriptionController;
    }

    @Override
    public void inject(EditDescriptionController editDescriptionController) {
        injectController(editDescriptionController);
    }

    /**
     * The same memoized user-services instance is set on every repository passed in.
     */
    public final EditInfoRemoteSource injectUserServices(EditInfoRemoteSource editInfoRemoteSource) {
        EditInfoRemoteSourceInjector.injectUserServices(editInfoRemoteSource, this.userServicesProvider.get());
        return editInfoRemoteSource;
    }

    @Override
    public void injectRemoteSource(EditInfoRemoteSource editInfoRemoteSource) {
        injectUserServices(editInfoRemoteSource);
    }
}
