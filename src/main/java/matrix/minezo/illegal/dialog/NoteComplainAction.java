/*
 * Tracking lambda that sets a ContextBuilder's page to "note_complain". IllegalNoteDialog.onCreate
 * passes its shared instance to withPage for the show event, the same page that ComplainBuilder
 * sets for click events.
 */
package matrix.minezo.illegal.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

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
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPage("note_complain");
    }
}
