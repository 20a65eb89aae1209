/*
 * Dagger factory for the interest presenter. get delegates to the static providePresenter, which
 * returns the module's presenter() and throws NullPointerException with the given message if it
 * returns null.
 */
package app.login.interest2;

import com.lorvodex.login.olduser.interest.OldUserInterestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<OldUserInterestPresenter> {
    public final OldUserSelectInfoComponent.OldUserInterestModule module;

    public PresenterProvider(OldUserSelectInfoComponent.OldUserInterestModule module) {
        this.module = module;
    }

    public static PresenterProvider create(OldUserSelectInfoComponent.OldUserInterestModule module) {
        return new PresenterProvider(module);
    }

    public static OldUserInterestPresenter providePresenter(OldUserSelectInfoComponent.OldUserInterestModule module) {
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OldUserInterestPresenter get() {
        return providePresenter(this.module);
    }
}
