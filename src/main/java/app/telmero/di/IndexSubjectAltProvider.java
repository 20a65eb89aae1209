/*
 * Supplies, through Dagger, the PublishSubject of CollectionItemSubjectEvent returned by the
 * interactor's noteItemClickSubject(). Its type is the same as IndexSubjectProvider's binding,
 * which instead comes from noteClickSubject(). It also matches the eventSubject field that
 * NearbyFeedFragmentInjector.injectEventSubject assigns.
 */
package app.telmero.di;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexSubjectAltProvider implements Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final NearbyBuilder.NearbyInteractor component;

    public IndexSubjectAltProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideIndexSubjectAlt(this.component);
    }

    public static IndexSubjectAltProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new IndexSubjectAltProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideIndexSubjectAlt(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null result throws a NullPointerException with this message. Otherwise the same
        // subject is returned, with the raw cast only adjusting its static type.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.noteItemClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
