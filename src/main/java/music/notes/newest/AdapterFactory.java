/*
 * Dagger factory that supplies the tab's list adapter through a Provider by calling
 * NewestNotesModule.provideAdapter. get delegates to the static provideAdapter, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package music.notes.newest;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.notes.newest.NewestNotesBuilder.NewestNotesModule;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
  private final NewestNotesModule module;

  public AdapterFactory(NewestNotesModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterFactory create(NewestNotesModule module) {
    return new AdapterFactory(module);
  }

  public static MultiTypeAdapter provideAdapter(NewestNotesModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
