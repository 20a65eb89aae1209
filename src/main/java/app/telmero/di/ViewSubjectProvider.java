/*
 * Supplies, via Dagger, the interactor's longClickSubject(), a PublishSubject of Triple of
 * CollectionItemSubjectEvent, View and Boolean. Its type matches the noteItemClick field that
 * NearbyFeedFragmentInjector.injectNoteItemClickSubject assigns. Every get() delegates to
 * provideViewSubject and asks the interactor again.
 */
package app.telmero.di;

import android.view.View;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Triple;

public final class ViewSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>> {
    public final NearbyBuilder.NearbyInteractor component;

    public ViewSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> get() {
        return provideViewSubject(this.component);
    }

    public static ViewSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new ViewSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> provideViewSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // checkNotNull throws a NullPointerException carrying this message on null. Otherwise it
        // returns the same subject, and the raw cast only changes its static type.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.longClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
