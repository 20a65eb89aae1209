/*
 * Static setters that write the adapter and the two binders straight into
 * CollectionNoteListPresenter's public fields. All three must run before registerNoteItemBinder,
 * registerNoteViewBinder or applyDiffResult. Those methods read the fields and throw an
 * uninitialized-property exception if a field is still null.
 */
package app.collection.inject;

import collection.inject.binder.EmptyItemBinder;
import collection.inject.binder.CollectionItemBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class CollectionNoteListPresenterInjector {
    public static void injectMultiTypeAdapter(CollectionNoteListPresenter collectionNoteListPresenter, MultiTypeAdapter multiTypeAdapter) {
        collectionNoteListPresenter.multiTypeAdapter = multiTypeAdapter;
    }

    /**
     * A later call replaces the binder used for String items.
     */
    public static void injectEmptyBinder(CollectionNoteListPresenter collectionNoteListPresenter, EmptyItemBinder collectionNoteEmptyBinder) {
        collectionNoteListPresenter.collectionNoteEmptyBinder = collectionNoteEmptyBinder;
    }

    public static void injectTitleBinder(CollectionNoteListPresenter collectionNoteListPresenter, CollectionItemBinder collectionNoteTitleBinder) {
        collectionNoteListPresenter.collectionNoteTitleBinder = collectionNoteTitleBinder;
    }
}
