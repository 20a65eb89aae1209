/*
 * Builds SelectPresenter instances from the module; SelectComponentImpl wraps this factory in
 * DoubleCheck, so the module's presenter() runs once per component.
 */
package l.f0.j0.k.n.select;

import l.f0.j0.k.n.select.SelectBuilder.SelectPresenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPresenterFactory implements Factory<SelectPresenter> {
    public final SelectPresenterModule presenterModule;

    public SelectPresenterFactory(SelectPresenterModule selectPresenterModule) {
        this.presenterModule = selectPresenterModule;
    }

    public static SelectPresenterFactory create(SelectPresenterModule selectPresenterModule) {
        return new SelectPresenterFactory(selectPresenterModule);
    }

    /**
     * Every direct call makes a new presenter; a null from the module throws NullPointerException.
     */
    public static SelectPresenter providePresenter(SelectPresenterModule selectPresenterModule) {
        SelectPresenter presenter = selectPresenterModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public SelectPresenter get() {
        // Caching is not done here but by the DoubleCheck wrapper around this factory.
        return providePresenter(this.presenterModule);
    }
}
