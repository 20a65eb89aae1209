package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the module's group role, which the component injects
 * through injectGroupRole.
 */
public final class TokenProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public TokenProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static TokenProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new TokenProvider(module);
    }

    public static String provideToken(EditGroupAnnouncementBuilder.Module module) {
        String groupRole = module.getGroupRole();
        // A null group role throws right away, so the module must supply a value for every role.
        Preconditions.checkNotNull(groupRole, "Cannot return null from a non-@Nullable @Provides method");
        return groupRole;
    }

    @Override
    public String get() {
        return provideToken(this.module);
    }
}
