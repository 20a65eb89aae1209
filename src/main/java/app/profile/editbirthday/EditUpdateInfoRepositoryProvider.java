/*
 * Supplies the EditInfoRemoteSource by calling the module's createRepository. Because the
 * component memoizes it, the source set on the controller is the one the linker later passes back
 * for its user services.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import profile.editinfo.repo.EditInfoRemoteSource;

public final class EditUpdateInfoRepositoryProvider implements Factory<EditInfoRemoteSource> {
    public final BirthdayModule module;

    public EditUpdateInfoRepositoryProvider(BirthdayModule module) {
        this.module = module;
    }

    @Override
    public EditInfoRemoteSource get() {
        return provideUpdateRepository(module);
    }

    public static EditInfoRemoteSource provideUpdateRepository(BirthdayModule instance) {
          // A null from createRepository fails here with NullPointerException rather than later
          // during a save.
          return Preconditions.checkNotNull(instance.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditUpdateInfoRepositoryProvider create(BirthdayModule module) {
        return new EditUpdateInfoRepositoryProvider(module);
    }
}
