package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the gallery presenter taken from the scope; a null presenter throws at once.
 */
public final class PresenterProvider2 implements Factory<NoteGalleryPresenter> {
    public final NoteImageAreaBuilder.Scope module;

    public PresenterProvider2(NoteImageAreaBuilder.Scope scope) {
        this.module = scope;
    }

    public static PresenterProvider2 create(NoteImageAreaBuilder.Scope scope) {
        return new PresenterProvider2(scope);
    }

    public static NoteGalleryPresenter providePresenter(NoteImageAreaBuilder.Scope scope) {
        return (NoteGalleryPresenter) Preconditions.checkNotNull(scope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoteGalleryPresenter get() {
        return providePresenter(this.module);
    }
}
