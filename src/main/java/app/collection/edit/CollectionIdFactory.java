/*
 * Hands the collection id string from a CreateCollectionModule to Dagger. Each get() goes through
 * the static provideCollectionId, which asks the module again and throws a NullPointerException
 * with the given message if getCollectionId returns null. An empty string passes the check.
 */
package app.collection.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionIdFactory implements Factory<String> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public CollectionIdFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static String provideCollectionId(CreateCollectionBuilder.CreateCollectionModule module) {
    String provider = Preconditions.checkNotNull(module.getCollectionId(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static CollectionIdFactory create(CreateCollectionBuilder.CreateCollectionModule component) {
    return new CollectionIdFactory(component);
  }

  @Override
  public String get() {
    return provideCollectionId(component);
  }
}
