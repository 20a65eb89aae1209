/*
 * Supplies the EditBirthdayPresenter from the module's presenter() method; the component wraps it
 * so the same presenter is bound to the controller on each injection.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditBirthdayPresenter> {
    public final BirthdayModule module;

    public PresenterProvider(BirthdayModule module) {
        this.module = module;
    }

    @Override
    public EditBirthdayPresenter get() {
        return providePresenter(module);
    }

    public static EditBirthdayPresenter providePresenter(BirthdayModule instance) {
          // Throws NullPointerException with this message when presenter() returns null.
          return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterProvider create(BirthdayModule module) {
        return new PresenterProvider(module);
    }
}
