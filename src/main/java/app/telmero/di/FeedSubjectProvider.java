package app.telmero.di;

import matrix.card.click.ClickEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the click subject from the component; each get() asks the component again and caches
 * nothing.
 */
public final class FeedSubjectProvider implements Factory<o.a.q0.f<ClickEvent>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public FeedSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public o.a.q0.f<ClickEvent> get() {
        return provideFeedSubject(this.component);
    }

    public static FeedSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new FeedSubjectProvider(categoryComponent);
    }

    public static o.a.q0.f<ClickEvent> provideFeedSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null subject from the component fails here with Dagger's non-null provision message.
        return (o.a.q0.f) Preconditions.checkNotNull(categoryComponent.feedSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
