/*
 * Assembles the hottest-notes screen. build inflates the view and creates a bare controller, binds
 * both into a module, builds the component, then hands view, controller and component to a router.
 * The nested module supplies the presenter, list adapter, repository and fixed tab name, which the
 * component memoizes. The dependency interface names what the parent must provide: the
 * music-params stream, the tracker and the activity.
 */
package music.hottset.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder;
import com.lorvodex.matrix.v2.music.notes.hottset.MusicHottestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.xhstheme.R;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import app.notecard.like.NoteCardLikeBuilder;

import app.theme.DarkModeUtils;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;

public final class HottestNotesBuilder extends ViewBuilder<MusicHottestNotesView, HottestNotesRouter, HottestNotesBuilder.HottestNotesDependency> {

    public final HottestNotesRouter build(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        MusicHottestNotesView createView = createView(parentViewGroup);
        // The controller starts empty; its fields are filled only through the component's inject,
        // so nothing may read them before that.
        HottestNotesController hottestNotesController = new HottestNotesController();
        DaggerHottestNotesComponent.Builder builder = DaggerHottestNotesComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new HottestNotesModule(createView, hottestNotesController));
        HottestNotesComponent build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new HottestNotesRouter(createView, hottestNotesController, build);
    }

    @Override
    public MusicHottestNotesView inflateView(LayoutInflater inflater, ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        Context context = parentViewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parentViewGroup.context");
        MusicHottestNotesView musicHottestNotesView = new MusicHottestNotesView(context, null, 0, 6, null);
        musicHottestNotesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Background is chosen once at inflation: light mode takes the day gray, any other mode
        // the night variant.
        musicHottestNotesView.setBackgroundResource(DarkModeUtils.isLightMode() ? R.color.xhsTheme_colorGrayLevel7 : R.color.xhsTheme_colorGrayLevel7_night);
        return musicHottestNotesView;
    }

    public HottestNotesBuilder(HottestNotesDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    /**
     * Besides injecting the controller, this serves as the note-card child's dependency, exposing
     * the activity, repository, tab name and tracker.
     */
    public interface HottestNotesComponent extends Injector<HottestNotesController>, NoteCardLikeBuilder.Dependency {
    }

    /**
     * The component null-checks each getter on every use, so returning null throws
     * NullPointerException at injection or lookup time.
     */
    public interface HottestNotesDependency {
        Observable<MusicEvent> getMusicParamsObservable();

        NoteTracker getTrackHelper();

        XhsActivity getActivity();
    }

    public static final class HottestNotesModule extends ViewController<MusicHottestNotesView, HottestNotesController> {

        /**
         * Builds a new presenter on each call; the component's DoubleCheck keeps the first one.
         */
        public final HottestNotesPresenter presenter() {
            return new HottestNotesPresenter(getView());
        }

        public final MultiTypeAdapter provideAdapter() {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, null, 3, null);
            // Only the load-more footer is registered here. The NoteItemBean binder is added by
            // the router's onAttach, so note items can't be bound before the router attaches.
            multiTypeAdapter.register(MatrixLoadMoreItemBean.class, new MatrixLoadMoreItemBinder());
            return multiTypeAdapter;
        }

        public final MusicNoteFeedRepository provideRepo() {
            return new MusicNoteFeedRepository();
        }

        public final String provideTabName() {
            // Tab key that the controller passes, together with the id, to every repository
            // loadData and loadMore call.
            return "hot_desc";
        }

        public HottestNotesModule(MusicHottestNotesView musicHottestNotesView, HottestNotesController hottestNotesController) {
            super(musicHottestNotesView, hottestNotesController);
            Intrinsics.checkParameterIsNotNull(musicHottestNotesView, "view");
            Intrinsics.checkParameterIsNotNull(hottestNotesController, "controller");
        }
    }
}
