/*
 * Dagger component for the music author section. Its builder requires both a module and a
 * dependency, and the constructor builds cached presenter and adapter providers from the module.
 * injectMembers then binds the presenter and writes the adapter plus six dependency values into
 * the controller. Dependency values are never stored: each injection or getter call asks the
 * dependency again and rejects null. The getters re-expose part of the dependency, under other
 * names, to the recommend-music child.
 */
package app.music.author;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class MusicAuthorComponentImpl
  implements MusicAuthorBuilder.MusicAuthorComponent
{
  /**
   * Wrapped in DoubleCheck, so the first get() creates the adapter and every later call returns
   * that same instance.
   */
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
  
  /**
   * Runs from the constructor before any injection. Both providers come from the module alone,
   * because dependency values are read only at injection or getter time.
   */
  public final void initialize(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule, MusicAuthorBuilder.MusicAuthorDependency paramMusicAuthorDependency)
  {
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(paramMusicAuthorModule));
    this.adapterProvider = dagger.internal.DoubleCheck.provider(AdapterFactory.create(paramMusicAuthorModule));
  }
  
  public final RecommendMusicController injectMembers(RecommendMusicController paramRecommendMusicController)
  {
    // Binds the cached presenter first, so injecting a second controller with this component would
    // bind the same RecommendMusicView to it.
    PresenterBinder.bindPresenter(paramRecommendMusicController, this.presenterProvider.get());
    // getPlayStateRelay feeds the author observable and getMusicItemsRelay feeds the recommend
    // list. A null from the dependency throws a NullPointerException after the earlier setters
    // have already run, leaving the controller partly injected.
    RecommendMusicControllerInjector.setMusicAuthorObservable(paramRecommendMusicController, (Observable)dagger.internal.Preconditions.checkNotNull(this.dependency.getPlayStateRelay(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setRecommendMusicsObservable(paramRecommendMusicController, (Observable)dagger.internal.Preconditions.checkNotNull(this.dependency.getMusicItemsRelay(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setAdapter(paramRecommendMusicController, this.adapterProvider.get());
    RecommendMusicControllerInjector.setActivity(paramRecommendMusicController, dagger.internal.Preconditions.checkNotNull(this.dependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setTrackHelper(paramRecommendMusicController, dagger.internal.Preconditions.checkNotNull(this.dependency.getMusicModel(), "Cannot return null from a non-@Nullable component method"));
    // The page helper comes from getPlayAction and the track helper from getMusicModel, so the
    // names on the two sides do not match.
    RecommendMusicControllerInjector.setPageHelper(paramRecommendMusicController, dagger.internal.Preconditions.checkNotNull(this.dependency.getPlayAction(), "Cannot return null from a non-@Nullable component method"));
    RecommendMusicControllerInjector.setMusicPageParamsObservable(paramRecommendMusicController, (Observable)dagger.internal.Preconditions.checkNotNull(this.dependency.getMusicListRelay(), "Cannot return null from a non-@Nullable component method"));
    return paramRecommendMusicController;
  }
  
  /**
   * Discards the returned controller; callers that need it back should use injectMembers.
   */
  @Override
  public void inject(RecommendMusicController paramRecommendMusicController)
  {
    injectMembers(paramRecommendMusicController);
  }
  
  @Override
  public XhsActivity getActivity()
  {
    return dagger.internal.Preconditions.checkNotNull(this.dependency.getActivity(), "Cannot return null from a non-@Nullable component method");
  }
  
  /**
   * Returns the same instance that the dependency returns from getPlayAction, checked on each call
   * rather than stored.
   */
  @Override
  public MusicHeaderInteractor getPageHelper()
  {
    return dagger.internal.Preconditions.checkNotNull(this.dependency.getPlayAction(), "Cannot return null from a non-@Nullable component method");
  }
  
  /**
   * Hands the child the Observer from getActionRelay; the raw cast only restores the generic type.
   */
  @Override
  public Observer<MusicPlayAction> getPageStateObservable()
  {
    return (Observer)dagger.internal.Preconditions.checkNotNull(this.dependency.getActionRelay(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public NoteTracker getTrackHelper()
  {
    return dagger.internal.Preconditions.checkNotNull(this.dependency.getMusicModel(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public Observable<MusicEvent> getMusicPageParamsObservable()
  {
    return (Observable)dagger.internal.Preconditions.checkNotNull(this.dependency.getMusicListRelay(), "Cannot return null from a non-@Nullable component method");
  }
  
  /**
   * Collects the module and the dependency. Both setters reject null at once, and build throws an
   * IllegalStateException if either one was never set.
   */
  public static final class MusicAuthorComponentBuilder
  {
    public MusicAuthorBuilder.MusicAuthorDependency dependency;
    public MusicAuthorBuilder.MusicAuthorModule module;
    
    public MusicAuthorComponentBuilder setDependency(MusicAuthorBuilder.MusicAuthorDependency paramMusicAuthorDependency)
    {
      this.dependency = dagger.internal.Preconditions.checkNotNull(paramMusicAuthorDependency);
      return this;
    }
    
    public MusicAuthorComponentBuilder setModule(MusicAuthorBuilder.MusicAuthorModule paramMusicAuthorModule)
    {
      this.module = dagger.internal.Preconditions.checkNotNull(paramMusicAuthorModule);
      return this;
    }
    
    public MusicAuthorBuilder.MusicAuthorComponent build()
    {
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, MusicAuthorBuilder.MusicAuthorModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.dependency, MusicAuthorBuilder.MusicAuthorDependency.class);
      return new MusicAuthorComponentImpl(this.module, this.dependency);
    }
  }
}
