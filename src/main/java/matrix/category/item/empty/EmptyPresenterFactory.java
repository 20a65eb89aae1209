/*
 * Dagger factory that turns EmptyComponentModule.presenter() into a provider. EmptyComponentImpl
 * wraps it in DoubleCheck so the presenter is made once per component.
 */
package matrix.category.item.empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
    public final EmptyBuilder.EmptyComponentModule module;

    public EmptyPresenterFactory(EmptyBuilder.EmptyComponentModule emptyComponentModule) {
        this.module = emptyComponentModule;
    }

    @Override
    public EmptyPresenter get() {
        return providePresenter(this.module);
    }

    public static EmptyPresenterFactory create(EmptyBuilder.EmptyComponentModule emptyComponentModule) {
        return new EmptyPresenterFactory(emptyComponentModule);
    }

    /**
     * A null from the module fails here with the standard non-nullable message instead of reaching
     * PresenterBinder.
     */
    public static EmptyPresenter providePresenter(EmptyBuilder.EmptyComponentModule emptyComponentModule) {
        EmptyPresenter presenter = emptyComponentModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
