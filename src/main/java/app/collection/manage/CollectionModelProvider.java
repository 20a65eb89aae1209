/*
 * Supplies an EmptyItemBinder taken from the module's getAdapterStore(), read again on each get();
 * the component caches it and injects it only into the presenter.
 */
package app.collection.manage;

import collection.inject.binder.EmptyItemBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModelProvider implements Factory<EmptyItemBinder> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionModelProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static EmptyItemBinder provideCollectionModel(
      ManageCollectionBuilder.ManageCollectionModule instance) {
    // Returns whatever getAdapterStore() yields, typed as EmptyItemBinder; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAdapterStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionModelProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionModelProvider(module);
  }

  @Override
  public EmptyItemBinder get() {
    return provideCollectionModel(module);
  }
}
