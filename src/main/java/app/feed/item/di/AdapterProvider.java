/*
 * Supplies the card's MultiTypeAdapter by reading it from the NoteImageAreaBuilder.Scope module.
 * The static create and the instance get both end in provideAdapter, which throws instead of
 * returning a null adapter.
 */
package app.feed.item.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final NoteImageAreaBuilder.Scope module;

    public AdapterProvider(NoteImageAreaBuilder.Scope scope) {
        this.module = scope;
    }

    public static AdapterProvider create(NoteImageAreaBuilder.Scope scope) {
        return new AdapterProvider(scope);
    }

    public static MultiTypeAdapter provideAdapter(NoteImageAreaBuilder.Scope scope) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // the scope returns null.
        return Preconditions.checkNotNull(scope.getAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
