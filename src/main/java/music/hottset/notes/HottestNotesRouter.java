/*
 * Links the hottest-notes view, controller and component, and hosts a note-card child. The
 * constructor creates the child builder with the component as its dependency. onAttach builds the
 * child, registers its binder for NoteItemBean in the controller's adapter and attaches it.
 */
package music.hottset.notes;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.music.notes.hottset.MusicHottestNotesView;

import app.notecard.like.NoteCardLikeBuilder;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lorvodex.lifecycle.linker.ViewLinker;

public final class HottestNotesRouter extends ViewLinker<MusicHottestNotesView, HottestNotesController, HottestNotesRouter, HottestNotesBuilder.HottestNotesComponent> {
    public final NoteCardLikeBuilder childBuilder;

    public HottestNotesRouter(MusicHottestNotesView musicHottestNotesView, HottestNotesController hottestNotesController, HottestNotesBuilder.HottestNotesComponent hottestNotesComponent) {
        super(musicHottestNotesView, hottestNotesController, hottestNotesComponent);
        Intrinsics.checkParameterIsNotNull(musicHottestNotesView, "view");
        Intrinsics.checkParameterIsNotNull(hottestNotesController, "controller");
        Intrinsics.checkParameterIsNotNull(hottestNotesComponent, "component");
        this.childBuilder = new NoteCardLikeBuilder(hottestNotesComponent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        BaseRouter build = this.childBuilder.build();
        // Requires the adapter to be injected into the controller already, or getAdapter throws.
        // NoteItemBean entries in the list can be bound only after this registration.
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(NoteItemBean.class), build.getBinder());
        attachChild(build);
    }
}
