/*
 * Supplies the EditLocationDetailPresenter the module returns. The component memoizes it and hands
 * it to PresenterBinder.bindPresenter before any other controller field is set.
 */
package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EditLocationDetailPresenter> {
    public final EditLocationDetailBuilder.Module module;

    public PresenterProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static PresenterProvider create(EditLocationDetailBuilder.Module module) {
        return new PresenterProvider(module);
    }

    public static EditLocationDetailPresenter providePresenter(EditLocationDetailBuilder.Module module) {
        EditLocationDetailPresenter presenter = module.presenter();
        // A null presenter throws a NullPointerException here, so bindPresenter never receives a
        // missing presenter.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public EditLocationDetailPresenter get() {
        return providePresenter(this.module);
    }
}
