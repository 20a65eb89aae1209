/*
 * Shared error callback that takes a non-null Throwable and discards it; loadNoteItem uses it, so
 * a failed preload leaves the page to whatever refreshNote delivers.
 */
package note.detail.imagecontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableIgnorer extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    public ThrowableIgnorer() {
        super(1);
    }

    public final void ignoreError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
    }

    @Override
    public Unit invoke(Throwable th) {
        ignoreError(th);
        return Unit.INSTANCE;
    }
}
