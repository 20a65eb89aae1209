/*
 * Supplies the feed repository from the module's provideRepo, which builds a new one on each call.
 * The component's DoubleCheck keeps the first, so the controller and callers of the component's
 * getRepo share one repository.
 */
package music.hottset.notes;

import app.music.notes.feed.MusicNoteFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoFactory implements Factory<MusicNoteFeedRepository> {

  public final HottestNotesBuilder.HottestNotesModule module;

  public RepoFactory(HottestNotesBuilder.HottestNotesModule moduleParam) {
    this.module = moduleParam;
  }

  public static RepoFactory create(HottestNotesBuilder.HottestNotesModule moduleParam) {
    return new RepoFactory(moduleParam);
  }

  @Override
  public MusicNoteFeedRepository get() {
    return provideRepo(module);
  }

  public static MusicNoteFeedRepository provideRepo(
      HottestNotesBuilder.HottestNotesModule instance) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
