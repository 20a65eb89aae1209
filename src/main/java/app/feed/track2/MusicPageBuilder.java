/*
 * Builds the music page: it inflates the layout, creates a MusicPageController, and assembles a
 * DaggerMusicPageComponent from a MusicPageModule and the builder's dependency, returning all
 * three in a CollectBoardsRouter. MusicPageModule holds the page's shared state, namely the
 * activity and two PublishSubjects, one carrying MusicEvent parameters and one carrying integer
 * visibility values. Each subject is handed out twice, once as an Observer for producers and once
 * as an Observable for consumers, so values written on one side reach subscribers on the other.
 * MusicPageComponent joins controller injection with the header and note-list dependency
 * interfaces.
 */
package app.feed.track2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.music.header.di.MusicHeaderBuilder;
import app.music.notes.feed.NoteListBuilder;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPageBuilder extends ViewBuilder<View, CollectBoardsRouter, MusicPageBuilder.MusicPageDependency> {

    /**
     * The module is also a ViewController holding the view and controller; each factory in the
     * component calls one of its provide methods.
     */
    public static final class MusicPageModule extends ViewController<View, MusicPageController> {
        public final XhsActivity activity;
        /**
         * Backs both provideCountSubject and provideBottomVisibleObservable. A PublishSubject
         * delivers only values emitted after a subscriber joins, so earlier values are not
         * replayed.
         */
        public final PublishSubject<Integer> bottomVisibleSubject;
        /**
         * Backs provideParamsSubject and provideParamsObservable; the controller's
         * readIntentParams publishes the initial MusicEvent here.
         */
        public final PublishSubject<MusicEvent> paramsSubject;

        public MusicPageModule(View view, MusicPageController musicPageController, XhsActivity xhsActivity) {
            super(view, musicPageController);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(musicPageController, "controller");
            Intrinsics.checkParameterIsNotNull(xhsActivity, "activity");
            this.activity = xhsActivity;
            // The subjects are created per module, so each built page gets its own streams.
            PublishSubject<MusicEvent> newParamsSubject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(newParamsSubject, "PublishSubject.create<MusicPageParams>()");
            this.paramsSubject = newParamsSubject;
            PublishSubject<Integer> newBottomSubject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(newBottomSubject, "PublishSubject.create<Int>()");
            this.bottomVisibleSubject = newBottomSubject;
        }

        public final XhsActivity provideActivity() {
            return this.activity;
        }

        public final Observer<Integer> provideCountSubject() {
            return this.bottomVisibleSubject;
        }

        public final Observable<Integer> provideBottomVisibleObservable() {
            return this.bottomVisibleSubject;
        }

        public final Observable<MusicEvent> provideParamsObservable() {
            return this.paramsSubject;
        }

        public final Observer<MusicEvent> provideParamsSubject() {
            return this.paramsSubject;
        }

        /**
         * Returns a new NoteTracker on every call; the component's DoubleCheck wrapper is what
         * keeps a single tracker per page.
         */
        public final NoteTracker provideTrackerHelper() {
            return new NoteTracker();
        }

        /**
         * The presenter is built on the module's view, which build() creates before it constructs
         * the module.
         */
        public final MusicPagePresenter presenter() {
            return new MusicPagePresenter(getView());
        }
    }

    public interface MusicPageComponent extends Injector<MusicPageController>, MusicHeaderBuilder.MusicHeaderDependency, NoteListBuilder.ParentComponent {
    }

    public interface MusicPageDependency {
    }

    public MusicPageBuilder(MusicPageDependency musicPageDependency) {
        super(musicPageDependency);
        Intrinsics.checkParameterIsNotNull(musicPageDependency, "dependency");
    }

    /* Uses an empty dependency when bit 0 of mask is set. */
    public MusicPageBuilder(MusicPageDependency musicPageDependency, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new MusicPageDependencyImpl() : musicPageDependency);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false: the parent supplies layout params, but the view is not added to
        // it here.
        View inflate = layoutInflater.inflate(R.layout.matrix_music_page_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026, parentViewGroup, false)");
        return inflate;
    }

    public final CollectBoardsRouter build(ViewGroup viewGroup, XhsActivity xhsActivity) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        Intrinsics.checkParameterIsNotNull(xhsActivity, "activity");
        View createView = createView(viewGroup);
        // The controller starts with its fields unset; they are filled only when
        // inject(controller) runs on the returned component.
        MusicPageController musicPageController = new MusicPageController();
        DaggerMusicPageComponent.Builder builder = DaggerMusicPageComponent.builder();
        builder.dependency(getDependency());
        builder.module(new MusicPageModule(createView, musicPageController, xhsActivity));
        // build() would throw IllegalStateException if either part were missing; both are set just
        // above.
        MusicPageComponent component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new CollectBoardsRouter(createView, musicPageController, component);
    }
}
