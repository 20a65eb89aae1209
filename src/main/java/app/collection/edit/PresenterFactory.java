/*
 * Hands the CollectionEditPresenter from a CreateCollectionModule to Dagger as a Factory. create
 * wraps the module, and each get() calls providePresenter, which asks module.presenter() again on
 * every call. A null result throws a NullPointerException with the given message instead of being
 * returned.
 */
package app.collection.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<CollectionEditPresenter> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public PresenterFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static PresenterFactory create(CreateCollectionBuilder.CreateCollectionModule component) {
    return new PresenterFactory(component);
  }

  public static CollectionEditPresenter providePresenter(
      CreateCollectionBuilder.CreateCollectionModule module) {
    CollectionEditPresenter provider = Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public CollectionEditPresenter get() {
    return providePresenter(component);
  }
}
