/*
 * Injects a SelectSchoolController. The Builder requires both a module and a dependency before
 * build, and the component wraps the module's presenter factory in DoubleCheck so every injection
 * reuses one presenter. Injection binds that presenter to the controller, then sets the
 * controller's activity and school model from the dependency, throwing NullPointerException if
 * either is null.
 */
package profile.editschool.selectschool.inject;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.editschool.selectschool.model.SchoolSearchModel;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSelectSchoolComponent implements SelectSchoolBuilder.SelectSchoolComponent {

    @Override // SelectSchoolBuilder.SelectSchoolComponent
    public void inject(SelectSchoolController selectSchoolController) {
        injectSelectSchoolController(selectSchoolController);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public SelectSchoolBuilder.SelectSchoolModule module;

        public SelectSchoolBuilder.SelectSchoolDependency dependency;

        public Builder() {
        }

        public Builder setModule(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule) {
            // A null module is rejected here, when it is set, with a NullPointerException rather
            // than later at build.
            Preconditions.checkNotNull(selectSchoolModule);
            this.module = selectSchoolModule;
            return this;
        }

        public Builder setDependency(SelectSchoolBuilder.SelectSchoolDependency selectSchoolDependency) {
            Preconditions.checkNotNull(selectSchoolDependency);
            this.dependency = selectSchoolDependency;
            return this;
        }

        public SelectSchoolBuilder.SelectSchoolComponent build() {
            // Throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(this.module, SelectSchoolBuilder.SelectSchoolModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, SelectSchoolBuilder.SelectSchoolDependency.class);
            return new DaggerSelectSchoolComponent(this.module, this.dependency);
        }
    }

    public DaggerSelectSchoolComponent(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule, SelectSchoolBuilder.SelectSchoolDependency selectSchoolDependency) {
        this.dependency = selectSchoolDependency;
        initialize(selectSchoolModule, selectSchoolDependency);
    }

    public final void initialize(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule, SelectSchoolBuilder.SelectSchoolDependency selectSchoolDependency) {
        // DoubleCheck memoizes the factory, so the module's presenter() runs at most once per
        // component instance.
        this.presenterProvider = DoubleCheck.provider(SelectSchoolModuleProvider.create(selectSchoolModule));
    }

    public final SelectSchoolController injectSelectSchoolController(SelectSchoolController selectSchoolController) {
        // The presenter is bound first; the activity and model are then read from the dependency
        // on every injection, not cached.
        PresenterBinder.bindPresenter(selectSchoolController, this.presenterProvider.get());
        SelectSchoolControllerMembersInjector.injectActivity(selectSchoolController, Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        SelectSchoolControllerMembersInjector.injectSchoolModel(selectSchoolController, Preconditions.checkNotNull(this.dependency.getSchoolSearchModel(), "Cannot return null from a non-@Nullable component method"));
        return selectSchoolController;
    }

    /**
     * Assigned by initialize during construction.
     */
    public Provider<SelectSchoolPresenter> presenterProvider;

    public final SelectSchoolBuilder.SelectSchoolDependency dependency;
}
