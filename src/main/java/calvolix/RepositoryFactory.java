/*
 * Supplies the SchoolSearchModel through the module's createModel; once memoized by
 * EditSchoolComponent, it is both the controller's repository and the result of
 * getSchoolSearchModel.
 */
package calvolix;

import calvolix.CalvoLixBuilder.CalvoLixModule;
import profile.editschool.selectschool.model.SchoolSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<SchoolSearchModel> {
    public final CalvoLixModule module;

    public RepositoryFactory(CalvoLixModule calvoLixModule) {
        this.module = calvoLixModule;
    }

    public static RepositoryFactory create(CalvoLixModule calvoLixModule) {
        return new RepositoryFactory(calvoLixModule);
    }

    public static SchoolSearchModel provideRepository(CalvoLixModule calvoLixModule) {
        // Each direct call to provideRepository asks createModel again; only the DoubleCheck
        // wrapper in the component makes the model a single shared instance.
        SchoolSearchModel createModel = calvoLixModule.createModel();
        Preconditions.checkNotNull(createModel, "Cannot return null from a non-@Nullable @Provides method");
        return createModel;
    }

    @Override
    public SchoolSearchModel get() {
        return provideRepository(this.module);
    }
}
