/*
 * Dagger factory that supplies the music note feed repository by calling
 * NewestNotesModule.provideRepo. The component wraps it in DoubleCheck, so one repository serves
 * both injection and getRepo. A null result throws a NullPointerException.
 */
package music.notes.newest;

import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.notes.newest.NewestNotesBuilder.NewestNotesModule;

public final class RepositoryFactory implements Factory<MusicNoteFeedRepository> {
  private final NewestNotesModule module;

  public RepositoryFactory(NewestNotesModule module) {
    this.module = module;
  }

  @Override
  public MusicNoteFeedRepository get() {
    return provideRepo(module);
  }

  public static RepositoryFactory create(NewestNotesModule module) {
    return new RepositoryFactory(module);
  }

  public static MusicNoteFeedRepository provideRepo(NewestNotesModule instance) {
    return Preconditions.checkNotNull(instance.provideRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
