/*
 * Supplies topic presenters by calling the module's presenter() on every get() and throwing
 * NullPointerException if it returns null. It keeps no instance itself, so reuse comes from the
 * DoubleCheck wrapper in the topic component.
 */
package app.notedetail.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicPresenterProvider implements Factory<TopicPresenter> {
    private final TopicBuilder.TopicModule module;

    public TopicPresenterProvider(TopicBuilder.TopicModule module) {
        this.module = module;
    }

    public static TopicPresenterProvider create(TopicBuilder.TopicModule module) {
        return new TopicPresenterProvider(module);
    }

    public static TopicPresenter providePresenter(TopicBuilder.TopicModule instance) {
        TopicPresenter presenter = instance.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public TopicPresenter get() {
        return providePresenter(this.module);
    }
}
