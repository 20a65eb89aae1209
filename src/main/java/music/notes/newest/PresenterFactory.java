/*
 * Dagger factory that supplies the tab's presenter by calling NewestNotesModule.presenter, which
 * builds a new presenter around the module's view. The static providePresenter throws a
 * NullPointerException if the module returns null.
 */
package music.notes.newest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.notes.newest.NewestNotesBuilder.NewestNotesModule;

public final class PresenterFactory implements Factory<NewestNotesPresenter> {
  private final NewestNotesModule module;

  public PresenterFactory(NewestNotesModule module) {
    this.module = module;
  }

  @Override
  public NewestNotesPresenter get() {
    return providePresenter(module);
  }

  public static PresenterFactory create(NewestNotesModule module) {
    return new PresenterFactory(module);
  }

  public static NewestNotesPresenter providePresenter(NewestNotesModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
