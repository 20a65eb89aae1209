package app.telmero.di;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the collection item event subject taken from itemSubject().
 */
public final class IndexSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public IndexSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideIndexSubject(this.component);
    }

    public static IndexSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new IndexSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideIndexSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // Fails fast on null, so injected controllers never hold a null subject.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.itemSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
