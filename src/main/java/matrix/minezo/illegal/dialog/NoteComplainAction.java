package matrix.minezo.illegal.dialog;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ContextBuilder;

/**
 * Tracking block naming the page as note_complain for the show event.
 */
public final class NoteComplainAction extends Lambda implements Function1 {
    public static final NoteComplainAction INSTANCE = new NoteComplainAction();

    public NoteComplainAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.b(contextBuilder, "$receiver");
        // Same page name as ComplainBuilder, so show and hide events share a page.
        contextBuilder.setPage("note_complain");
    }
}
