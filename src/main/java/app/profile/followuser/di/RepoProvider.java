/*
 * Dagger factory for the UserRepository obtained from a DislikeDependency. get delegates to the
 * static provideRepo, and create only wraps the module.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.repo.UserRepository;

public final class RepoProvider implements Factory<UserRepository> {
    public final DislikeDependency module;

    public RepoProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static RepoProvider create(DislikeDependency dislikeModule) {
        return new RepoProvider(dislikeModule);
    }

    public static UserRepository provideRepo(DislikeDependency dislikeModule) {
        UserRepository repo = dislikeModule.getRepo();
        // Rejects a null repository with NullPointerException at provision time, so consumers
        // never get a null repo from this factory.
        Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
        return repo;
    }

    @Override // javax.inject.Provider
    public UserRepository get() {
        return provideRepo(this.module);
    }
}
