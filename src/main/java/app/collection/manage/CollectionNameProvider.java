/*
 * Supplies the collection name string from the module's getCollectionName() on each get(); it is
 * bound apart from the id, and the component passes it to the controller's collection-name setter.
 */
package app.collection.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionNameProvider implements Factory<String> {
  public final ManageCollectionBuilder.ManageCollectionModule module;

  public CollectionNameProvider(ManageCollectionBuilder.ManageCollectionModule module) {

    this.module = module;
  }

  public static String provideSecondString(ManageCollectionBuilder.ManageCollectionModule instance) {
    // A null name fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.getCollectionName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionNameProvider create(ManageCollectionBuilder.ManageCollectionModule module) {
    return new CollectionNameProvider(module);
  }

  @Override
  public String get() {
    return provideSecondString(module);
  }
}
