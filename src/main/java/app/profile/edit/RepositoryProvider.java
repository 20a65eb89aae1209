/*
 * Dagger factory for the EditInfoListLoader, taken from the module's createEditOptions method.
 * DoubleCheck makes it one instance that both the controller and the loader's own injection see.
 */
package app.profile.edit;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.editinfo.repo.EditInfoListLoader;

public final class RepositoryProvider implements Factory<EditInfoListLoader> {

    public final EditNewProfileModule module;

    public RepositoryProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static RepositoryProvider create(EditNewProfileModule editNewProfileModule) {
        return new RepositoryProvider(editNewProfileModule);
    }

    public static EditInfoListLoader provideRepository(EditNewProfileModule editNewProfileModule) {
        EditInfoListLoader repository = editNewProfileModule.createEditOptions();
        // A null loader would make every later getRepository call throw, so null is rejected here
        // during injection.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override // javax.inject.Provider
    public EditInfoListLoader get() {
        return provideRepository(this.module);
    }
}
