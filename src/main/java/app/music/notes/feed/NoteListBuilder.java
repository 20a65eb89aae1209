/*
 * Assembles the note-list screen. build creates the view from the inflated layout and makes a bare
 * controller. It passes the parent dependency, plus a module wrapping that view and controller,
 * into NoteListComponent and returns a router that holds all three. The module is where the
 * component gets its presenter and listener list. The parent interface supplies the tracker,
 * activity and event stream that the component passes on to the hottest and newest child builders,
 * whose dependency interfaces the component interface combines with injection into the controller.
 */
package app.music.notes.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import java.util.ArrayList;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import music.hottset.notes.HottestNotesBuilder;
import music.notes.newest.NewestNotesBuilder;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListBuilder extends ViewBuilder<View, NoteListRouter, NoteListBuilder.ParentComponent> {

    public interface ParentComponent {
        NoteTracker musicTracker();

        XhsActivity activity();

        Observable<MusicEvent> dataObservable();
    }

    public interface NoteListComponentInterface extends HottestNotesBuilder.HottestNotesDependency, NewestNotesBuilder.NewestNotesDependency, Injector<NoteListController> {
    }

    public static final class NoteListModule extends ViewController<View, NoteListController> {
        public NoteListModule(View view, NoteListController noteListController) {
            super(view, noteListController);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(noteListController, "controller");
        }

        /**
         * Returns a new empty list on each call; the pager adapter is built from this list, so it
         * starts with no listeners.
         */
        public final ArrayList<NoteListListener> createListeners() {
            return new ArrayList<>();
        }

        /**
         * The presenter wires its tab layout and pager in its constructor, so the module's view
         * must already contain both.
         */
        public final NoteListPresenter presenter() {
            return new NoteListPresenter(getView());
        }
    }

    public NoteListBuilder(ParentComponent parentComponent) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(parentComponent, "dependency");
    }

    public final NoteListRouter build(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        View createView = createView(viewGroup);
        NoteListController noteListController = new NoteListController();
        NoteListComponent.Builder builder = NoteListComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new NoteListModule(createView, noteListController));
        NoteListComponentInterface component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        return new NoteListRouter(createView, noteListController, component);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the parent is used only for layout parameters and the view is
        // not added to it here.
        View inflate = layoutInflater.inflate(R.layout.matrix_music_note_list_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026, parentViewGroup, false)");
        return inflate;
    }
}
