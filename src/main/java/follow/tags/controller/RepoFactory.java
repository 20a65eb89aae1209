/*
 * Supplies TagRepository from the module's tagsModel() method. The component caches it in
 * repoProvider and uses it only to fill a FollowTagsRepo's source in injectRepo.
 */
package follow.tags.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import profile.repo.TagRepository;

public final class RepoFactory implements Factory<TagRepository> {
    public final FollowTagsBuilder.FollowTagsModule module;

    public RepoFactory(FollowTagsBuilder.FollowTagsModule module) {
        this.module = module;
    }

    @Override
    public TagRepository get() {
        return provideRepo(module);
    }

    public static RepoFactory create(final FollowTagsBuilder.FollowTagsModule module) {
        return new RepoFactory(module);
    }

    /**
     * Throws NullPointerException when tagsModel() returns null, since the binding is not
     * nullable.
     */
    public static TagRepository provideRepo(final FollowTagsBuilder.FollowTagsModule instance) {
        return Preconditions.checkNotNull(instance.tagsModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
