/*
 * Hands a CollectionRepository to Dagger, taken from the module's getLinker() method. create wraps
 * the module, and each get() calls provideRepository, which asks the module again on every call. A
 * null result throws a NullPointerException with the given message instead of being returned.
 */
package app.collection.edit;

import app.portfolio.tracking.CollectionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<CollectionRepository> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public RepositoryFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static CollectionRepository provideRepository(
      CreateCollectionBuilder.CreateCollectionModule module) {
    CollectionRepository provider = Preconditions.checkNotNull(module.getLinker(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static RepositoryFactory create(CreateCollectionBuilder.CreateCollectionModule component) {
    return new RepositoryFactory(component);
  }

  @Override
  public CollectionRepository get() {
    return provideRepository(component);
  }
}
