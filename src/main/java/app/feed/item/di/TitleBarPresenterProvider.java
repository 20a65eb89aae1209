/*
 * A Dagger Factory returning the UserHeaderPresenter that TitleBarBuilder.Scope.presenter() gives,
 * the presenter type TitleBarController drives. Nothing is cached, so each get() asks the scope
 * again.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleBarPresenterProvider implements Factory<UserHeaderPresenter> {
     public final TitleBarBuilder.Scope scope;

    public TitleBarPresenterProvider(TitleBarBuilder.Scope scope) {
        this.scope = scope;
    }

    @Override
    public UserHeaderPresenter get() {
        return providePresenter(this.scope);
    }

    public static TitleBarPresenterProvider create(TitleBarBuilder.Scope scope2) {
        return new TitleBarPresenterProvider(scope2);
    }

    public static UserHeaderPresenter providePresenter(TitleBarBuilder.Scope scope2) {
        // A null presenter fails here with NullPointerException.
        return Preconditions.checkNotNull(scope2.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
