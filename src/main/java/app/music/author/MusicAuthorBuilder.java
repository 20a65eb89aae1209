/*
 * Builds the music author section. It inflates the section's layout, creates a
 * RecommendMusicController, and assembles a component from the parent's dependency plus a module
 * that wraps the new view and controller. The module supplies the presenter and the adapter. The
 * dependency interface lists the relays, activity, tracker and interactor the parent must expose.
 * build returns a RecommendMusicLink that holds the view, controller and component together.
 */
package app.music.author;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import app.music.recommend.component.RecommendMusicModule;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MusicAuthorBuilder
  extends ViewBuilder<View, RecommendMusicLink, MusicAuthorBuilder.MusicAuthorDependency>
{
  public MusicAuthorBuilder(MusicAuthorDependency paramMusicAuthorDependency)
  {
    super(paramMusicAuthorDependency);
  }
  
  public final RecommendMusicLink build(ViewGroup paramViewGroup)
  {
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "parentViewGroup");
    View localView = createView(paramViewGroup);
    // The controller is created before the component because the module keeps it next to the view,
    // and this same instance goes into the returned link.
    RecommendMusicController localRecommendMusicController = new RecommendMusicController();
    // Each build call makes a new component, so each section built gets its own cached presenter
    // and adapter.
    MusicAuthorComponent localMusicAuthorComponent = MusicAuthorComponentImpl.builder().setDependency(getDependency()).setModule(new MusicAuthorModule(localView, localRecommendMusicController)).build();
    Intrinsics.checkExpressionValueIsNotNull(localMusicAuthorComponent, "component");
    return new RecommendMusicLink(localView, localRecommendMusicController, localMusicAuthorComponent);
  }
  
  @Override
  public View inflateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    Intrinsics.checkParameterIsNotNull(paramLayoutInflater, "inflater");
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "parentViewGroup");
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the returned view to a container itself.
    View localView = paramLayoutInflater.inflate(R.layout.matrix_music_author_layout, paramViewGroup, false);
    Intrinsics.checkExpressionValueIsNotNull(localView, "inflater.inflate(R.layou…, parentViewGroup, false)");
    return localView;
  }
  
  public static final class MusicAuthorModule
    extends ViewController<View, RecommendMusicController>
  {
    public MusicAuthorModule(View paramView, RecommendMusicController paramRecommendMusicController)
    {
      super(paramView, paramRecommendMusicController);
    }
    
    /**
     * Each call wraps the module's view in a new RecommendMusicView; the component caches one per
     * instance.
     */
    public final RecommendMusicView presenter()
    {
      return new RecommendMusicView(getView());
    }
    
    public final MultiTypeAdapter provideAdapter()
    {
      return new MultiTypeAdapter(0, null, 3, null);
    }
  }
  
  /**
   * Combines the dependency handed down to the recommend-music child with the injector that fills
   * a RecommendMusicController.
   */
  public static abstract interface MusicAuthorComponent
    extends RecommendMusicModule.RecommendMusicDependency, Injector<RecommendMusicController> {}
  
  public static abstract interface MusicAuthorDependency
  {
    public abstract NoteTracker getMusicModel();
    
    public abstract XhsActivity getActivity();
    
    public abstract MusicHeaderInteractor getPlayAction();
    
    public abstract Observable<MusicEvent> getMusicListRelay();
    
    public abstract Observer<MusicPlayAction> getActionRelay();
    
    public abstract Observable<MusicAuthor> getPlayStateRelay();
    
    public abstract Observable<List<MusicBean>> getMusicItemsRelay();
  }
}
