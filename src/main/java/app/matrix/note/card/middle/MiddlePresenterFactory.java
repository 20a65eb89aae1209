/*
 * Makes middle presenters on demand by asking the MiddleCardScope for one; MiddleComponent wraps
 * this factory so the scope is asked only once per component.
 */
package app.matrix.note.card.middle;

import app.matrix.note.card.middle.MiddleCardBuilder.MiddleCardScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiddlePresenterFactory implements Factory<MiddlePresenter> {
    public final MiddleCardScope module;

    public MiddlePresenterFactory(MiddleCardScope middleCardScope) {
        this.module = middleCardScope;
    }

    public static MiddlePresenterFactory create(MiddleCardScope middleCardScope) {
        return new MiddlePresenterFactory(middleCardScope);
    }

    public static MiddlePresenter providePresenter(MiddleCardScope middleCardScope) {
        // A null presenter from the scope throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(middleCardScope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MiddlePresenter get() {
        // Every call asks the scope again; this class does no caching of its own.
        return providePresenter(this.module);
    }
}
