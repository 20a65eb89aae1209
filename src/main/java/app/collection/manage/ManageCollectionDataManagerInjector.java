/*
 * Writes an injected CollectionService into ManageCollectionDataManager, which needs it before
 * making any request.
 */
package app.collection.manage;

import com.lorvodex.matrix.v2.collection.CollectionService;

import dagger.MembersInjector;

public final class ManageCollectionDataManagerInjector {
    public static void setCollectionService(ManageCollectionDataManager manageCollectionDataManager, CollectionService collectionService) {
        manageCollectionDataManager.collectionService = collectionService;
    }
}
