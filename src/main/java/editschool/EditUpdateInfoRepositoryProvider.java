/*
 * Supplies the EditInfoRemoteSource by calling the module's createComponent() on every get(). A
 * null result is rejected with Preconditions.checkNotNull.
 */
package editschool;

import profile.editinfo.repo.EditInfoRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUpdateInfoRepositoryProvider implements Factory<EditInfoRemoteSource> {
    public final EditSchoolBuilder.EditSchoolModule module;

    public EditUpdateInfoRepositoryProvider(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        this.module = editSchoolModule;
    }

    public static EditUpdateInfoRepositoryProvider create(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return new EditUpdateInfoRepositoryProvider(editSchoolModule);
    }

    /**
     * Caches nothing itself. EditSchoolComponentImpl wraps this factory in DoubleCheck, so the
     * controller and injectRepository both see one instance.
     */
    public static EditInfoRemoteSource provideEditUpdateInfoRepository(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return Preconditions.checkNotNull(editSchoolModule.createComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditInfoRemoteSource get() {
        return provideEditUpdateInfoRepository(this.module);
    }
}
