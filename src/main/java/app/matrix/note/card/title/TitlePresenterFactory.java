/*
 * Makes title presenters on demand from the TitleCardScope; TitleComponent wraps it so the scope
 * is asked only once per component.
 */
package app.matrix.note.card.title;

import app.matrix.note.card.title.TitleCardBuilder.TitleCardScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitlePresenterFactory implements Factory<TitlePresenter> {
    public final TitleCardScope module;

    public TitlePresenterFactory(TitleCardScope titleCardScope) {
        this.module = titleCardScope;
    }

    public static TitlePresenterFactory create(TitleCardScope titleCardScope) {
        return new TitlePresenterFactory(titleCardScope);
    }

    public static TitlePresenter providePresenter(TitleCardScope titleCardScope) {
        // A null presenter from the scope throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(titleCardScope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TitlePresenter get() {
        // Every call asks the scope again; no caching happens in this class.
        return providePresenter(this.module);
    }
}
