/*
 * Builds the music detail card. It inflates the layout into a View, creates a
 * MusicDetailController, and assembles a Dagger component from the outside MusicCardDependency and
 * a DetailViewHolder. It returns a DetailRouter that holds the view, the controller and the
 * component. The dependency interface lists what the card needs from outside: a play-action
 * observer, the music to show, an expand flag, a tracker and the interactor.
 */
package musicplay.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import l.f0.j0.w.o.music.MusicBean;
import io.reactivex.Observable;
import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailBuilder extends ViewBuilder<View, DetailRouter, MusicDetailBuilder.MusicCardDependency> {

    /**
     * Each getter must return non-null, or the component throws at injection.
     */
    public interface MusicCardDependency {
        Observer<MusicPlayAction> getActionRelay();

        Observable<MusicBean> getDetailObservable();

        Observable<Boolean> getHeightObservable();

        NoteTracker getMusicModel();

        MusicHeaderInteractor getPlayAction();
    }

    public interface DetailComponentParent extends Injector<MusicDetailController> {
    }

    public static final class DetailViewHolder extends ViewController<View, MusicDetailController> {
        public DetailViewHolder(View view, MusicDetailController musicDetailController) {
            super(view, musicDetailController);
        }

        /**
         * Creates a new presenter on each call; the component's cached provider keeps it to one
         * per card.
         */
        public final MusicDetailPresenter presenter() {
            return new MusicDetailPresenter(getView());
        }
    }

    public MusicDetailBuilder(MusicCardDependency musicCardDependency) {
        super(musicCardDependency);
    }

    public final DetailRouter build(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        View createView = createView(viewGroup);
        MusicDetailController musicDetailController = new MusicDetailController();
        DaggerMusicDetailComponent.DetailComponentBuilder builder = DaggerMusicDetailComponent.builder();
        builder.setDependency(getDependency());
        // The holder wraps this view and controller; the component later builds the presenter from
        // this same view.
        builder.setModule(new DetailViewHolder(createView, musicDetailController));
        DetailComponentParent build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new DetailRouter(createView, musicDetailController, build);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the parent supplies layout params but adding the view is left
        // to the caller.
        View inflate = layoutInflater.inflate(R.layout.matrix_music_detail_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026, parentViewGroup, false)");
        return inflate;
    }
}
