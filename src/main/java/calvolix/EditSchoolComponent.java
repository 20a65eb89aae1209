/*
 * Wires the school search screen. The Builder collects a CalvoLixModule and a CalvoLixDependency,
 * and the constructor turns each module method into a memoized provider. The inject methods then
 * copy those single instances into a SchoolSearchController or a SchoolSearchModel. Because the
 * providers are memoized, the model returned by getSchoolSearchModel is the same object given to
 * the controller as its repository.
 */
package calvolix;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import calvolix.CalvoLixBuilder.CalvoLixComponent;
import calvolix.CalvoLixBuilder.CalvoLixDependency;
import calvolix.CalvoLixBuilder.CalvoLixModule;
import profile.editschool.selectschool.model.SchoolSearchModel;
import profile.editschool.selectschool.model.SchoolSearchModelMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class EditSchoolComponent implements CalvoLixComponent {
    public Provider<SelectSchoolViewWrapper> presenterProvider;
    public Provider<SchoolSearchModel> repositoryProvider;
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<UserServices> userServicesProvider;

    /**
     * Both setters reject null at once, and build throws IllegalStateException if either was never
     * set, so every built component has a module and a dependency.
     */
    public static final class Builder {
        public CalvoLixDependency dependency;
        public CalvoLixModule module;

        public Builder setComponent(CalvoLixDependency calvoLixDependency) {
            Preconditions.checkNotNull(calvoLixDependency);
            this.dependency = calvoLixDependency;
            return this;
        }

        public Builder() {}

        public Builder setModule(CalvoLixModule calvoLixModule) {
            Preconditions.checkNotNull(calvoLixModule);
            this.module = calvoLixModule;
            return this;
        }

        public CalvoLixComponent build() {
            Preconditions.checkBuilderRequirement(this.module, CalvoLixModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, CalvoLixDependency.class);
            return new EditSchoolComponent(this.module, this.dependency);
        }
    }

    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(SchoolSearchModel schoolSearchModel) {
        injectRepositoryDeps(schoolSearchModel);
    }

    /**
     * The presenter is bound first, then the three fields are set; the same memoized instances
     * come back on every call, so injecting twice leaves the controller holding the same objects.
     */
    public final SchoolSearchController injectSearchController(SchoolSearchController schoolSearchController) {
        PresenterBinder.bindPresenter(schoolSearchController, this.presenterProvider.get());
        SchoolSearchInjector.injectActivity(schoolSearchController, this.activityProvider.get());
        SchoolSearchInjector.injectAdapter(schoolSearchController, this.adapterProvider.get());
        SchoolSearchInjector.injectRepository(schoolSearchController, this.repositoryProvider.get());
        return schoolSearchController;
    }

    public static Builder builder() {
        return new Builder();
    }

    public EditSchoolComponent(CalvoLixModule calvoLixModule, CalvoLixDependency calvoLixDependency) {
        initialize(calvoLixModule, calvoLixDependency);
    }

    /**
     * DoubleCheck makes each provider call its factory at most once and cache the result
     * thread-safely, so the module's methods run lazily on the first get rather than here.
     */
    public final void initialize(CalvoLixModule calvoLixModule, CalvoLixDependency calvoLixDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(calvoLixModule));
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(calvoLixModule));
        this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(calvoLixModule));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(calvoLixModule));
        this.userServicesProvider = DoubleCheck.provider(UserServicesFactory.create(calvoLixModule));
    }

    @Override
    public void inject(SchoolSearchController schoolSearchController) {
        injectSearchController(schoolSearchController);
    }

    @Override
    public SchoolSearchModel getSchoolSearchModel() {
        return this.repositoryProvider.get();
    }

    /**
     * Only the userServices field is set, from the memoized UserServices provider; neither
     * injectSearchController nor getSchoolSearchModel calls this, so it runs only through
     * inject(SchoolSearchModel).
     */
    public final SchoolSearchModel injectRepositoryDeps(SchoolSearchModel schoolSearchModel) {
        SchoolSearchModelMembersInjector.injectUserServices(schoolSearchModel, this.userServicesProvider.get());
        return schoolSearchModel;
    }
}
