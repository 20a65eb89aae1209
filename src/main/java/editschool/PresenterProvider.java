/*
 * Supplies the EditSchoolPresenter from the module's presenter() on every get(), and fails if the
 * module returns null.
 */
package editschool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditSchoolPresenter> {
    public final EditSchoolBuilder.EditSchoolModule module;

    public PresenterProvider(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        this.module = editSchoolModule;
    }

    public static PresenterProvider create(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return new PresenterProvider(editSchoolModule);
    }

    /**
     * Called anew by each get(). Reuse of a single presenter comes from the DoubleCheck wrapper in
     * EditSchoolComponentImpl.
     */
    public static EditSchoolPresenter providePresenter(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return Preconditions.checkNotNull(editSchoolModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditSchoolPresenter get() {
        return providePresenter(this.module);
    }
}
