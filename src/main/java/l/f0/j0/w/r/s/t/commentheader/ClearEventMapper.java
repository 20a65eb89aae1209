/*
 * Singleton RxJava mapper that turns each click signal into a new CommentHeaderEvent built with
 * false and null, so account-layout clicks reach the presenter's event subject as header events.
 */
package l.f0.j0.w.r.s.t.commentheader;

import app.notedetail.events.CommentHeaderEvent;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearEventMapper implements Function<Unit, CommentHeaderEvent>
{
    public static final ClearEventMapper INSTANCE;
    
    @Override
    public final CommentHeaderEvent apply(final Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new CommentHeaderEvent(false, null, 2, null);
    }
    
    static {
        INSTANCE = new ClearEventMapper();
    }
}
