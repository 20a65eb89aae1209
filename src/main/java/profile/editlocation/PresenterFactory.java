/*
 * Provides the edit-location presenter by asking the module on each get, failing with a
 * NullPointerException if it returns null; the component memoizes the result so the controller
 * binds one presenter.
 */
package profile.editlocation;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<EditLocationPresenter> {

    public final EditLocationBuilder.Module module;

    public PresenterFactory(EditLocationBuilder.Module module) {

        this.module = module;
    }

    public static PresenterFactory create(EditLocationBuilder.Module module) {

        return new PresenterFactory(module);
    }

    public static EditLocationPresenter providePresenter(EditLocationBuilder.Module module) {

        return checkNotNull(module.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditLocationPresenter get() {
        return providePresenter(module);
    }
}
