/*
 * Hands the source string from a CreateCollectionModule to Dagger. Each get() calls provideSource,
 * which asks module.getSource() again and throws a NullPointerException with the given message if
 * it returns null.
 */
package app.collection.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceFactory implements Factory<String> {
  public final CreateCollectionBuilder.CreateCollectionModule component;

  public SourceFactory(CreateCollectionBuilder.CreateCollectionModule component) {
    this.component = component;
  }

  public static SourceFactory create(CreateCollectionBuilder.CreateCollectionModule component) {
    return new SourceFactory(component);
  }

  public static String provideSource(CreateCollectionBuilder.CreateCollectionModule module) {
    String provider = Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public String get() {
    return provideSource(component);
  }
}
