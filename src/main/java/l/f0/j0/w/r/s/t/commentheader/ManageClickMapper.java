/*
 * Singleton RxJava mapper that turns each manage-button click signal into a new
 * CommentManageClickEvent, which the controller answers by opening the comment manager link and
 * tracking the click.
 */
package l.f0.j0.w.r.s.t.commentheader;

import app.main.matrix.v2.notedetail.actions.CommentManageClickEvent;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ManageClickMapper implements Function<Unit, CommentManageClickEvent>
{
    public static final ManageClickMapper INSTANCE;
    
    @Override
    public final CommentManageClickEvent apply(final Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new CommentManageClickEvent();
    }
    
    static {
        INSTANCE = new ManageClickMapper();
    }
}
