/*
 * Dagger factory whose get passes the stored scope to the static providePresenter, which asks the
 * scope for its presenter and checks it for null.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the gallery presenter taken from the scope; a null presenter throws at once.
 */
public final class NoteGalleryPresenterProvider implements Factory<NoteGalleryPresenter> {
    public final NoteImageAreaBuilder.Scope module;

    public NoteGalleryPresenterProvider(NoteImageAreaBuilder.Scope scope) {
        this.module = scope;
    }

    public static NoteGalleryPresenterProvider create(NoteImageAreaBuilder.Scope scope) {
        return new NoteGalleryPresenterProvider(scope);
    }

    public static NoteGalleryPresenter providePresenter(NoteImageAreaBuilder.Scope scope) {
        return Preconditions.checkNotNull(scope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoteGalleryPresenter get() {
        // No caching here: each get asks the scope again, so whether callers share one presenter
        // depends on the scope's presenter method.
        return providePresenter(this.module);
    }
}
