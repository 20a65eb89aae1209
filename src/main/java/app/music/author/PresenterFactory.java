/*
 * Dagger factory that supplies the author section's RecommendMusicView from the module. Caching
 * comes from the component's DoubleCheck wrapper, so each get() on this factory alone builds a new
 * presenter.
 */
package app.music.author;

public final class PresenterFactory
  implements dagger.internal.Factory<RecommendMusicView>
{
  public final MusicAuthorBuilder.MusicAuthorModule module;
  
  public PresenterFactory(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    this.module = paramMusicAuthorModule;
  }
  
  public static PresenterFactory create(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    return new PresenterFactory(paramMusicAuthorModule);
  }
  
  public static RecommendMusicView providePresenter(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    return dagger.internal.Preconditions.checkNotNull(paramMusicAuthorModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RecommendMusicView get()
  {
    return providePresenter(this.module);
  }
}
