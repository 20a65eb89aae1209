/*
 * Hands the CollectionService from a CreateCollectionModule to Dagger as a Factory. create wraps
 * the module, and each get() calls provideCollectionService. That method asks module.getService()
 * again on every call and throws a NullPointerException with the given message on a null result
 * instead of returning it.
 */
package app.collection.edit;

import com.lorvodex.matrix.v2.collection.CollectionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionServiceFactory implements Factory<CollectionService> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public CollectionServiceFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static CollectionService provideCollectionService(
      CreateCollectionBuilder.CreateCollectionModule module) {
    CollectionService provider = Preconditions.checkNotNull(module.getService(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static CollectionServiceFactory create(
      CreateCollectionBuilder.CreateCollectionModule component) {
    return new CollectionServiceFactory(component);
  }

  @Override
  public CollectionService get() {
    return provideCollectionService(component);
  }
}
