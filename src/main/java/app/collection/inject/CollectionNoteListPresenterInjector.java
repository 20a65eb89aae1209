package app.collection.inject;

import app.modules.matrix.v2.collection.list.binder.CollectionNoteEmptyBinder;
import app.modules.matrix.v2.collection.list.binder.CollectionNoteTitleBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Field setters for the presenter's adapter and binders. They must all run before
 * registerNoteViewBinder or setupRecyclerView.
 */
public final class CollectionNoteListPresenterInjector implements dagger.MembersInjector<CollectionNoteListPresenter> {
    public static void injectMultiTypeAdapter(CollectionNoteListPresenter collectionNoteListPresenter, MultiTypeAdapter multiTypeAdapter) {
        collectionNoteListPresenter.multiTypeAdapter = multiTypeAdapter;
    }

    public static void injectEmptyBinder(CollectionNoteListPresenter collectionNoteListPresenter, CollectionNoteEmptyBinder collectionNoteEmptyBinder) {
        collectionNoteListPresenter.collectionNoteEmptyBinder = collectionNoteEmptyBinder;
    }

    public static void injectTitleBinder(CollectionNoteListPresenter collectionNoteListPresenter, CollectionNoteTitleBinder collectionNoteTitleBinder) {
        collectionNoteListPresenter.collectionNoteTitleBinder = collectionNoteTitleBinder;
    }
}
