/*
 * Dagger factory that supplies the tab name string from NewestNotesModule.provideTabName. The
 * controller passes this name to each repository call, and a null result throws a
 * NullPointerException.
 */
package music.notes.newest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.notes.newest.NewestNotesBuilder.NewestNotesModule;

public final class TabNameFactory implements Factory<String> {
  private final NewestNotesModule module;

  public TabNameFactory(NewestNotesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTabName(module);
  }

  public static TabNameFactory create(NewestNotesModule module) {
    return new TabNameFactory(module);
  }

  public static String provideTabName(NewestNotesModule instance) {
    return Preconditions.checkNotNull(instance.provideTabName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
