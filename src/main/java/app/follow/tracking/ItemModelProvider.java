/*
 * Dagger factory that gets the UserRepository from the follow module's userRepository method on
 * each get; the component caches the result and passes it to FollowUserRepo injection.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import profile.repo.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModelProvider implements Factory<UserRepository> {
    public final FollowModule module;

    public ItemModelProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public UserRepository get() {
        return provideItemModel(module);
    }

    public static ItemModelProvider createItemModelProvider(FollowModule module) {
        return new ItemModelProvider(module);
    }

    public static UserRepository provideItemModel(FollowModule module) {
        // A null from the module throws here instead of reaching the repo.
        return Preconditions.checkNotNull(module.userRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
