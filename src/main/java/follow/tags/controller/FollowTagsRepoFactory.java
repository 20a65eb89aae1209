/*
 * Supplies FollowTagsRepo to the component's controllerProvider, which caches it so that
 * injectMembers and getTagRepo see one instance. The module is read on each get(), not when the
 * factory is created.
 */
package follow.tags.controller;

import app.profile.follow.topics.inject.FollowTagsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that gets FollowTagsRepo from FollowTagsModule.repo() and
 * rejects a null result.
 */
public final class FollowTagsRepoFactory implements Factory<FollowTagsRepo> {
    public final FollowTagsBuilder.FollowTagsModule module;

    public FollowTagsRepoFactory(FollowTagsBuilder.FollowTagsModule module) {
        this.module = module;
    }

    @Override
    public FollowTagsRepo get() {
        return provideFollowTagsRepo(module);
    }

    public static FollowTagsRepoFactory create(final FollowTagsBuilder.FollowTagsModule module) {
        return new FollowTagsRepoFactory(module);
    }

    /**
     * The static form lets callers provide the value without a factory instance. A null from
     * repo() becomes a NullPointerException instead of a null injection.
     */
    public static FollowTagsRepo provideFollowTagsRepo(final FollowTagsBuilder.FollowTagsModule instance) {
        return Preconditions.checkNotNull(instance.repo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
