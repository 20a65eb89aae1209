/*
 * Dagger factory whose get reads the group id from the module each time; the component caches it
 * in keyProvider through DoubleCheck, so the module is asked only once there.
 */
package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's group id, which the component injects
 * through injectGroupId.
 */
public final class GroupIdProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public GroupIdProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static GroupIdProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new GroupIdProvider(module);
    }

    public static String provideGroupId(EditGroupAnnouncementBuilder.Module module) {
        String groupId = module.getGroupId();
        // A null id stops injection with a NullPointerException.
        Preconditions.checkNotNull(groupId, "Cannot return null from a non-@Nullable @Provides method");
        return groupId;
    }

    @Override
    public String get() {
        return provideGroupId(this.module);
    }
}
