/*
 * Dagger factory that gets the action bar presenter from the module's presenter() method each time
 * get is called. No caching happens in this class.
 */
package app.profile.userpage.header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ActionBarPresenter> {
    public final UserPageActionBarBuilder.UserPageActionBarModule module;

    public PresenterProvider(UserPageActionBarBuilder.UserPageActionBarModule module2) {
        this.module = module2;
    }

    public static PresenterProvider create(UserPageActionBarBuilder.UserPageActionBarModule module2) {
        return new PresenterProvider(module2);
    }

    public static ActionBarPresenter providePresenter(UserPageActionBarBuilder.UserPageActionBarModule instance) {
        ActionBarPresenter presenter = instance.presenter();
        // A null presenter from the module throws here instead of being bound to the controller.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public ActionBarPresenter get() {
        return providePresenter(this.module);
    }
}
