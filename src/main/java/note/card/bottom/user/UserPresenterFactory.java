/*
 * Supplies the UserBottomPresenter by asking the module for it, rejecting null.
 */
package note.card.bottom.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPresenterFactory implements Factory<UserBottomPresenter> {
    public final UserBottomBuilder.UserBottomModule module;

    public UserPresenterFactory(UserBottomBuilder.UserBottomModule module) {
        this.module = module;
    }

    public static UserPresenterFactory create(UserBottomBuilder.UserBottomModule module) {
        return new UserPresenterFactory(module);
    }

    public static UserBottomPresenter proxyPresenter(UserBottomBuilder.UserBottomModule instance) {
        // A null from presenter() throws NullPointerException here with this message.
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserBottomPresenter get() {
        // Calls the module on every get(); the component's DoubleCheck wrapper is what keeps one
        // instance.
        return proxyPresenter(module);
    }
}
