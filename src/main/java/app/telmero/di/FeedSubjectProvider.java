package app.telmero.di;

import matrix.card.click.ClickEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the click subject from the component; each get() asks the component again and caches
 * nothing.
 */
public final class FeedSubjectProvider implements Factory<io.reactivex.subjects.Subject<ClickEvent>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public FeedSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.Subject<ClickEvent> get() {
        return provideFeedSubject(this.component);
    }

    public static FeedSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new FeedSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.Subject<ClickEvent> provideFeedSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null subject from the component fails here with Dagger's non-null provision message.
        return (io.reactivex.subjects.Subject) Preconditions.checkNotNull(categoryComponent.feedSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
