package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the module's announcement text, which the component
 * injects as the group announcement.
 */
public final class KeyProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public KeyProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static KeyProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new KeyProvider(module);
    }

    public static String provideKey(EditGroupAnnouncementBuilder.Module module) {
        String announcement = module.getAnnouncement();
        // A null announcement fails here, so callers should pass an empty string when there is no
        // text.
        Preconditions.checkNotNull(announcement, "Cannot return null from a non-@Nullable @Provides method");
        return announcement;
    }

    @Override
    public String get() {
        return provideKey(this.module);
    }
}
