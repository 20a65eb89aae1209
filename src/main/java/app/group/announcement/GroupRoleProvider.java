/*
 * Dagger factory that returns the module's group role on every get; DaggerChatComponent keeps the
 * cached form in its titleProvider field.
 */
package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's group role, which the component injects
 * through injectGroupRole.
 */
public final class GroupRoleProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public GroupRoleProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static GroupRoleProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new GroupRoleProvider(module);
    }

    public static String provideGroupRole(EditGroupAnnouncementBuilder.Module module) {
        String groupRole = module.getGroupRole();
        // Null is rejected with NullPointerException, so this path never injects a null role into
        // the controller.
        Preconditions.checkNotNull(groupRole, "Cannot return null from a non-@Nullable @Provides method");
        return groupRole;
    }

    @Override
    public String get() {
        return provideGroupRole(this.module);
    }
}
