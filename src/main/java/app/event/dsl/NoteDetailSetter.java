/*
 * Sets a page builder's page type to note_detail_r10 and nothing else. One shared INSTANCE
 * suffices since there is no captured state; the untyped invoke casts its argument to the page
 * builder and delegates.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageModel;
import tracker.model.PageType;

public final class NoteDetailSetter extends Lambda implements Function1 {
    public static final NoteDetailSetter INSTANCE = new NoteDetailSetter();

    public NoteDetailSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageModel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PageModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageType(PageType.note_detail_r10);
    }
}
