package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the module's group id, which the component injects
 * through injectGroupId.
 */
public final class NameProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public NameProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static NameProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new NameProvider(module);
    }

    public static String provideName(EditGroupAnnouncementBuilder.Module module) {
        String groupId = module.getGroupId();
        // A null group id throws right away, so the controller never sees a null id.
        Preconditions.checkNotNull(groupId, "Cannot return null from a non-@Nullable @Provides method");
        return groupId;
    }

    @Override
    public String get() {
        return provideName(this.module);
    }
}
