/*
 * Dagger factory for InterestPresenter: each get calls the module's presenter method, which builds
 * a new presenter over the module's binder, and a null result throws NullPointerException.
 * InterestComponentImpl wraps it in DoubleCheck, so only the first presenter is used.
 */
package app.login.interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<InterestPresenter> {
    public final InterestComponent.InterestPresenterModule module;

    public PresenterProvider(InterestComponent.InterestPresenterModule interestPresenterModule) {
        this.module = interestPresenterModule;
    }

    public static PresenterProvider create(InterestComponent.InterestPresenterModule interestPresenterModule) {
        return new PresenterProvider(interestPresenterModule);
    }

    public static InterestPresenter providePresenter(InterestComponent.InterestPresenterModule interestPresenterModule) {
        InterestPresenter presenter = interestPresenterModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public InterestPresenter get() {
        return providePresenter(this.module);
    }
}
