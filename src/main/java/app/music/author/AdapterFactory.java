/*
 * Dagger factory that supplies the author section's MultiTypeAdapter by delegating to the module.
 * get() and the static provideAdapter share one path, so callers with or without a factory
 * instance get the same check.
 */
package app.music.author;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class AdapterFactory
  implements dagger.internal.Factory<MultiTypeAdapter>
{
  public final MusicAuthorBuilder.MusicAuthorModule module;
  
  public AdapterFactory(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    this.module = paramMusicAuthorModule;
  }
  
  public static AdapterFactory create(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    return new AdapterFactory(paramMusicAuthorModule);
  }
  
  public static MultiTypeAdapter provideAdapter(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
  {
    // Throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(paramMusicAuthorModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public MultiTypeAdapter get()
  {
    return provideAdapter(this.module);
  }
}
