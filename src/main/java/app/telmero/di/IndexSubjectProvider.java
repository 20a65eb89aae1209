/*
 * Provides the PublishSubject of CollectionItemSubjectEvent obtained from the interactor's
 * noteClickSubject(). It shares its type with IndexSubjectAltProvider's noteItemClickSubject()
 * binding and with the eventSubject field set by NearbyFeedFragmentInjector.injectEventSubject.
 * get() delegates to provideIndexSubject on every call.
 */
package app.telmero.di;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final NearbyBuilder.NearbyInteractor component;

    public IndexSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideIndexSubject(this.component);
    }

    public static IndexSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new IndexSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideIndexSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // checkNotNull stops a null subject with a NullPointerException and returns the same
        // reference otherwise.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.noteClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
