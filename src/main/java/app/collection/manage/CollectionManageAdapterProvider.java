/*
 * Supplies the CollectionManageAdapter that the module returns from getItemStore(), reading it
 * afresh on every get(); the component caches the first result, so the controller and presenter
 * receive the same instance as their binder.
 */
package app.collection.manage;

import matrix.collection.manage.adapter.CollectionManageAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionManageAdapterProvider implements Factory<CollectionManageAdapter> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionManageAdapterProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static CollectionManageAdapterProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionManageAdapterProvider(module);
  }

  public static CollectionManageAdapter provideCollectionManageAdapter(ManageCollectionBuilder.ManageCollectionModule instance) {
    // Null from getItemStore() is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getItemStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CollectionManageAdapter get() {
    return provideCollectionManageAdapter(module);
  }
}
