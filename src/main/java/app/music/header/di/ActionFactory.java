/*
 * Dagger factory that supplies the header's MusicHeaderInteractor by calling the module's
 * createInteractor. get() and the static provideAction share one path, and both throw a
 * NullPointerException if the module returns null.
 */
package app.music.header.di;

public final class ActionFactory
  implements dagger.internal.Factory<MusicHeaderInteractor>
{
  public final MusicHeaderBuilder.MusicHeaderModule module;
  
  public ActionFactory(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    this.module = paramMusicHeaderModule;
  }
  
  public static ActionFactory create(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    return new ActionFactory(paramMusicHeaderModule);
  }
  
  public static MusicHeaderInteractor provideAction(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    return dagger.internal.Preconditions.checkNotNull(paramMusicHeaderModule.createInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public MusicHeaderInteractor get()
  {
    return provideAction(this.module);
  }
}
