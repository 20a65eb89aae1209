/*
 * Supplies the user id string from the module's currentUserId(). A null id throws
 * NullPointerException here, so a null id never reaches the controller through the component.
 */
package matrix.profile.follow.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIdProvider implements Factory<String> {
    public final MyFollowBuilder.MyFollowModule module;
    public UserIdProvider(MyFollowBuilder.MyFollowModule module) {
        this .module = module;
    }

    public static UserIdProvider create(MyFollowBuilder.MyFollowModule module) {
        return new UserIdProvider(module);
    }
    public static String provideUserId(MyFollowBuilder.MyFollowModule instance) {
        String userId = instance.currentUserId();
        Preconditions.checkNotNull(userId, "Cannot return null from a non-@Nullable @Provides method");
        return userId;

    }

    @Override
    public String get() {
        return provideUserId(this .module);
    }
}
