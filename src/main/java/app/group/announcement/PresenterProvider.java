/*
 * Dagger factory that hands out the module's AnnouncementEditPresenter; the component binds that
 * presenter to the controller before any field injection.
 */
package app.group.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<AnnouncementEditPresenter> {
    public final EditGroupAnnouncementBuilder.Module module;

    public PresenterProvider(EditGroupAnnouncementBuilder.Module module) {
        this.module = module;
    }

    public static PresenterProvider create(EditGroupAnnouncementBuilder.Module module) {
        return new PresenterProvider(module);
    }

    public static AnnouncementEditPresenter providePresenter(EditGroupAnnouncementBuilder.Module module) {
        AnnouncementEditPresenter presenter = module.presenter();
        // checkNotNull throws NullPointerException on a null presenter, so binding never receives
        // null; the component's DoubleCheck wrapper makes repeated gets reuse one presenter.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public AnnouncementEditPresenter get() {
        return providePresenter(this.module);
    }
}
