package app.music.author;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import o.a.r_2;
import o.a.x_2;

/**
 * Component wiring the author section's controller from the header's dependency.
 */
public final class MusicAuthorComponentImpl
  implements MusicAuthorBuilder.MusicAuthorComponent
{
  public Provider<MultiTypeAdapter> adapterProvider;
  public final MusicAuthorBuilder.MusicAuthorDependency dependency;
  public Provider<RecommendMusicView> presenterProvider;
  
  public MusicAuthorComponentImpl(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule, MusicAuthorBuilder.MusicAuthorDependency paramMusicAuthorDependency)
  {
    this.dependency = paramMusicAuthorDependency;
    initialize(paramMusicAuthorModule, paramMusicAuthorDependency);
  }
  
  public static MusicAuthorComponentBuilder builder()
  {
    return new MusicAuthorComponentBuilder();
  }
  
  public final void initialize(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule, MusicAuthorBuilder.MusicAuthorDependency paramMusicAuthorDependency)
  {
    // The presenter and adapter are wrapped once, so every injection in this component shares one
    // instance of each.
    this.presenterProvider = m.c.a.b(PresenterFactory.create(paramMusicAuthorModule));
    this.adapterProvider = m.c.a.b(AdapterFactory.create(paramMusicAuthorModule));
  }
  
  public final RecommendMusicController injectMembers(RecommendMusicController paramRecommendMusicController)
  {
    // The presenter is bound first, before the remaining members are set.
    PresenterBinder.bindPresenter(paramRecommendMusicController, this.presenterProvider.get());
    // Values from the dependency are null-checked on every call and are not cached, unlike the
    // presenter and adapter.
    RecommendMusicControllerInjector.setMusicAuthorObservable(paramRecommendMusicController, (r_2)m.c.c.a(this.dependency.getPlayStateRelay(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setRecommendMusicsObservable(paramRecommendMusicController, (r_2)m.c.c.a(this.dependency.getMusicItemsRelay(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setAdapter(paramRecommendMusicController, (MultiTypeAdapter)this.adapterProvider.get());
    RecommendMusicControllerInjector.setActivity(paramRecommendMusicController, (XhsActivity)m.c.c.a(this.dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setTrackHelper(paramRecommendMusicController, (NoteTracker)m.c.c.a(this.dependency.getMusicModel(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setPageHelper(paramRecommendMusicController, (MusicHeaderInteractor)m.c.c.a(this.dependency.getPlayAction(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setMusicPageParamsObservable(paramRecommendMusicController, (r_2)m.c.c.a(this.dependency.getMusicListRelay(), "Cannot return null from a non-@Nullable component method"));
    return paramRecommendMusicController;
  }
  
  @Override
  public void inject(RecommendMusicController paramRecommendMusicController)
  {
    injectMembers(paramRecommendMusicController);
  }
  
  @Override
  public XhsActivity getActivity()
  {
    return (XhsActivity)m.c.c.a(this.dependency.getActivity(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public MusicHeaderInteractor getPageHelper()
  {
    return (MusicHeaderInteractor)m.c.c.a(this.dependency.getPlayAction(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public x_2<MusicPlayAction> getPageStateObservable()
  {
    // The same dependency action relay is exposed as the page state source.
    return (x_2)m.c.c.a(this.dependency.getActionRelay(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public NoteTracker getTrackHelper()
  {
    return (NoteTracker)m.c.c.a(this.dependency.getMusicModel(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public r_2<MusicEvent> getMusicPageParamsObservable()
  {
    return (r_2)m.c.c.a(this.dependency.getMusicListRelay(), "Cannot return null from a non-@Nullable component method");
  }
  
  /**
   * Both setters reject null immediately, and build fails if either was never set.
   */
  public static final class MusicAuthorComponentBuilder
  {
    public MusicAuthorBuilder.MusicAuthorDependency dependency;
    public MusicAuthorBuilder.MusicAuthorModule module;
    
    public MusicAuthorComponentBuilder setDependency(MusicAuthorBuilder.MusicAuthorDependency paramMusicAuthorDependency)
    {
      this.dependency = ((MusicAuthorBuilder.MusicAuthorDependency)m.c.c.a(paramMusicAuthorDependency));
      return this;
    }
    
    public MusicAuthorComponentBuilder setModule(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
    {
      this.module = ((MusicAuthorBuilder.MusicAuthorModule)m.c.c.a(paramMusicAuthorModule));
      return this;
    }
    
    public MusicAuthorBuilder.MusicAuthorComponent build()
    {
      // The class argument names the missing piece in the failure message.
      m.c.c.a(this.module, MusicAuthorBuilder.MusicAuthorModule.class);
      m.c.c.a(this.dependency, MusicAuthorBuilder.MusicAuthorDependency.class);
      return new MusicAuthorComponentImpl(this.module, this.dependency);
    }
  }
}
