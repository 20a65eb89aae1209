/*
 * Dagger factory that supplies the header's Observer of MusicBean lists from the module's
 * getMusicListSource. Both get() and the static provideMusicList throw a NullPointerException if
 * the module returns null.
 */
package app.music.header.di;

import java.util.List;

import l.f0.j0.w.o.music.MusicBean;
import io.reactivex.Observer;

public final class MusicListFactory
  implements dagger.internal.Factory<Observer<List<MusicBean>>>
{
  public final MusicHeaderBuilder.MusicHeaderModule module;
  
  public MusicListFactory(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    this.module = paramMusicHeaderModule;
  }
  
  public static MusicListFactory create(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    return new MusicListFactory(paramMusicHeaderModule);
  }
  
  public static Observer<List<MusicBean>> provideMusicList(MusicHeaderBuilder.MusicHeaderModule paramMusicHeaderModule)
  {
    // The raw Observer cast only restores the generic type; it performs no conversion.
    return (Observer)dagger.internal.Preconditions.checkNotNull(paramMusicHeaderModule.getMusicListSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Observer<List<MusicBean>> get()
  {
    return provideMusicList(this.module);
  }
}
