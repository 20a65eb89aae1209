/*
 * Provides the remote source the controller saves through, taken from the module's
 * createEditUpdateInfoRepository; a null result throws a NullPointerException with the given
 * message. Because the component memoizes it, the controller and the later UserServices injection
 * act on one instance.
 */
package profile.editlocation;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import profile.editinfo.repo.EditInfoRemoteSource;

public final class EditUpdateInfoRepositoryFactory implements Factory<EditInfoRemoteSource> {

    public final EditLocationBuilder.Module module;

    public EditUpdateInfoRepositoryFactory(EditLocationBuilder.Module module) {

        this.module = module;
    }

    public static EditUpdateInfoRepositoryFactory create(EditLocationBuilder.Module module) {

        return new EditUpdateInfoRepositoryFactory(module);
    }

    public static EditInfoRemoteSource provideEditUpdateInfoRepository(
                    EditLocationBuilder.Module module) {

        return checkNotNull(module.createEditUpdateInfoRepository(),
                    "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditInfoRemoteSource get() {
        return provideEditUpdateInfoRepository(module);
    }
}
