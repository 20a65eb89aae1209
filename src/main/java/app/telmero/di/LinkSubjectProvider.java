package app.telmero.di;

import app.matrix.noteitem.child.DisInclineEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the dislike event subject; every get() delegates to the component.
 */
public final class LinkSubjectProvider implements Factory<o.a.q0.c<DisInclineEvent>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public LinkSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public o.a.q0.c<DisInclineEvent> get() {
        return provideLinkSubject(this.component);
    }

    public static LinkSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new LinkSubjectProvider(categoryComponent);
    }

    public static o.a.q0.c<DisInclineEvent> provideLinkSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // Null from disInclineSubject() throws at provision time rather than at first use.
        return (o.a.q0.c) Preconditions.checkNotNull(categoryComponent.disInclineSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
