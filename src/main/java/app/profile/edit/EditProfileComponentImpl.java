/*
 * Dagger component for the edit-profile screen. The builder requires both a module and
 * dependencies. initialize wraps each module-backed factory in DoubleCheck, so each binding is
 * created once per component and then shared. One inject fills the controller's presenter, loader,
 * activity, adapter and both subjects. The other fills the list loader's user repository and
 * services. The two subject accessors return the same instances the controller receives.
 */
package app.profile.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileDependencies;
import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import app.profile.edit.EditNewProfileBuilder.EditProfileInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import profile.editinfo.repo.EditInfoListLoader;
import profile.editinfo.repo.EditInfoListLoaderInjector;
import profile.repo.UserRepository;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class EditProfileComponentImpl implements EditProfileInjector {

    public Provider<EditNewProfilePresenter> presenterProvider;

    public Provider<EditInfoListLoader> repositoryProvider;

    public Provider<XhsActivity> activityProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    public Provider<BehaviorSubject<Boolean>> refreshObserverProvider;

    public Provider<PublishSubject<Object>> startLoadingObserverProvider;

    public Provider<UserRepository> userRepositoryProvider;
    public Provider<UserServices> userServicesProvider;

    /**
     * Construction only stores providers; no module method runs until a provider's get is first
     * called.
     */
    public EditProfileComponentImpl(EditNewProfileModule editNewProfileModule, EditNewProfileDependencies editNewProfileDependencies) {
        initialize(editNewProfileModule, editNewProfileDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(EditNewProfileModule editNewProfileModule, EditNewProfileDependencies editNewProfileDependencies) {
        // DoubleCheck keeps the first result. For example, the refresh subject given to the
        // controller and the one returned by refreshObservable are the same object.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(editNewProfileModule));
        this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(editNewProfileModule));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(editNewProfileModule));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(editNewProfileModule));
        this.refreshObserverProvider = DoubleCheck.provider(BooleanSubjectProvider.create(editNewProfileModule));
        this.startLoadingObserverProvider = DoubleCheck.provider(ObjectSubjectProvider.create(editNewProfileModule));
        // The user repository comes from the module's createTrackingHelper method, through
        // ProfileDataProvider.
        this.userRepositoryProvider = DoubleCheck.provider(ProfileDataProvider.create(editNewProfileModule));
        this.userServicesProvider = DoubleCheck.provider(UserServicesProvider.create(editNewProfileModule));
    }

    /**
     * Events published here reach the controller's ShowLoading subscriber, because both share this
     * provider's single subject.
     */
    @Override
    public PublishSubject<Object> startLoadingSubject() {
        return this.startLoadingObserverProvider.get();
    }

    @Override
    public BehaviorSubject<Boolean> refreshObservable() {
        return this.refreshObserverProvider.get();
    }

    @Override
    public void inject(EditNewProfileController editNewProfileController) {
        injectEditNewProfileController(editNewProfileController);
    }

    @Override
    public void inject(EditInfoListLoader editInfoListLoader) {
        injectEditInfoListLoader(editInfoListLoader);
    }

    /**
     * The presenter is bound first; the setters after it only write fields and do not depend on
     * one another's order.
     */
    public final EditNewProfileController injectEditNewProfileController(EditNewProfileController editNewProfileController) {
        PresenterBinder.bindPresenter(editNewProfileController, this.presenterProvider.get());
        ControllerMembersInjector.injectRepository(editNewProfileController, this.repositoryProvider.get());
        ControllerMembersInjector.injectActivity(editNewProfileController, this.activityProvider.get());
        ControllerMembersInjector.injectAdapter(editNewProfileController, this.adapterProvider.get());
        ControllerMembersInjector.injectRefreshObserver(editNewProfileController, this.refreshObserverProvider.get());
        ControllerMembersInjector.injectStartLoadingObserver(editNewProfileController, this.startLoadingObserverProvider.get());
        return editNewProfileController;
    }

    /**
     * The router passes the controller's own loader in here. That loader comes from the scoped
     * repository provider, so the controller and this injection work on one instance.
     */
    public final EditInfoListLoader injectEditInfoListLoader(EditInfoListLoader editInfoListLoader) {
        EditInfoListLoaderInjector.injectRepository(editInfoListLoader, this.userRepositoryProvider.get());
        EditInfoListLoaderInjector.injectUserServices(editInfoListLoader, this.userServicesProvider.get());
        return editInfoListLoader;
    }

    /**
     * Both setters reject null at once. build throws IllegalStateException if either one was never
     * called.
     */
    public static final class Builder {

        public EditNewProfileModule module;

        public EditNewProfileDependencies dependencies;

        public Builder() {
        }

        public Builder setModule(EditNewProfileModule editNewProfileModule) {
            Preconditions.checkNotNull(editNewProfileModule);
            this.module = editNewProfileModule;
            return this;
        }

        public Builder setDependency(EditNewProfileDependencies editNewProfileDependencies) {
            Preconditions.checkNotNull(editNewProfileDependencies);
            this.dependencies = editNewProfileDependencies;
            return this;
        }

        /**
         * Each build makes a new component with its own set of shared instances, so two builds
         * never share subjects or adapters.
         */
        public EditProfileInjector build() {
            Preconditions.checkBuilderRequirement(this.module, EditNewProfileModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, EditNewProfileDependencies.class);
            return new EditProfileComponentImpl(this.module, this.dependencies);
        }
    }
}
