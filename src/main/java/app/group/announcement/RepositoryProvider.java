/*
 * Dagger factory that yields the module's AnnouncementRepository, which DaggerChatComponent caches
 * with DoubleCheck and injects into EditAnnouncementController.
 */
package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.message.group.AnnouncementRepository;

public final class RepositoryProvider implements Factory<AnnouncementRepository> {
    public final EditGroupAnnouncementBuilder.Module module;

    public RepositoryProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static RepositoryProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new RepositoryProvider(module);
    }

    public static AnnouncementRepository provideRepository(EditGroupAnnouncementBuilder.Module module) {
        AnnouncementRepository repository = module.repository();
        // module.repository() runs on every direct get; only the component's cached wrapper limits
        // it to one call, and a null return throws NullPointerException.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public AnnouncementRepository get() {
        return provideRepository(this.module);
    }
}
