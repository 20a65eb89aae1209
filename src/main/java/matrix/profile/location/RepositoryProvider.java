/*
 * Supplies the ProfileLocationPicker from module.repository(). Once the component has memoized it,
 * this same picker is stored in the controller's repository field through
 * EditLocationControllerInjector.
 */
package matrix.profile.location;

import profile.location.inject.ProfileLocationPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<ProfileLocationPicker> {
    public final EditLocationDetailBuilder.Module module;

    public RepositoryProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static RepositoryProvider create(EditLocationDetailBuilder.Module module) {
        return new RepositoryProvider(module);
    }

    public static ProfileLocationPicker provideRepository(EditLocationDetailBuilder.Module module) {
        ProfileLocationPicker repository = module.repository();
        // A null picker from the module stops injection here with a NullPointerException, instead
        // of leaving the controller's repository empty.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override // javax.inject.Provider
    public ProfileLocationPicker get() {
        return provideRepository(this.module);
    }
}
