package app.telmero.di;

import android.view.View;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Triple;

/**
 * Supplies the long click subject, whose events carry the item event, its View and a Boolean.
 */
public final class ViewSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public ViewSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> get() {
        return provideViewSubject(this.component);
    }

    public static ViewSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new ViewSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> provideViewSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // Reads longClickSubject(); the injector stores this type in noteItemClickSubject.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.longClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
