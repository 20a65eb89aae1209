/*
 * Dagger factory that reads the announcement string from the module on each get;
 * DaggerChatComponent caches it through DoubleCheck and stores it in its urlProvider field.
 */
package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's announcement text, which the component
 * injects as the group announcement.
 */
public final class AnnouncementProvider implements Factory<String> {
    public final EditGroupAnnouncementBuilder.Module module;

    public AnnouncementProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static AnnouncementProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new AnnouncementProvider(module);
    }

    public static String provideAnnouncement(EditGroupAnnouncementBuilder.Module module) {
        String announcement = module.getAnnouncement();
        // A null announcement throws NullPointerException here, so an absent announcement has to
        // reach this point as an empty string, not null.
        Preconditions.checkNotNull(announcement, "Cannot return null from a non-@Nullable @Provides method");
        return announcement;
    }

    @Override
    public String get() {
        return provideAnnouncement(this.module);
    }
}
