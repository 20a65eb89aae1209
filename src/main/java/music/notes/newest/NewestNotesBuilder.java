/*
 * Builds the newest-notes tab. build inflates the view and creates a fresh controller. It then
 * assembles a DaggerNewestNotesComponent from the parent's dependency plus a module holding that
 * view and controller, and returns a router owning all three. The nested interfaces state what the
 * parent must supply (params stream, tracker, activity) and what the component offers to children.
 * The module's methods are the sources that the component's factories call, each at most once per
 * component.
 */
package music.notes.newest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder;
import com.lorvodex.matrix.v2.music.notes.newest.MusicNewestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.xhstheme.R;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import app.notecard.like.NoteCardLikeBuilder;

import io.reactivex.Observable;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import music.notes.newest.NewestNotesBuilder.NewestNotesDependency;
import lorvodex.lifecycle.linker.ViewController;
import app.theme.DarkModeUtils;

/**
 * 音乐最新笔记tab
 *
 */
public final class NewestNotesBuilder extends ViewBuilder<MusicNewestNotesView, NewestNotesRouter, NewestNotesDependency> {
  public NewestNotesBuilder(NewestNotesDependency dependency) {
    super(dependency);
  }

  public final NewestNotesRouter build(ViewGroup parentViewGroup) {
    MusicNewestNotesView inflatedView = createView(parentViewGroup);
    NewestNotesController controller = new NewestNotesController();
    DaggerNewestNotesComponent.Builder builder = DaggerNewestNotesComponent.builder();
    builder.setDependency(getDependency());
    // The module gets the same view and controller that go to the router, so the presenter it
    // creates wraps the very view the router attaches.
    builder.setModule(new NewestNotesModule(inflatedView,controller));
    NewestNotesComponent component = builder.build();
    return new NewestNotesRouter(inflatedView,controller, component);
  }

  @Override public MusicNewestNotesView inflateView(LayoutInflater inflater, ViewGroup parentViewGroup) {
    Context context = parentViewGroup.getContext();
    MusicNewestNotesView view = new MusicNewestNotesView(context, null, 0, 6, null);
    // Fills the parent in both directions, since the tab shows only this list.
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The background colour is picked once, when the view is created, from the current light or
    // dark mode.
    view.setBackgroundResource(DarkModeUtils.isLightMode() ? R.color.xhsTheme_colorGrayLevel7 : R.color.xhsTheme_colorGrayLevel7_night);
    return view;
  }

  public interface NewestNotesComponent extends Injector<NewestNotesController>, NoteCardLikeBuilder.Dependency {

  }

  public interface NewestNotesDependency {
    Observable<MusicEvent> getParamsObservable();

    NoteTracker getTrackHelper();

    XhsActivity getActivity();
  }

  public static final class NewestNotesModule extends ViewController<MusicNewestNotesView, NewestNotesController>{
    public NewestNotesModule(MusicNewestNotesView view, NewestNotesController controller) {
      super(view, controller);
    }

    public final NewestNotesPresenter presenter(){
      return new NewestNotesPresenter(getView());
    }

    public final MultiTypeAdapter provideAdapter(){
      // Only the load-more footer binder is registered here; NewestNotesRouter adds the
      // NoteItemBean binder on the same adapter when it attaches.
      MultiTypeAdapter adapter2 = new MultiTypeAdapter(0, null, 3, null);
      adapter2.register(MatrixLoadMoreItemBean.class, new MatrixLoadMoreItemBinder());
      return adapter2;
    }

    public final MusicNoteFeedRepository provideRepo(){
      // A new repository for each component, so its paging state belongs to this tab alone.
      return new MusicNoteFeedRepository();
    }

    public final String provideTabName(){
      // Passed with the music id to every repository loadData and loadMore call made by the
      // controller.
      return "create_time_desc";
    }
  }
}
