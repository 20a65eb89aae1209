/*
 * Supplies the presenter to the component by asking the Link for one. get delegates to the static
 * providePresenter, which rejects a null result.
 */
package app.profile.editinfo.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditProfilePresenter> {
    public final EditInfoRouter.Link link;

    public PresenterProvider(EditInfoRouter.Link link) {
        this.link = link;
    }

    @Override
    public EditProfilePresenter get() {
        return providePresenter(this.link);
    }

    public static EditProfilePresenter providePresenter(EditInfoRouter.Link link) {
        // link.presenter() creates a new instance per call, so EditInfoComponentImpl wraps this
        // factory in DoubleCheck to share one presenter.
        return Preconditions.checkNotNull(link.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterProvider create(EditInfoRouter.Link link) {
        return new PresenterProvider(link);
    }
}
