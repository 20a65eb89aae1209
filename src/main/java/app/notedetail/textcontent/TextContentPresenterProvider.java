/*
 * Supplies text content presenters by asking the module for one on each get() call and rejecting a
 * null result with NullPointerException. It does no caching itself, so sharing one presenter
 * relies on the DoubleCheck wrapper that the component puts around it.
 */
package app.notedetail.textcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextContentPresenterProvider implements Factory<TextContentPresenter> {
    private final TextContentBuilder.TextContentModule module;

    public TextContentPresenterProvider(TextContentBuilder.TextContentModule module) {
        this.module = module;
    }

    public static TextContentPresenterProvider create(TextContentBuilder.TextContentModule module) {
        return new TextContentPresenterProvider(module);
    }

    public static TextContentPresenter providePresenter(TextContentBuilder.TextContentModule instance) {
        TextContentPresenter presenter = instance.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public TextContentPresenter get() {
        return providePresenter(this.module);
    }
}
