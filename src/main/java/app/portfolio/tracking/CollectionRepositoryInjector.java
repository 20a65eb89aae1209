/*
 * Puts the CollectionService into a CollectionRepository; it has to run before any repository
 * method that calls the service.
 */
package app.portfolio.tracking;

import com.lorvodex.matrix.v2.collection.CollectionService;

import dagger.MembersInjector;

public final class CollectionRepositoryInjector {
    public static void injectCollectionService(CollectionRepository collectionRepository, CollectionService collectionService) {
        collectionRepository.collectionService = collectionService;
    }
}
