/*
 * Tracking lambda that sets a ContextBuilder's page to "note_complain".
 * IllegalNoteDialog.reportClick passes its one shared instance to withPage whenever a click is
 * tracked.
 */
package matrix.minezo.illegal.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ComplainBuilder extends Lambda implements Function1 {
    public static final ComplainBuilder INSTANCE = new ComplainBuilder();

    public ComplainBuilder() {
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
