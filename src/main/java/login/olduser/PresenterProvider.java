/*
 * Dagger factory that supplies the OldUserSelectPresenter from an OldUserSelectModule. get
 * delegates to the static providePresenter, so a caller can use either the Provider instance or
 * the static form.
 */
package login.olduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<OldUserSelectPresenter> {
    public final OldUserSelectBuilder.OldUserSelectModule module;

    public PresenterProvider(OldUserSelectBuilder.OldUserSelectModule module) {
        this.module = module;
    }

    public static PresenterProvider create(OldUserSelectBuilder.OldUserSelectModule module) {
        return new PresenterProvider(module);
    }

    public static OldUserSelectPresenter providePresenter(OldUserSelectBuilder.OldUserSelectModule instance) {
        OldUserSelectPresenter presenter = instance.presenter();
        // If the module's presenter() returns null, the failure happens here with this message,
        // instead of null being bound to the controller.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public OldUserSelectPresenter get() {
        return providePresenter(this.module);
    }
}
