/*
 * Router for the newest-notes tab. On attach it builds a note card child from NoteCardLikeBuilder,
 * registers that child's binder for NoteItemBean on the controller's adapter, and attaches the
 * child.
 */
package music.notes.newest;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.music.notes.newest.MusicNewestNotesView;

import app.notecard.like.NoteCardLikeBuilder;

import kotlin.jvm.internal.Reflection;

import music.notes.newest.NewestNotesBuilder.NewestNotesComponent;

import lorvodex.lifecycle.linker.ViewLinker;
import app.widget.adapter.linker.BaseRouter;

public final class NewestNotesRouter extends ViewLinker<MusicNewestNotesView, NewestNotesController, NewestNotesRouter, NewestNotesComponent> {

    private final NoteCardLikeBuilder noteCardLikeBuilder;

    public NewestNotesRouter(MusicNewestNotesView view, NewestNotesController controller, NewestNotesComponent component) {
        super(view, controller, component);
        // The component serves as NoteCardLikeBuilder's dependency, which is why
        // NewestNotesComponent extends its Dependency interface.
        this.noteCardLikeBuilder = new NoteCardLikeBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        // A new card router is built on every attach, and its binder is registered on the adapter
        // before it is attached as a child.
        BaseRouter cardRouter = this.noteCardLikeBuilder.build();
        getController().getAdapter().register(Reflection.getOrCreateKotlinClass(NoteItemBean.class), cardRouter.getBinder());
        attachChild(cardRouter);
    }
}
