/*
 * Dagger factory for the UserRepository that the component injects into the edit-info list loader.
 * It takes the repository from the module's createTrackingHelper method. DoubleCheck reuses the
 * result.
 */
package app.profile.edit;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.repo.UserRepository;

public final class ProfileDataProvider implements Factory<UserRepository> {

    public final EditNewProfileModule module;

    public ProfileDataProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static ProfileDataProvider create(EditNewProfileModule editNewProfileModule) {
        return new ProfileDataProvider(editNewProfileModule);
    }

    public static UserRepository provideProfileData(EditNewProfileModule editNewProfileModule) {
        UserRepository userRepository = editNewProfileModule.createTrackingHelper();
        // Throws a NullPointerException here if the module returns null, before the loader gets a
        // null repository.
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userRepository;
    }

    @Override // javax.inject.Provider
    public UserRepository get() {
        return provideProfileData(this.module);
    }
}
