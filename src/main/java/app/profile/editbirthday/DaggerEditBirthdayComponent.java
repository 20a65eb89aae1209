/*
 * Wires the birthday editor: each binding comes from a method on the BirthdayModule, is wrapped so
 * it is built once per component, and is then pushed into the controller and the remote source
 * through static injector helpers. Build a component with builder(), which needs both a module and
 * a dependency. Then call inject on the controller before the linker calls injectRepository,
 * because the linker reads the repository off the already injected controller.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;
import app.profile.editbirthday.EditBirthdayBuilder.Component;
import app.profile.editbirthday.EditBirthdayBuilder.Dependency;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import profile.editinfo.repo.EditInfoRemoteSource;
import profile.editinfo.repo.EditInfoRemoteSourceInjector;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerEditBirthdayComponent implements EditBirthdayBuilder.Component {
    public Provider<EditBirthdayPresenter> presenterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<EditCommonInfo> editCommonInfoProvider;
    public Provider<EditInfoRemoteSource> editUpdateInfoRepositoryProvider;
    public Provider<UserServices> userServicesProvider;

    public DaggerEditBirthdayComponent(BirthdayModule birthdayModuleParam, Dependency dependencyParam) {
        initialize(birthdayModuleParam, dependencyParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck memoizes each factory, so each module method runs at most once. For example, the
     * presenter bound to the controller is the same object on every later get() from this
     * component.
     */
    public final void initialize(final BirthdayModule birthdayModuleParam, final Dependency dependencyParam) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(birthdayModuleParam));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(birthdayModuleParam));
        this.editCommonInfoProvider = DoubleCheck.provider(EditCommonInfoProvider.create(birthdayModuleParam));
        this.editUpdateInfoRepositoryProvider = DoubleCheck.provider(EditUpdateInfoRepositoryProvider.create(birthdayModuleParam));
        this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(birthdayModuleParam));
    }

    @Override
    public void inject(EditBirthdayController editNewBirthdayController) {
        injectController(editNewBirthdayController);
    }

    @Override
    public void injectRepository(EditInfoRemoteSource editUpdateInfoRepository) {
        injectUpdateRepository(editUpdateInfoRepository);
    }

    /**
     * Binds the presenter first, then fills the activity, shared edit info and remote source
     * fields that the controller dereferences in onAttach, so the controller must go through this
     * before it is attached.
     */
    public final EditBirthdayController injectController(EditBirthdayController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        EditBirthdayInjector.setActivity(instance, activityProvider.get());
        EditBirthdayInjector.setEditCommonInfo(instance, editCommonInfoProvider.get());
        EditBirthdayInjector.setEditUpdateInfoRepository(instance, editUpdateInfoRepositoryProvider.get());
        return instance;
    }

    /**
     * Sets the user services on the same memoized remote source the controller received, provided
     * the linker passes the controller's field.
     */
    public final EditInfoRemoteSource injectUpdateRepository(EditInfoRemoteSource instance) {
        EditInfoRemoteSourceInjector.injectUserServices(instance, userServicesProvider.get());
        return instance;
    }

    public static final class Builder {
        public BirthdayModule birthdayModuleParam;

        public Dependency dependencyParam;

        public Builder() {
        }

        public Builder birthdayModule(BirthdayModule birthdayModuleParam) {
            this.birthdayModuleParam = Preconditions.checkNotNull(birthdayModuleParam);
            return this;
        }

        public Builder dependency(Dependency dependencyParam) {
            this.dependencyParam = Preconditions.checkNotNull(dependencyParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if birthdayModule or dependency
         * was never called; the setters themselves reject null with a NullPointerException.
         */
        public Component build() {
            Preconditions.checkBuilderRequirement(birthdayModuleParam, BirthdayModule.class);
            Preconditions.checkBuilderRequirement(dependencyParam, Dependency.class);
            return new DaggerEditBirthdayComponent(birthdayModuleParam, dependencyParam);
        }
    }
}
