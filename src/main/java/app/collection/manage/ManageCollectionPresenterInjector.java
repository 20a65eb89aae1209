/*
 * Static setters that place injected dependencies in the presenter's public fields: the two list
 * adapters, the note row binder and the empty placeholder binder. All four must be set before
 * ManageCollectionPresenter.initView runs, because it throws UninitializedPropertyAccessException
 * for any field that is still null.
 */
package app.collection.manage;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import collection.inject.binder.EmptyItemBinder;
import matrix.collection.manage.adapter.CollectionManageAdapter;
import dagger.MembersInjector;

public final class ManageCollectionPresenterInjector {
    public static void setInAdapter(ManageCollectionPresenter manageCollectionPresenter, MultiTypeAdapter inAdapter) {
        manageCollectionPresenter.inAdapter = inAdapter;
    }

    public static void setCollectionNoteEmptyBinder(ManageCollectionPresenter manageCollectionPresenter, EmptyItemBinder emptyItemBinder) {
        manageCollectionPresenter.collectionNoteEmptyBinder = emptyItemBinder;
    }

    public static void setBinder(ManageCollectionPresenter manageCollectionPresenter, CollectionManageAdapter collectionManageAdapter) {
        manageCollectionPresenter.binder = collectionManageAdapter;
    }

    public static void setNotInAdapter(ManageCollectionPresenter manageCollectionPresenter, MultiTypeAdapter notInAdapter) {
        manageCollectionPresenter.notInAdapter = notInAdapter;
    }
}
