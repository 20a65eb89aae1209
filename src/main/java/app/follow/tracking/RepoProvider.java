/*
 * Dagger factory that fetches the FollowUserRepo from the module's repo method; because the
 * component caches it, getRepo callers and injected controllers receive the same repo.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoProvider implements Factory<FollowUserRepo> {
    public final FollowModule module;

    public RepoProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public FollowUserRepo get() {
        return provideRepo(module);
    }

    public static RepoProvider createRepoProvider(FollowModule module) {
        return new RepoProvider(module);
    }

    public static FollowUserRepo provideRepo(FollowModule module) {
        // A null from the module raises an exception here.
        return Preconditions.checkNotNull(module.repo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
