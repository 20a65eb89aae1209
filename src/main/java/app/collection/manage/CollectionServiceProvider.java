/*
 * Supplies the CollectionService by calling getService() on the held module at each get(); the
 * component caches the first service and injects it only into ManageCollectionDataManager.
 */
package app.collection.manage;

import com.lorvodex.matrix.v2.collection.CollectionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionServiceProvider implements Factory<CollectionService> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionServiceProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static CollectionService provideCollectionService(
      ManageCollectionBuilder.ManageCollectionModule instance) {
    // Null from getService() throws NullPointerException with this message rather than leaving the
    // data manager without a service.
    return Preconditions.checkNotNull(instance.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionServiceProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionServiceProvider(module);
  }

  @Override
  public CollectionService get() {
    return provideCollectionService(module);
  }
}
