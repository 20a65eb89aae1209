/*
 * Dagger factory that returns the presenter built by the description module. The component
 * memoizes it, so the controller bound by inject keeps the same presenter for the component's
 * lifetime.
 */
package app.profile.editdescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditDescriptionPresenter> {
    public final EditDescriptionBuilder.DescriptionModule module;

    public PresenterProvider(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        this.module = descriptionModule;
    }

    public static PresenterProvider create(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        return new PresenterProvider(descriptionModule);
    }

    public static EditDescriptionPresenter providePresenter(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        EditDescriptionPresenter presenter = descriptionModule.presenter();
        // A null presenter from the module fails here, before PresenterBinder ever sees it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public EditDescriptionPresenter get() {
        return providePresenter(this.module);
    }
}
