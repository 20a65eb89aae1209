/*
 * Connects the note list to its two child pages. The constructor makes hottest and newest builders
 * over the shared component. onAttach builds each child with the view pager as its parent, appends
 * the child's view to the controller's pager adapter and attaches the child router. The hottest
 * page is added before the newest one.
 */
package app.music.notes.feed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvodex.matrix.R;

import java.util.ArrayList;

import lorvodex.lifecycle.linker.ViewLinker;
import music.hottset.notes.HottestNotesBuilder;
import music.notes.newest.NewestNotesBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListRouter extends ViewLinker<View, NoteListController, NoteListRouter, NoteListBuilder.NoteListComponentInterface> {
    /**
     * The field names do not match the builders they hold: favoritesBinder holds the newest
     * builder and notesBinder holds the hottest builder.
     */
    public final NewestNotesBuilder favoritesBinder;
    public final HottestNotesBuilder notesBinder;

    public NoteListRouter(View view, NoteListController noteListController, NoteListBuilder.NoteListComponentInterface noteListComponentInterface) {
        super(view, noteListController, noteListComponentInterface);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(noteListController, "controller");
        Intrinsics.checkParameterIsNotNull(noteListComponentInterface, "component");
        this.notesBinder = new HottestNotesBuilder(noteListComponentInterface);
        this.favoritesBinder = new NewestNotesBuilder(noteListComponentInterface);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        HottestNotesBuilder hottestNotesBuilder = this.notesBinder;
        ViewPager viewPager = (ViewPager) getView().findViewById(R.id.noteListViewPager);
        Intrinsics.checkExpressionValueIsNotNull((Object) viewPager, "view.noteListViewPager");
        // getAdapter throws if the controller has no adapter yet, so the component must have
        // injected the controller before this attach runs.
        ViewLinker build = hottestNotesBuilder.build(viewPager);
        ((ArrayList) getController().getAdapter().getViews()).add(build.getView());
        attachChild(build);
        NewestNotesBuilder newestNotesBuilder = this.favoritesBinder;
        ViewPager viewPager2 = (ViewPager) getView().findViewById(R.id.noteListViewPager);
        Intrinsics.checkExpressionValueIsNotNull((Object) viewPager2, "view.noteListViewPager");
        ViewLinker build2 = newestNotesBuilder.build(viewPager2);
        ((ArrayList) getController().getAdapter().getViews()).add(build2.getView());
        attachChild(build2);
    }
}
