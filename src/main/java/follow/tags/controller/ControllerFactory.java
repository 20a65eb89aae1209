package follow.tags.controller;

import app.profile.follow.topics.inject.FollowTagsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that gets FollowTagsRepo from FollowTagsModule.repo(), despite the name, and
 * rejects a null result.
 */
public final class ControllerFactory implements Factory<FollowTagsRepo> {
    public final FollowTagsBuilder.FollowTagsModule module;

    public ControllerFactory(FollowTagsBuilder.FollowTagsModule module) {
        this.module = module;
    }

    @Override
    public FollowTagsRepo get() {
        // Asks the module on every call; the component wraps this factory in DoubleCheck so it is
        // called only once.
        return provideController(module);
    }

    public static ControllerFactory create(final FollowTagsBuilder.FollowTagsModule module) {
        return new ControllerFactory(module);
    }

    public static FollowTagsRepo provideController(final FollowTagsBuilder.FollowTagsModule instance) {
        // A null FollowTagsRepo from the module throws NullPointerException.
        return Preconditions.checkNotNull(instance.repo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
