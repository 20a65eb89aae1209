/*
 * Dagger factory that returns the module's presenter for the edit-profile view. The component
 * binds it to the controller first during injection, and DoubleCheck keeps one presenter per
 * component.
 */
package app.profile.edit;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditNewProfilePresenter> {

    public final EditNewProfileModule module;

    public PresenterProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static PresenterProvider create(EditNewProfileModule editNewProfileModule) {
        return new PresenterProvider(editNewProfileModule);
    }

    public static EditNewProfilePresenter providePresenter(EditNewProfileModule editNewProfileModule) {
        EditNewProfilePresenter presenter = editNewProfileModule.presenter();
        // Rejects a null presenter, since the controller calls it without null checks throughout
        // attach and loading.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public EditNewProfilePresenter get() {
        return providePresenter(this.module);
    }
}
