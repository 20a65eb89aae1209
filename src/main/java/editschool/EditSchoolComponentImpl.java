/*
 * Wires the edit-school screen. A Builder collects a module and a dependency, and build() checks
 * that both were set before it constructs the component. initialize() wraps each module-backed
 * factory in DoubleCheck. inject() fills a controller's presenter, activity and repository.
 * injectRepository() then gives that repository its UserServices. The controller has to be
 * injected before its repository is handed to injectRepository, because the repository is read
 * back from the controller.
 */
package editschool;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class EditSchoolComponentImpl implements EditSchoolBuilder.EditSchoolComponent {
    public Provider<EditSchoolPresenter> presenterProvider;

    public Provider<XhsActivity> activityProvider;

    public Provider<EditInfoRemoteSource> editUpdateInfoRepositoryProvider;

    public Provider<UserServices> userServicesProvider;

    public EditSchoolComponentImpl(EditSchoolBuilder.EditSchoolModule editSchoolModule, EditSchoolBuilder.EditSchoolDependency editSchoolDependency) {
        initialize(editSchoolModule, editSchoolDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck keeps the first value its factory returns. Every later get() on these four
     * fields, across inject and injectRepository, therefore yields the same instance for as long
     * as this component lives.
     */
    public final void initialize(EditSchoolBuilder.EditSchoolModule editSchoolModule, EditSchoolBuilder.EditSchoolDependency editSchoolDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(editSchoolModule));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(editSchoolModule));
        this.editUpdateInfoRepositoryProvider = DoubleCheck.provider(EditUpdateInfoRepositoryProvider.create(editSchoolModule));
        this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(editSchoolModule));
    }

    /**
     * Sets the repository's user-services field from the cached provider and returns the same
     * object it was given.
     */
    public final EditInfoRemoteSource injectEditUpdateInfoRepository(EditInfoRemoteSource editInfoRemoteSource) {
        EditInfoRemoteSourceInjector.injectUserServices(editInfoRemoteSource, this.userServicesProvider.get());
        return editInfoRemoteSource;
    }

    /**
     * Binds the presenter first, then sets the activity and repository through
     * EditSchoolControllerInjector, and returns the same controller.
     */
    public final EditSchoolController injectController(EditSchoolController editSchoolController) {
        PresenterBinder.bindPresenter(editSchoolController, this.presenterProvider.get());
        EditSchoolControllerInjector.injectActivity(editSchoolController, this.activityProvider.get());
        EditSchoolControllerInjector.injectEditUpdateInfoRepository(editSchoolController, this.editUpdateInfoRepositoryProvider.get());
        return editSchoolController;
    }

    @Override
    public void inject(EditSchoolController editSchoolController) {
        injectController(editSchoolController);
    }

    @Override
    public void injectRepository(EditInfoRemoteSource editInfoRemoteSource) {
        injectEditUpdateInfoRepository(editInfoRemoteSource);
    }

    public static final class Builder {
        public EditSchoolBuilder.EditSchoolDependency dependency;

        public EditSchoolBuilder.EditSchoolModule module;

        /**
         * Rejects null at once, so a missing dependency fails here rather than later in build().
         */
        public Builder dependency(EditSchoolBuilder.EditSchoolDependency editSchoolDependency) {
            Preconditions.checkNotNull(editSchoolDependency);
            this.dependency = editSchoolDependency;
            return this;
        }

        /**
         * Throws IllegalStateException if module() or dependency() was never called, because
         * checkBuilderRequirement refuses a null field.
         */
        public EditSchoolBuilder.EditSchoolComponent build() {
            Preconditions.checkBuilderRequirement(this.module, EditSchoolBuilder.EditSchoolModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, EditSchoolBuilder.EditSchoolDependency.class);
            return new EditSchoolComponentImpl(this.module, this.dependency);
        }

        public Builder module(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
            Preconditions.checkNotNull(editSchoolModule);
            this.module = editSchoolModule;
            return this;
        }
    }
}
