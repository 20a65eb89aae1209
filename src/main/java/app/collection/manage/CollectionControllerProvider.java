package app.collection.manage;

import matrix.collection.manage.adapter.CollectionManageAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CollectionManageAdapter from createItemStore. Controller and presenter both receive
 * it as their binder.
 */
public final class CollectionControllerProvider implements Factory<CollectionManageAdapter> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionControllerProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static CollectionControllerProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionControllerProvider(module);
  }

  public static CollectionManageAdapter provideController(ManageCollectionBuilder.ManageCollectionModule instance) {
    // Throws if createItemStore returns null. Under DoubleCheck both injection targets get the
    // same object.
    return Preconditions.checkNotNull(instance.getItemStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CollectionManageAdapter get() {
    return provideController(module);
  }
}
