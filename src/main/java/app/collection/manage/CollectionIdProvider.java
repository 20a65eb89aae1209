/*
 * Supplies the collection id string by reading getCollectionId() from the held module each time
 * get() is called; the component caches it and hands it to the controller.
 */
package app.collection.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionIdProvider implements Factory<String> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionIdProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static String provideFirstString(ManageCollectionBuilder.ManageCollectionModule instance) {
    // A null id stops injection with NullPointerException here.
    return Preconditions.checkNotNull(instance.getCollectionId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionIdProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionIdProvider(module);
  }

  @Override
  public String get() {
    return provideFirstString(module);
  }
}
