/*
 * Works as a Dagger factory: get delegates to provideUserRepository, which calls
 * createTrackingHelper on every call. Unless the module returns the same instance, each get may
 * return a new one.
 */
package app.daltetec;

import profile.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the UserRepository from createTrackingHelper and refuses a null result.
 */
public final class UserRepositoryProvider implements Factory<UserRepository>{

    public final DalteTecBuilder.DalteTecModule module;

    public UserRepositoryProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static UserRepositoryProvider create(DalteTecBuilder.DalteTecModule module) {
        return new UserRepositoryProvider(module);
    }

    /**
     * create and the constructor only keep the module, and nothing is requested from it until this
     * runs.
     */
    public static UserRepository provideUserRepository(DalteTecBuilder.DalteTecModule module) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(module.createTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserRepository get() {
        return provideUserRepository(module);
    }
}
